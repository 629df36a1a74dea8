package dk.evnelia.symero.app.pages.delete_profile;

import dagger.hilt.internal.UnsafeCasts;
import dk.evnelia.symero.app.framework.MTBaseFragment;
import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_DeleteUserFragment extends MTBaseFragment {
  private boolean injected = false;

  Hilt_DeleteUserFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeleteUserFragment_GeneratedInjector) this.generatedComponent()).injectDeleteUserFragment(UnsafeCasts.<DeleteUserFragment>unsafeCast(this));
    }
  }
}
