/*
 * Registers BrowserViewModel with Hilt in two ways: BindsModule binds it into a map of ViewModel
 * entries keyed by its fully qualified class name, and KeyModule contributes that same name to a
 * set of strings.
 */
package dk.evnelia.symero.app.pages.browser.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrowserViewModel_HiltModules {
  private BrowserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.browser.viewmodel.BrowserViewModel")
    public abstract ViewModel binds(BrowserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string matches the map key in BindsModule, so the two stay paired only if both
     * are edited together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.browser.viewmodel.BrowserViewModel";
    }
  }
}
