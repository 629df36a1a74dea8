/*
 * Registers MainActivityViewModel through two Dagger modules: BindsModule binds the instance into
 * a String-keyed ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a String set. The private constructors stop the holder classes from being instantiated.
 */
package dk.evnelia.symero.app.navigation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel mainActivityViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel";
    }
  }
}
