/*
 * Dagger members injector for DebugActivity: injectMembers gets one PrefsInterface from the
 * provider and assigns it straight to the activity's prefs property.
 */
package dk.evnelia.feature_debug_menu;

import dagger.MembersInjector;

import dk.evnelia.symero.commons.PrefsInterface;

import javax.inject.Provider;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<PrefsInterface> prefsProvider;

  public DebugActivity_MembersInjector(Provider<PrefsInterface> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DebugActivity> create(Provider<PrefsInterface> prefsProvider) {
    return new DebugActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, so prefs must stay visible to this package.
   */
  public static void injectPrefs(DebugActivity instance, PrefsInterface prefs) {
    instance.prefs = prefs;
  }
}
