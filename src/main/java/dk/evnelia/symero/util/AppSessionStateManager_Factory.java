/*
 * Dagger factory for AppSessionStateManager, which needs no dependencies. create always returns
 * the single factory held lazily in InstanceHolder, while get and newInstance build a new manager
 * on every call.
 */
package dk.evnelia.symero.util;

import dagger.internal.Factory;

public final class AppSessionStateManager_Factory implements Factory<AppSessionStateManager> {
  @Override
  public AppSessionStateManager get() {
    return newInstance();
  }

  public static AppSessionStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSessionStateManager newInstance() {
    return new AppSessionStateManager();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AppSessionStateManager_Factory INSTANCE = new AppSessionStateManager_Factory();
  }
}
