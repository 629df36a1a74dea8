/*
 * Declares the injection entry point that fills a CustomerV2Fragment's injected members.
 */
package dk.evnelia.symero.app.pages.customerV2.ui;

public interface CustomerV2Fragment_GeneratedInjector {
  void injectCustomerV2Fragment(CustomerV2Fragment customerV2Fragment);
}
