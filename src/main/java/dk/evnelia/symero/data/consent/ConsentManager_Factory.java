/*
 * Supplies ConsentManager instances to Dagger: get() fetches a Context and a PrefsInterface from
 * the two providers, in constructor order, and passes them to newInstance, which calls the
 * constructor directly.
 */
package dk.evnelia.symero.data.consent;

import android.content.Context;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PrefsInterface;

import javax.inject.Provider;

public final class ConsentManager_Factory implements Factory<ConsentManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsInterface> prefsInterfaceProvider;

  public ConsentManager_Factory(Provider<Context> contextProvider,
      Provider<PrefsInterface> prefsInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.prefsInterfaceProvider = prefsInterfaceProvider;
  }

  @Override
  public ConsentManager get() {
    return newInstance(contextProvider.get(), prefsInterfaceProvider.get());
  }

  public static ConsentManager_Factory create(Provider<Context> contextProvider,
      Provider<PrefsInterface> prefsInterfaceProvider) {
    return new ConsentManager_Factory(contextProvider, prefsInterfaceProvider);
  }

  /**
   * Can be called without providers to build a ConsentManager from values already in hand; nothing
   * is cached between calls.
   */
  public static ConsentManager newInstance(Context context, PrefsInterface prefsInterface) {
    return new ConsentManager(context, prefsInterface);
  }
}
