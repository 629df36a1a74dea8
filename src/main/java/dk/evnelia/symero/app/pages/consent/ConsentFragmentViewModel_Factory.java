/*
 * Builds a ConsentFragmentViewModel for Dagger from three stored providers: a ConsentManager, a
 * FetchConsentsUseCase and an AcceptConsentUseCase. get pulls one value from each provider and
 * passes them to newInstance, the only place the constructor is called. create just wraps the
 * providers in a factory.
 */
package dk.evnelia.symero.app.pages.consent;

import dagger.internal.Factory;

import dk.evnelia.symero.data.consent.ConsentManager;
import dk.evnelia.symero.domain.usecases.AcceptConsentUseCase;
import dk.evnelia.symero.domain.usecases.FetchConsentsUseCase;

import javax.inject.Provider;

public final class ConsentFragmentViewModel_Factory implements Factory<ConsentFragmentViewModel> {
  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<FetchConsentsUseCase> fetchConsentsUseCaseProvider;

  private final Provider<AcceptConsentUseCase> acceptConsentUseCaseProvider;

  public ConsentFragmentViewModel_Factory(Provider<ConsentManager> consentManagerProvider,
      Provider<FetchConsentsUseCase> fetchConsentsUseCaseProvider,
      Provider<AcceptConsentUseCase> acceptConsentUseCaseProvider) {
    this.consentManagerProvider = consentManagerProvider;
    this.fetchConsentsUseCaseProvider = fetchConsentsUseCaseProvider;
    this.acceptConsentUseCaseProvider = acceptConsentUseCaseProvider;
  }

  @Override
  public ConsentFragmentViewModel get() {
    // Each provider is asked again on every call. Whether two view models share a dependency
    // therefore depends on that provider's own scoping, not on this factory.
    return newInstance(consentManagerProvider.get(), fetchConsentsUseCaseProvider.get(), acceptConsentUseCaseProvider.get());
  }

  public static ConsentFragmentViewModel_Factory create(
      Provider<ConsentManager> consentManagerProvider,
      Provider<FetchConsentsUseCase> fetchConsentsUseCaseProvider,
      Provider<AcceptConsentUseCase> acceptConsentUseCaseProvider) {
    return new ConsentFragmentViewModel_Factory(consentManagerProvider, fetchConsentsUseCaseProvider, acceptConsentUseCaseProvider);
  }

  public static ConsentFragmentViewModel newInstance(ConsentManager consentManager,
      FetchConsentsUseCase fetchConsentsUseCase, AcceptConsentUseCase acceptConsentUseCase) {
    // Arguments follow the constructor's parameter order. Any change to the view model's
    // constructor must be repeated here and in get.
    return new ConsentFragmentViewModel(consentManager, fetchConsentsUseCase, acceptConsentUseCase);
  }
}
