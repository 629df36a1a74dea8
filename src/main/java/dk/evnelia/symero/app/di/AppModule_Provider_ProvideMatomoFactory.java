/*
 * Supplies the Matomo Tracker by passing the Context from its provider to
 * AppModule.Provider.provideMatomo and rejecting a null result. That Provider is a nested member
 * of AppModule, not javax.inject.Provider.
 */
package dk.evnelia.symero.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class AppModule_Provider_ProvideMatomoFactory implements Factory<Tracker> {
  private final Provider<Context> contextProvider;

  public AppModule_Provider_ProvideMatomoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    return provideMatomo(contextProvider.get());
  }

  public static AppModule_Provider_ProvideMatomoFactory create(Provider<Context> contextProvider) {
    return new AppModule_Provider_ProvideMatomoFactory(contextProvider);
  }

  public static Tracker provideMatomo(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers get either a non-null Tracker or an exception.
    return Preconditions.checkNotNullFromProvides(AppModule.Provider.provideMatomo(context));
  }
}
