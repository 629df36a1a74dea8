/*
 * Supplies RequestHeaderInterface as a Dagger Factory. get() takes a Context from its provider and
 * passes it through the static provideRequestHeader to NetworkModule.Companion, and a null result
 * throws.
 */
package dk.evnelia.symero.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.RequestHeaderInterface;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideRequestHeaderFactory implements Factory<RequestHeaderInterface> {
  private final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideRequestHeaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestHeaderInterface get() {
    return provideRequestHeader(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is requested until get() runs, so creating the factory
   * needs no Context yet.
   */
  public static NetworkModule_Companion_ProvideRequestHeaderFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideRequestHeaderFactory(contextProvider);
  }

  public static RequestHeaderInterface provideRequestHeader(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideRequestHeader(context));
  }
}
