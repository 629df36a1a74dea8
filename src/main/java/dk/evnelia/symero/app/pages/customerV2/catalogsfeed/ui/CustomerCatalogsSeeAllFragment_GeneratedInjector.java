/*
 * Declares the single method that injects dependencies into a CustomerCatalogsSeeAllFragment.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui;

public interface CustomerCatalogsSeeAllFragment_GeneratedInjector {
  void injectCustomerCatalogsSeeAllFragment(
      CustomerCatalogsSeeAllFragment customerCatalogsSeeAllFragment);
}
