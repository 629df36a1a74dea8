/*
 * Registers NotificationSettingsViewModel in two Dagger multibindings, both keyed by its fully
 * qualified class name. BindsModule puts the instance into a map of ViewModel objects under that
 * string, and KeyModule adds the same string to a set of names. The two literals are the same
 * text, and changing one without the other makes the set entry and the map key disagree.
 */
package dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private NotificationSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel.NotificationSettingsViewModel")
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel.NotificationSettingsViewModel";
    }
  }
}
