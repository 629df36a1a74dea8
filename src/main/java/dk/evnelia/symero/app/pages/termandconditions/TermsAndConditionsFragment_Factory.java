/*
 * Builds TermsAndConditionsFragment instances for Dagger. create wraps a CoroutineScope provider,
 * and each get call asks that provider for a scope and passes it to newInstance, which calls the
 * fragment's constructor.
 */
package dk.evnelia.symero.app.pages.termandconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsAndConditionsFragment_Factory implements Factory<TermsAndConditionsFragment> {
  private final Provider<CoroutineScope> scopeProvider;

  public TermsAndConditionsFragment_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TermsAndConditionsFragment get() {
    // The provider is queried on every call, so each fragment receives whatever scope its binding
    // supplies at that moment.
    return newInstance(scopeProvider.get());
  }

  public static TermsAndConditionsFragment_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new TermsAndConditionsFragment_Factory(scopeProvider);
  }

  public static TermsAndConditionsFragment newInstance(CoroutineScope scope) {
    return new TermsAndConditionsFragment(scope);
  }
}
