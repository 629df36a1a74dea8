/*
 * Builds CustomersViewModel instances for Dagger from eighteen javax.inject.Provider fields, one
 * per constructor parameter. The providers are captured once, through create or the constructor,
 * and none is asked for a value until get() runs. get() then pulls one value from each provider in
 * the view model's parameter order and hands them to newInstance, the single place that calls the
 * CustomersViewModel constructor. A change to that constructor's parameters must therefore be
 * mirrored in the fields, the constructor, get(), create and newInstance together. Each get()
 * constructs a new view model; whether its dependencies are shared depends on the providers passed
 * in.
 */
package dk.evnelia.symero.app.pages.customers.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface;
import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow;
import dk.evnelia.symero.commons.di.CustomersFragmentVisibilityStateFLow;
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface;
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;
import dk.evnelia.symero.data.consent.ConsentManager;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;
import dk.evnelia.symero.domain.usecases.customers.ObserveCustomersUseCase;
import dk.evnelia.symero.domain.usecases.customers.RequestCustomersUseCase;
import dk.evnelia.symero.domain.usecases.favorites.RequestFavoritesUseCase;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.services.network.ConnectivityService;
import dk.evnelia.symero.services.terms.TermsService;
import dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService;

import javax.inject.Provider;

public final class CustomersViewModel_Factory implements Factory<CustomersViewModel> {
  /**
   * Each field holds a provider rather than the dependency itself, so resolution is postponed to
   * get() and every view model receives whatever its provider yields at that moment.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<RequestCustomersUseCase> requestCustomersUseCaseProvider;

  private final Provider<ObserveCustomersUseCase> observeCustomersUseCaseProvider;

  private final Provider<RequestFavoritesUseCase> requestFavoritesUseCaseProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  /**
   * Two feature-flag dependencies are kept apart: the service type here and the manager interface
   * in the next field are distinct parameters, and both reach the view model.
   */
  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<FeatureFlagManagerInterface> featureFlagManagerProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  /**
   * Bound by the dedicated type AuthenticationTokenStateFlow; Dagger matches bindings by type, so
   * this provider must come from a binding for exactly that type.
   */
  private final Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider;

  private final Provider<TermsService> termsServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  /**
   * The router is requested through its interface type, so whichever implementation the graph
   * binds to CatalogFragmentRouterInterface is what the view model receives.
   */
  private final Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider;

  private final Provider<MatomoTrackingService> matomoTrackingServiceProvider;

