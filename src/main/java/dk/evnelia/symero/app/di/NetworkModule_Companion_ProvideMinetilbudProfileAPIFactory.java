/*
 * Supplies MinetilbudAPIService as a Dagger Factory. get() takes a Retrofit from its provider and
 * passes it to the static provideMinetilbudProfileAPI, which delegates to NetworkModule.Companion.
 */
package dk.evnelia.symero.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.networking.MinetilbudAPIService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideMinetilbudProfileAPIFactory implements Factory<MinetilbudAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvideMinetilbudProfileAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MinetilbudAPIService get() {
    return provideMinetilbudProfileAPI(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvideMinetilbudProfileAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvideMinetilbudProfileAPIFactory(retrofitProvider);
  }

  public static MinetilbudAPIService provideMinetilbudProfileAPI(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideMinetilbudProfileAPI(retrofit));
  }
}
