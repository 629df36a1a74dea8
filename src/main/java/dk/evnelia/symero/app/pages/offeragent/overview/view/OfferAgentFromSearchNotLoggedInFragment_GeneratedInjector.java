/*
 * Declares the method that Hilt's component implements to inject field dependencies into
 * OfferAgentFromSearchNotLoggedInFragment.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.view;

public interface OfferAgentFromSearchNotLoggedInFragment_GeneratedInjector {
  void injectOfferAgentFromSearchNotLoggedInFragment(
      OfferAgentFromSearchNotLoggedInFragment offerAgentFromSearchNotLoggedInFragment);
}