  private final Provider<CustomersFragmentVisibilityStateFLow> customersFragmentVisibilityStateFLowProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; no provider is called here, so a dependency that cannot be supplied
   * shows up at the first get() rather than when the factory is built.
   */
  public CustomersViewModel_Factory(Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RequestCustomersUseCase> requestCustomersUseCaseProvider,
      Provider<ObserveCustomersUseCase> observeCustomersUseCaseProvider,
      Provider<RequestFavoritesUseCase> requestFavoritesUseCaseProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<TermsService> termsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ConsentManager> consentManagerProvider,
      Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider,
      Provider<MatomoTrackingService> matomoTrackingServiceProvider,
      Provider<CustomersFragmentVisibilityStateFLow> customersFragmentVisibilityStateFLowProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.requestCustomersUseCaseProvider = requestCustomersUseCaseProvider;
    this.observeCustomersUseCaseProvider = observeCustomersUseCaseProvider;
    this.requestFavoritesUseCaseProvider = requestFavoritesUseCaseProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.authenticationTokenStateFlowProvider = authenticationTokenStateFlowProvider;
    this.termsServiceProvider = termsServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.profileApiProvider = profileApiProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.catalogFragmentRouterProvider = catalogFragmentRouterProvider;
    this.matomoTrackingServiceProvider = matomoTrackingServiceProvider;
    this.customersFragmentVisibilityStateFLowProvider = customersFragmentVisibilityStateFLowProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CustomersViewModel get() {
    // Worked trace: one get() call makes eighteen provider.get() calls, left to right from
    // connectivityServiceProvider to userRepositoryProvider, then exactly one constructor call;
    // two get() calls give two separate view models. If a provider throws, the exception
    // propagates, no view model is made, and the providers to its left have already been called.
    return newInstance(connectivityServiceProvider.get(), requestCustomersUseCaseProvider.get(), observeCustomersUseCaseProvider.get(), requestFavoritesUseCaseProvider.get(), favoritesRepositoryProvider.get(), customersWithCatalogsRepositoryProvider.get(), featureFlagServiceProvider.get(), featureFlagManagerProvider.get(), readAdvertCatalogsRepositoryProvider.get(), authenticationTokenStateFlowProvider.get(), termsServiceProvider.get(), preferenceManagerProvider.get(), profileApiProvider.get(), consentManagerProvider.get(), catalogFragmentRouterProvider.get(), matomoTrackingServiceProvider.get(), customersFragmentVisibilityStateFLowProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring, equivalent to the public constructor and taking the providers
   * in the same order.
   */
  public static CustomersViewModel_Factory create(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RequestCustomersUseCase> requestCustomersUseCaseProvider,
      Provider<ObserveCustomersUseCase> observeCustomersUseCaseProvider,
      Provider<RequestFavoritesUseCase> requestFavoritesUseCaseProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<TermsService> termsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ConsentManager> consentManagerProvider,
      Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider,
      Provider<MatomoTrackingService> matomoTrackingServiceProvider,
      Provider<CustomersFragmentVisibilityStateFLow> customersFragmentVisibilityStateFLowProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Returns a new factory on every call; nothing is cached, so two create calls with the same
    // providers give two independent factories.
    return new CustomersViewModel_Factory(connectivityServiceProvider, requestCustomersUseCaseProvider, observeCustomersUseCaseProvider, requestFavoritesUseCaseProvider, favoritesRepositoryProvider, customersWithCatalogsRepositoryProvider, featureFlagServiceProvider, featureFlagManagerProvider, readAdvertCatalogsRepositoryProvider, authenticationTokenStateFlowProvider, termsServiceProvider, preferenceManagerProvider, profileApiProvider, consentManagerProvider, catalogFragmentRouterProvider, matomoTrackingServiceProvider, customersFragmentVisibilityStateFLowProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies without touching any provider; get()
   * funnels through here, and it can also be called directly with explicit instances.
   */
  public static CustomersViewModel newInstance(ConnectivityService connectivityService,
      RequestCustomersUseCase requestCustomersUseCase,
      ObserveCustomersUseCase observeCustomersUseCase,
      RequestFavoritesUseCase requestFavoritesUseCase, FavoritesRepository favoritesRepository,
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      FeatureFlagService featureFlagService, FeatureFlagManagerInterface featureFlagManager,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      AuthenticationTokenStateFlow authenticationTokenStateFlow, TermsService termsService,
      PreferenceManager preferenceManager, ProfileApi profileApi, ConsentManager consentManager,
      CatalogFragmentRouterInterface catalogFragmentRouter,
      MatomoTrackingService matomoTrackingService,
      CustomersFragmentVisibilityStateFLow customersFragmentVisibilityStateFLow,
      UserRepository userRepository) {
    // Arguments are passed by position, so this order must track the CustomersViewModel
    // constructor; every parameter has a different type, so a reordering fails to compile rather
    // than silently swapping values.
    return new CustomersViewModel(connectivityService, requestCustomersUseCase, observeCustomersUseCase, requestFavoritesUseCase, favoritesRepository, customersWithCatalogsRepository, featureFlagService, featureFlagManager, readAdvertCatalogsRepository, authenticationTokenStateFlow, termsService, preferenceManager, profileApi, consentManager, catalogFragmentRouter, matomoTrackingService, customersFragmentVisibilityStateFLow, userRepository);
  }
}
