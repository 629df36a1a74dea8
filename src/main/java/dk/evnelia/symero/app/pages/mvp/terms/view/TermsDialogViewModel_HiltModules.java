package dk.evnelia.symero.app.pages.mvp.terms.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers TermsDialogViewModel with Hilt under its fully qualified class name, which both nested
 * modules share.
 */
public final class TermsDialogViewModel_HiltModules {
  private TermsDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a ViewModel map under that name. The key must stay equal to the
     * string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogViewModel")
    public abstract ViewModel binds(TermsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the identical class name to a set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogViewModel";
    }
  }
}
