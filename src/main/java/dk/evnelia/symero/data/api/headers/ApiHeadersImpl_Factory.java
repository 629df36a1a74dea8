/*
 * Creates ApiHeadersImpl objects for Dagger from an AppInfo provider and a PreferenceManager
 * provider. get() resolves both providers and passes the results to newInstance, which constructs
 * the object. create only stores the providers.
 */
package dk.evnelia.symero.data.api.headers;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.app.AppInfo;

import javax.inject.Provider;

public final class ApiHeadersImpl_Factory implements Factory<ApiHeadersImpl> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ApiHeadersImpl_Factory(Provider<AppInfo> appInfoProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ApiHeadersImpl get() {
    // Each call makes a new ApiHeadersImpl. AppInfo is resolved before PreferenceManager.
    return newInstance(appInfoProvider.get(), preferenceManagerProvider.get());
  }

  public static ApiHeadersImpl_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ApiHeadersImpl_Factory(appInfoProvider, preferenceManagerProvider);
  }

  public static ApiHeadersImpl newInstance(AppInfo appInfo,
      PreferenceManager preferenceManager) {
    // Argument order matches the ApiHeadersImpl constructor: app info first, then preferences.
    return new ApiHeadersImpl(appInfo, preferenceManager);
  }
}
