/*
 * Declares the one method a Hilt component implements to inject an
 * OfferAgentEditCustomersFragment.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.view;

public interface OfferAgentEditCustomersFragment_GeneratedInjector {
  void injectOfferAgentEditCustomersFragment(OfferAgentEditCustomersFragment offerAgentEditCustomersFragment);
}
