/*
 * Fills MainActivity's appSessionStateManager field: injectMembers fetches an
 * AppSessionStateManager from the provider given at construction and passes it to the static
 * injectAppSessionStateManager, which assigns the field directly.
 */
package dk.evnelia.symero.app.pages;

import dagger.MembersInjector;

import dk.evnelia.symero.util.AppSessionStateManager;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  public MainActivity_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider) {
    return new MainActivity_MembersInjector(appSessionStateManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked again on each injection, so injecting the same activity twice may
    // replace the field's object.
    injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
  }

  public static void injectAppSessionStateManager(MainActivity instance,
      AppSessionStateManager appSessionStateManager) {
    // Direct assignment requires the field to stay non-private and visible from this package.
    instance.appSessionStateManager = appSessionStateManager;
  }
}
