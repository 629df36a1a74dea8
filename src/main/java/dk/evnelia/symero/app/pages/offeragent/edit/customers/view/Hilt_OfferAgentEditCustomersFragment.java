package dk.evnelia.symero.app.pages.offeragent.edit.customers.view;

import dagger.hilt.internal.UnsafeCasts;
import dk.evnelia.symero.app.framework.MTBaseFragment;
import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_OfferAgentEditCustomersFragment extends MTBaseFragment {
  private boolean injected = false;

  Hilt_OfferAgentEditCustomersFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OfferAgentEditCustomersFragment_GeneratedInjector) this.generatedComponent()).injectOfferAgentEditCustomersFragment(UnsafeCasts.<OfferAgentEditCustomersFragment>unsafeCast(this));
    }
  }
}
