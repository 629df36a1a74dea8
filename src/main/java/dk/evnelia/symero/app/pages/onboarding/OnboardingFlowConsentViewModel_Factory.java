/*
 * Builds OnboardingFlowConsentViewModel instances for Dagger. The factory holds one javax.inject
 * Provider for each constructor dependency. Each get() asks every provider for a value and passes
 * the values to newInstance, which calls the constructor. create() is the static entry point that
 * wraps seven providers into a factory, and newInstance can be called directly when the
 * dependencies are already at hand. The only state kept between calls is the stored providers, so
 * whether a dependency is reused depends on how its provider is scoped.
 */
package dk.evnelia.symero.app.pages.onboarding;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PrefsInterface;
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow;
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface;
import dk.evnelia.symero.data.consent.ConsentManager;
import dk.evnelia.symero.domain.repositories.NavigationStateHelper;
import dk.evnelia.symero.domain.usecases.AcceptConsentUseCase;
import dk.evnelia.symero.domain.usecases.FetchConsentsUseCase;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends Provider, so the component can treat this
 * object as a Provider of the view model.
 */
public final class OnboardingFlowConsentViewModel_Factory implements Factory<OnboardingFlowConsentViewModel> {
  /**
   * The providers are stored without being resolved, so nothing is fetched until get() runs and
   * building the factory does not build any dependency.
   */
  private final Provider<AcceptConsentUseCase> acceptConsentUseCaseProvider;

  private final Provider<FetchConsentsUseCase> fetchConsentsUseCaseProvider;

  private final Provider<PrefsInterface> prefsInterfaceProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<NavigationStateHelper> navigationStateHelperProvider;

  private final Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider;

  private final Provider<FeatureFlagManagerInterface> featureFlagManagerProvider;

  public OnboardingFlowConsentViewModel_Factory(
      Provider<AcceptConsentUseCase> acceptConsentUseCaseProvider,
      Provider<FetchConsentsUseCase> fetchConsentsUseCaseProvider,
      Provider<PrefsInterface> prefsInterfaceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<NavigationStateHelper> navigationStateHelperProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider) {
    // Each assignment keeps one provider, and the constructor's parameter order is the order get()
    // later passes values to newInstance.
    this.acceptConsentUseCaseProvider = acceptConsentUseCaseProvider;
    this.fetchConsentsUseCaseProvider = fetchConsentsUseCaseProvider;
    this.prefsInterfaceProvider = prefsInterfaceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.navigationStateHelperProvider = navigationStateHelperProvider;
    this.authenticationTokenStateFlowProvider = authenticationTokenStateFlowProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OnboardingFlowConsentViewModel get() {
    // Resolves the seven providers left to right on every call, so each get() constructs a new
    // view model. If a provider throws, the build stops before the constructor runs.
    return newInstance(acceptConsentUseCaseProvider.get(), fetchConsentsUseCaseProvider.get(), prefsInterfaceProvider.get(), consentManagerProvider.get(), navigationStateHelperProvider.get(), authenticationTokenStateFlowProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Gives the same result as the public constructor, and it is the entry point the component is
   * expected to call.
   */
  public static OnboardingFlowConsentViewModel_Factory create(
      Provider<AcceptConsentUseCase> acceptConsentUseCaseProvider,
      Provider<FetchConsentsUseCase> fetchConsentsUseCaseProvider,
      Provider<PrefsInterface> prefsInterfaceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<NavigationStateHelper> navigationStateHelperProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider) {
    return new OnboardingFlowConsentViewModel_Factory(acceptConsentUseCaseProvider, fetchConsentsUseCaseProvider, prefsInterfaceProvider, consentManagerProvider, navigationStateHelperProvider, authenticationTokenStateFlowProvider, featureFlagManagerProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build the view model without any
   * providers. The arguments go straight to the constructor in the same order.
   */
  public static OnboardingFlowConsentViewModel newInstance(
      AcceptConsentUseCase acceptConsentUseCase, FetchConsentsUseCase fetchConsentsUseCase,
      PrefsInterface prefsInterface, ConsentManager consentManager,
      NavigationStateHelper navigationStateHelper,
      AuthenticationTokenStateFlow authenticationTokenStateFlow,
      FeatureFlagManagerInterface featureFlagManager) {
    return new OnboardingFlowConsentViewModel(acceptConsentUseCase, fetchConsentsUseCase, prefsInterface, consentManager, navigationStateHelper, authenticationTokenStateFlow, featureFlagManager);
  }
}
