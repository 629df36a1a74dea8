package dk.evnelia.symero.app.pages.customerV2.ui;

import dagger.hilt.internal.UnsafeCasts;
import dk.evnelia.symero.app.framework.MTBaseFragment;
import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_CustomerV2Fragment extends MTBaseFragment {
  private boolean injected = false;

  Hilt_CustomerV2Fragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomerV2Fragment_GeneratedInjector) this.generatedComponent()).injectCustomerV2Fragment(UnsafeCasts.<CustomerV2Fragment>unsafeCast(this));
    }
  }
}
