/*
 * Supplies the KeyModule string as a Dagger Factory<String> through one shared instance.
 */
package dk.evnelia.symero.app.pages.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingFlowConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingFlowConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The InstanceHolder class is loaded only on first use, so the singleton is created lazily,
    // and class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the @Provides method returns null, checkNotNullFromProvides throws right here.
    return Preconditions.checkNotNullFromProvides(OnboardingFlowConsentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingFlowConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingFlowConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
