/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory instance.
 */
package dk.evnelia.symero.app.pages.delete_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteUserFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteUserFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on the first create() call, so the single instance is built lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(DeleteUserFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteUserFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteUserFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
