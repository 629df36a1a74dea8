/*
 * Registers GdprNudgeFragmentViewmodel with Hilt's view model lookup: KeyModule adds its class
 * name to a set of keys, and BindsModule maps that same name to the view model.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GdprNudgeFragmentViewmodel_HiltModules {
  private GdprNudgeFragmentViewmodel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.gdpr_nudge.GdprNudgeFragmentViewmodel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string from KeyModule.provide, or the key set and the map disagree.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.gdpr_nudge.GdprNudgeFragmentViewmodel")
    public abstract ViewModel binds(GdprNudgeFragmentViewmodel vm);
  }
}
