/*
 * Builds MTFragmentSelectionHandler instances for Dagger: get() pulls an AppInfo from the stored
 * provider and hands it to newInstance, while create() only wraps a provider and builds nothing
 * yet.
 */
package dk.evnelia.symero.app.pages;

import dagger.internal.Factory;

import dk.evnelia.symero.data.app.AppInfo;

import javax.inject.Provider;

public final class MTFragmentSelectionHandler_Factory implements Factory<MTFragmentSelectionHandler> {
  private final Provider<AppInfo> appInfoProvider;

  public MTFragmentSelectionHandler_Factory(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public MTFragmentSelectionHandler get() {
    // A new handler is built on every call; whether the AppInfo is shared depends on how the
    // provider is scoped.
    return newInstance(appInfoProvider.get());
  }

  public static MTFragmentSelectionHandler_Factory create(Provider<AppInfo> appInfoProvider) {
    return new MTFragmentSelectionHandler_Factory(appInfoProvider);
  }

  public static MTFragmentSelectionHandler newInstance(AppInfo appInfo) {
    return new MTFragmentSelectionHandler(appInfo);
  }
}
