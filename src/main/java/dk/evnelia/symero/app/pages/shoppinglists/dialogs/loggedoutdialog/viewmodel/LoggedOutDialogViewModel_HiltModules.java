/*
 * Registers LoggedOutDialogViewModel with Dagger multibindings under its fully qualified class
 * name. KeyModule adds that name to a set of strings. BindsModule puts the view model into a map
 * of ViewModel keyed by the same string, so the two strings must stay identical for a lookup by
 * key to find the binding.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoggedOutDialogViewModel_HiltModules {
  /**
   * The constructor is private because only the nested modules are used.
   */
  private LoggedOutDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel")
    public abstract ViewModel binds(LoggedOutDialogViewModel vm);
  }
}
