/*
 * Declares the method a Hilt component uses to inject a CustomerStoresFragment.
 */
package dk.evnelia.symero.app.pages.mvp.customer.stores.view;

public interface CustomerStoresFragment_GeneratedInjector {
  void injectCustomerStoresFragment(CustomerStoresFragment customerStoresFragment);
}
