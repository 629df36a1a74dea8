/*
 * Builds NejTakPlusFragment instances for Dagger by reading a CoroutineScope from the stored
 * provider on each get() call and passing it to the constructor through newInstance.
 */
package dk.evnelia.symero.app.pages.ntp.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NejTakPlusFragment_Factory implements Factory<NejTakPlusFragment> {
  private final Provider<CoroutineScope> scopeProvider;

  public NejTakPlusFragment_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NejTakPlusFragment get() {
    // The scope is looked up again on every call, so the provider's own scoping decides whether
    // fragments share one scope.
    return newInstance(scopeProvider.get());
  }

  public static NejTakPlusFragment_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new NejTakPlusFragment_Factory(scopeProvider);
  }

  public static NejTakPlusFragment newInstance(CoroutineScope scope) {
    return new NejTakPlusFragment(scope);
  }
}
