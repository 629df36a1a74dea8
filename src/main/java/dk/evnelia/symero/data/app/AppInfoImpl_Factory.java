/*
 * Builds AppInfoImpl objects for Dagger: get() pulls a Context from the held provider and passes
 * it to newInstance, so each call yields a new instance built with whatever Context the provider
 * returns.
 */
package dk.evnelia.symero.data.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoImpl_Factory implements Factory<AppInfoImpl> {
  private final Provider<Context> applicationProvider;

  public AppInfoImpl_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInfoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static AppInfoImpl_Factory create(Provider<Context> applicationProvider) {
    return new AppInfoImpl_Factory(applicationProvider);
  }

  public static AppInfoImpl newInstance(Context application) {
    return new AppInfoImpl(application);
  }
}
