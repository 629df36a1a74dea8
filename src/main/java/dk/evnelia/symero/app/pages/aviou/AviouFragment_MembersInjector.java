/*
 * Sets AviouFragment's prefs field: injectMembers takes a PrefsInterface from the provider
 * supplied at construction and hands it to the static injectPrefs, which assigns it directly.
 */
package dk.evnelia.symero.app.pages.aviou;

import dagger.MembersInjector;

import dk.evnelia.symero.commons.PrefsInterface;

import javax.inject.Provider;

public final class AviouFragment_MembersInjector implements MembersInjector<AviouFragment> {
  private final Provider<PrefsInterface> prefsProvider;

  public AviouFragment_MembersInjector(Provider<PrefsInterface> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AviouFragment> create(Provider<PrefsInterface> prefsProvider) {
    return new AviouFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AviouFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(AviouFragment instance, PrefsInterface prefs) {
    // Direct assignment means prefs must stay non-private and visible in this package.
    instance.prefs = prefs;
  }
}
