package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui;

import dagger.hilt.internal.UnsafeCasts;
import dk.evnelia.symero.app.framework.MTBaseFragment;
import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_CustomerCatalogsFeedFragmentNew extends MTBaseFragment {
  private boolean injected = false;

  Hilt_CustomerCatalogsFeedFragmentNew() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomerCatalogsFeedFragmentNew_GeneratedInjector) this.generatedComponent()).injectCustomerCatalogsFeedFragmentNew(UnsafeCasts.<CustomerCatalogsFeedFragmentNew>unsafeCast(this));
    }
  }
}
