/*
 * Creates a DeleteUserCloudAPIService by passing a Retrofit to
 * NetworkModule.Companion.provideDeleteUserCloudAPIService. The Retrofit comes from an injected
 * provider at each get().
 */
package dk.evnelia.symero.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.networking.DeleteUserCloudAPIService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvideDeleteUserCloudAPIServiceFactory implements Factory<DeleteUserCloudAPIService> {
  /**
   * Which Retrofit is bound here is decided by the dependency graph, not by this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvideDeleteUserCloudAPIServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is resolved on every call, not at construction.
   */
  @Override
  public DeleteUserCloudAPIService get() {
    return provideDeleteUserCloudAPIService(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvideDeleteUserCloudAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvideDeleteUserCloudAPIServiceFactory(retrofitProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns a null service.
   */
  public static DeleteUserCloudAPIService provideDeleteUserCloudAPIService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideDeleteUserCloudAPIService(retrofit));
  }
}
