/*
 * Declares the method that Hilt's component implements to inject dependencies into
 * OfferAgentEditMaxPriceFragment.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.price;

public interface OfferAgentEditMaxPriceFragment_GeneratedInjector {
  void injectOfferAgentEditMaxPriceFragment(
      OfferAgentEditMaxPriceFragment offerAgentEditMaxPriceFragment);
}
