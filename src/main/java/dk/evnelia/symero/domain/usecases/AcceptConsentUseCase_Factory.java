/*
 * Builds AcceptConsentUseCase objects for the dependency graph from four providers: preferences, a
 * consent manager, a consent API service and an Android Context. Callers obtain a factory through
 * create. Each get() call then asks every provider for a value and hands the four results to
 * newInstance, which calls the use case constructor in a fixed order.
 */
package dk.evnelia.symero.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PrefsInterface;
import dk.evnelia.symero.data.consent.ConsentAPIService;
import dk.evnelia.symero.data.consent.ConsentManager;

import javax.inject.Provider;

public final class AcceptConsentUseCase_Factory implements Factory<AcceptConsentUseCase> {
  private final Provider<PrefsInterface> prefsInterfaceProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<ConsentAPIService> consentAPIServiceProvider;

  private final Provider<Context> contextProvider;

  public AcceptConsentUseCase_Factory(Provider<PrefsInterface> prefsInterfaceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<ConsentAPIService> consentAPIServiceProvider,
      Provider<Context> contextProvider) {
    this.prefsInterfaceProvider = prefsInterfaceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.consentAPIServiceProvider = consentAPIServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AcceptConsentUseCase get() {
    // Each call asks all four providers again. Whether the use case shares its dependencies with
    // other objects therefore depends on how those providers are scoped, because the factory
    // itself caches nothing.
    return newInstance(prefsInterfaceProvider.get(), consentManagerProvider.get(), consentAPIServiceProvider.get(), contextProvider.get());
  }

  public static AcceptConsentUseCase_Factory create(
      Provider<PrefsInterface> prefsInterfaceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<ConsentAPIService> consentAPIServiceProvider, Provider<Context> contextProvider) {
    return new AcceptConsentUseCase_Factory(prefsInterfaceProvider, consentManagerProvider, consentAPIServiceProvider, contextProvider);
  }

  public static AcceptConsentUseCase newInstance(PrefsInterface prefsInterface,
      ConsentManager consentManager, ConsentAPIService consentAPIService, Context context) {
    // The arguments are passed in the same order as the AcceptConsentUseCase constructor
    // parameters.
    return new AcceptConsentUseCase(prefsInterface, consentManager, consentAPIService, context);
  }
}
