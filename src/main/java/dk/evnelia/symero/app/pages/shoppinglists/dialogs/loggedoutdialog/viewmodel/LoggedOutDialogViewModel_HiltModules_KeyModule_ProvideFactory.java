/*
 * Supplies the LoggedOutDialogViewModel key string as a Factory<String> by delegating to
 * KeyModule.provide. A single shared instance, created through the holder class on the first
 * create call, serves every caller.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedOutDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoggedOutDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(LoggedOutDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoggedOutDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoggedOutDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
