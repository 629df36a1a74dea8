/*
 * A Dagger factory that supplies a CoroutineScope built on the IO dispatcher. get takes a
 * dispatcher from the provider given to the constructor and passes it to the static
 * providesIoCoroutineScope, which asks CoroutinesScopesModule for the scope. Callers can also use
 * that static method directly with a dispatcher of their own.
 */
package dk.evnelia.symero.commons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call asks the provider again, and this factory keeps no scope between calls.
    return providesIoCoroutineScope(ioDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope providesIoCoroutineScope(CoroutineDispatcher ioDispatcher) {
    // Throws if the module's provider ever returns null.
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesIoCoroutineScope(ioDispatcher));
  }
}
