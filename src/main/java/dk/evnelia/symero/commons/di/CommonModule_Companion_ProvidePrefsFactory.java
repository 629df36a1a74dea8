/*
 * Builds PrefsInterface by passing a Context to CommonModule.Companion.providePrefs. The Context
 * comes from the injected provider at each get(), and a null result is rejected.
 */
package dk.evnelia.symero.commons.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.commons.PrefsInterface;

import javax.inject.Provider;

/**
 * Unlike the field-less factories, this one keeps a Context provider, so create() returns a new
 * instance each time.
 */
public final class CommonModule_Companion_ProvidePrefsFactory implements Factory<PrefsInterface> {
  private final Provider<Context> contextProvider;

  public CommonModule_Companion_ProvidePrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsInterface get() {
    return providePrefs(contextProvider.get());
  }

  public static CommonModule_Companion_ProvidePrefsFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_ProvidePrefsFactory(contextProvider);
  }

  public static PrefsInterface providePrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.providePrefs(context));
  }
}
