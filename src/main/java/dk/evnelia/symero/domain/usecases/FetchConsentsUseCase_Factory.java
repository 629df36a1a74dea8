/*
 * Supplies FetchConsentsUseCase instances wired to a ConsentAPIService. create wraps the provider,
 * and get() resolves it on every call and passes the result to newInstance.
 */
package dk.evnelia.symero.domain.usecases;

import dagger.internal.Factory;

import dk.evnelia.symero.data.consent.ConsentAPIService;

import javax.inject.Provider;

public final class FetchConsentsUseCase_Factory implements Factory<FetchConsentsUseCase> {
  private final Provider<ConsentAPIService> consentAPIServiceProvider;

  public FetchConsentsUseCase_Factory(Provider<ConsentAPIService> consentAPIServiceProvider) {
    this.consentAPIServiceProvider = consentAPIServiceProvider;
  }

  @Override
  public FetchConsentsUseCase get() {
    // No instance is kept, so every get() returns a new use case.
    return newInstance(consentAPIServiceProvider.get());
  }

  public static FetchConsentsUseCase_Factory create(
      Provider<ConsentAPIService> consentAPIServiceProvider) {
    return new FetchConsentsUseCase_Factory(consentAPIServiceProvider);
  }

  public static FetchConsentsUseCase newInstance(ConsentAPIService consentAPIService) {
    return new FetchConsentsUseCase(consentAPIService);
  }
}
