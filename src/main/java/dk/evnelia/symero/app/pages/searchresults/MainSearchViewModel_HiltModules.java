/*
 * Registers MainSearchViewModel with the injection graph. BindsModule puts it into a String-keyed
 * ViewModel map, and KeyModule adds the same class-name string to a set.
 */
package dk.evnelia.symero.app.pages.searchresults;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainSearchViewModel_HiltModules {
  private MainSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay equal to the string KeyModule returns, or the key and the binding
     * stop lining up.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel")
    public abstract ViewModel binds(MainSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel";
    }
  }
}
