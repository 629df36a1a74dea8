/*
 * Registers OnboardingFlowConsentViewModel with Hilt. BindsModule binds it into a Map<String,
 * ViewModel> keyed by its fully qualified class name. KeyModule adds that same name to a
 * Set<String>, so the set entry and the map key are the same string.
 */
package dk.evnelia.symero.app.pages.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingFlowConsentViewModel_HiltModules {
  private OnboardingFlowConsentViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.onboarding.OnboardingFlowConsentViewModel")
    public abstract ViewModel binds(OnboardingFlowConsentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.onboarding.OnboardingFlowConsentViewModel";
    }
  }
}
