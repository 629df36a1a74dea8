/*
 * Builds OnboardingFlowFragment with its PermissionManager. get() takes a value from the stored
 * provider and hands it to newInstance, which calls the fragment constructor. create() wraps a
 * provider into a factory.
 */
package dk.evnelia.symero.app.pages.onboarding;

import dagger.internal.Factory;

import dk.evnelia.symero.util.PermissionManager;

import javax.inject.Provider;

public final class OnboardingFlowFragment_Factory implements Factory<OnboardingFlowFragment> {
  private final Provider<PermissionManager> permissionManagerProvider;

  public OnboardingFlowFragment_Factory(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public OnboardingFlowFragment get() {
    // The provider is queried on every call, so each get() returns a new fragment instance.
    return newInstance(permissionManagerProvider.get());
  }

  public static OnboardingFlowFragment_Factory create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new OnboardingFlowFragment_Factory(permissionManagerProvider);
  }

  public static OnboardingFlowFragment newInstance(PermissionManager permissionManager) {
    return new OnboardingFlowFragment(permissionManager);
  }
}
