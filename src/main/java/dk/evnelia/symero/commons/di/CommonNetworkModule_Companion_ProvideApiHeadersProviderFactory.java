/*
 * Builds the ApiHeadersProvider from a Context and a PreferenceManager by passing both to
 * CommonNetworkModule.Companion.provideApiHeadersProvider. Both come from providers stored at
 * construction, and a null result throws.
 */
package dk.evnelia.symero.commons.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.networking.ApiHeadersProvider;

import javax.inject.Provider;

public final class CommonNetworkModule_Companion_ProvideApiHeadersProviderFactory implements Factory<ApiHeadersProvider> {
  /**
   * The providers are only stored here; nothing is resolved until get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CommonNetworkModule_Companion_ProvideApiHeadersProviderFactory(
      Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Resolves both dependencies on every call, the Context first and then the PreferenceManager,
   * and builds the headers provider from them.
   */
  @Override
  public ApiHeadersProvider get() {
    return provideApiHeadersProvider(contextProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Returns a new factory each time, because it holds per-graph providers.
   */
  public static CommonNetworkModule_Companion_ProvideApiHeadersProviderFactory create(
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new CommonNetworkModule_Companion_ProvideApiHeadersProviderFactory(contextProvider, preferenceManagerProvider);
  }

  /**
   * Static form for callers that already hold both objects; checkNotNullFromProvides throws if the
   * module returns null.
   */
  public static ApiHeadersProvider provideApiHeadersProvider(Context context,
      PreferenceManager preferenceManager) {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.Companion.provideApiHeadersProvider(context, preferenceManager));
  }
}
