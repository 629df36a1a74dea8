/*
 * Builds FKService instances for dependency injection from three providers: the auxiliary profile
 * service, the feature flag service and the cloud logger. The static create wraps the providers in
 * a factory. get asks every provider for a value at call time and passes them to newInstance,
 * which calls the FKService constructor directly. The factory keeps no instance, so each get call
 * constructs a new FKService.
 */
package dk.evnelia.symero.data.legacy;

import dagger.internal.Factory;

import dk.evnelia.symero.NewCloudLogger;
import dk.evnelia.symero.data.legacy.service.AuxilaryProfileService;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class FKService_Factory implements Factory<FKService> {
  private final Provider<AuxilaryProfileService> auxilaryProfileServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<NewCloudLogger> newCloudLoggerProvider;

  public FKService_Factory(
      Provider<AuxilaryProfileService> auxilaryProfileServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<NewCloudLogger> newCloudLoggerProvider) {
    this.auxilaryProfileServiceProvider = auxilaryProfileServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.newCloudLoggerProvider = newCloudLoggerProvider;
  }

  @Override
  public FKService get() {
    // Providers are read in the order of the constructor's parameters, and each call builds a new
    // FKService.
    return newInstance(
        auxilaryProfileServiceProvider.get(),
        featureFlagServiceProvider.get(),
        newCloudLoggerProvider.get());
  }

  public static FKService_Factory create(
      Provider<AuxilaryProfileService> auxilaryProfileServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<NewCloudLogger> newCloudLoggerProvider) {
    return new FKService_Factory(
        auxilaryProfileServiceProvider, featureFlagServiceProvider, newCloudLoggerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build an FKService without going
   * through any provider.
   */
  public static FKService newInstance(
      AuxilaryProfileService auxilaryProfileService,
      FeatureFlagService featureFlagService,
      NewCloudLogger newCloudLogger) {
    return new FKService(auxilaryProfileService, featureFlagService, newCloudLogger);
  }
}
