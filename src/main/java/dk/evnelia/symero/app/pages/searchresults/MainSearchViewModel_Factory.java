/*
 * Builds MainSearchViewModel instances for dependency injection. The constructor only stores five
 * providers. Each get() pulls one value from every provider and hands them to newInstance, which
 * calls the view model constructor. create() is the static entry point for wiring the factory, and
 * newInstance lets callers that already hold the dependencies build the view model without
 * providers.
 */
package dk.evnelia.symero.app.pages.searchresults;

import android.content.Context;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.di.NavigationStateFLow;
import dk.evnelia.symero.domain.usecases.search.GetSearchResultsUseCase;
import dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService;
import dk.evnelia.symero.util.AppSessionStateManager;

import javax.inject.Provider;

/**
 * The fields hold providers rather than values, so no dependency is fetched until get() runs.
 */
public final class MainSearchViewModel_Factory implements Factory<MainSearchViewModel> {
  private final Provider<AppSessionStateManager> sessionStateManagerProvider;

  private final Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationStateFLow> navigationStateFLowProvider;

  private final Provider<MatomoTrackingService> matomoTrackingServiceProvider;

  public MainSearchViewModel_Factory(Provider<AppSessionStateManager> sessionStateManagerProvider,
      Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider,
      Provider<Context> contextProvider, Provider<NavigationStateFLow> navigationStateFLowProvider,
      Provider<MatomoTrackingService> matomoTrackingServiceProvider) {
    this.sessionStateManagerProvider = sessionStateManagerProvider;
    this.getSearchResultsUseCaseProvider = getSearchResultsUseCaseProvider;
    this.contextProvider = contextProvider;
    this.navigationStateFLowProvider = navigationStateFLowProvider;
    this.matomoTrackingServiceProvider = matomoTrackingServiceProvider;
  }

  @Override
  public MainSearchViewModel get() {
    // Each call fetches all five values from the providers again and returns a fresh view model.
    // Whether those values are shared between view models depends on how each provider is scoped.
    return newInstance(sessionStateManagerProvider.get(), getSearchResultsUseCaseProvider.get(), contextProvider.get(), navigationStateFLowProvider.get(), matomoTrackingServiceProvider.get());
  }

  public static MainSearchViewModel_Factory create(
      Provider<AppSessionStateManager> sessionStateManagerProvider,
      Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider,
      Provider<Context> contextProvider, Provider<NavigationStateFLow> navigationStateFLowProvider,
      Provider<MatomoTrackingService> matomoTrackingServiceProvider) {
    return new MainSearchViewModel_Factory(sessionStateManagerProvider, getSearchResultsUseCaseProvider, contextProvider, navigationStateFLowProvider, matomoTrackingServiceProvider);
  }

  /**
   * The values are passed through by position, so the argument order must match the
   * MainSearchViewModel constructor exactly. get() relies on this same order.
   */
  public static MainSearchViewModel newInstance(AppSessionStateManager sessionStateManager,
      GetSearchResultsUseCase getSearchResultsUseCase, Context context,
      NavigationStateFLow navigationStateFLow, MatomoTrackingService matomoTrackingService) {
    return new MainSearchViewModel(sessionStateManager, getSearchResultsUseCase, context, navigationStateFLow, matomoTrackingService);
  }
}
