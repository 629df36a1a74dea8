/*
 * Exposes the view model's key string to Dagger as a Factory by delegating to KeyModule.provide
 * and rejecting a null result.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAdvertToListDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the single instance, which the holder class creates on first use; the
   * factory has no fields, so one instance can serve all callers.
   */
  public static AddAdvertToListDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddAdvertToListDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddAdvertToListDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAdvertToListDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
