/*
 * Builds the Minetilbud OkHttpClient from three inputs: a Context, a PreferenceManager and an
 * AppInfo. get resolves them from their providers in that order and passes them to the module's
 * companion method. The static provideMinetilbudOkHttpClient does the same step for callers that
 * hold the values directly. Both routes throw NullPointerException if the module returns null.
 */
package dk.evnelia.symero.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.app.AppInfo;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideMinetilbudOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get call, so the client is built with whatever PreferenceManager the provider
   * returns at that moment.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AppInfo> appInfoProvider;

  public NetworkModule_Companion_ProvideMinetilbudOkHttpClientFactory(
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AppInfo> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideMinetilbudOkHttpClient(contextProvider.get(), preferenceManagerProvider.get(), appInfoProvider.get());
  }

  public static NetworkModule_Companion_ProvideMinetilbudOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AppInfo> appInfoProvider) {
    return new NetworkModule_Companion_ProvideMinetilbudOkHttpClientFactory(contextProvider, preferenceManagerProvider, appInfoProvider);
  }

  /**
   * All three parameters have different types, so passing them in the wrong order is caught at
   * compile time.
   */
  public static OkHttpClient provideMinetilbudOkHttpClient(Context context,
      PreferenceManager preferenceManager, AppInfo appInfo) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideMinetilbudOkHttpClient(context, preferenceManager, appInfo));
  }
}
