/*
 * Dagger factory that builds a NewCloudLogger from the Context its provider supplies, delegating
 * to NewCloudLoggerModule.Companion.provideNewCloudlogger.
 */
package dk.evnelia.symero.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.evnelia.symero.NewCloudLogger;

import javax.inject.Provider;

public final class NewCloudLoggerModule_Companion_ProvideNewCloudloggerFactory implements Factory<NewCloudLogger> {
  private final Provider<Context> contextProvider;

  public NewCloudLoggerModule_Companion_ProvideNewCloudloggerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewCloudLogger get() {
    // The Context is fetched again on each get, and the result is not stored here.
    return provideNewCloudlogger(contextProvider.get());
  }

  public static NewCloudLoggerModule_Companion_ProvideNewCloudloggerFactory create(
      Provider<Context> contextProvider) {
    return new NewCloudLoggerModule_Companion_ProvideNewCloudloggerFactory(contextProvider);
  }

  public static NewCloudLogger provideNewCloudlogger(Context context) {
    // A null result from the module method raises an exception rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(NewCloudLoggerModule.Companion.provideNewCloudlogger(context));
  }
}
