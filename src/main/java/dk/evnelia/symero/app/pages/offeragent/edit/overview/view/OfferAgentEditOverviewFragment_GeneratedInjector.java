/*
 * Declares the method that Hilt's component implements to inject dependencies into
 * OfferAgentEditOverviewFragment.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.overview.view;

public interface OfferAgentEditOverviewFragment_GeneratedInjector {
  void injectOfferAgentEditOverviewFragment(
      OfferAgentEditOverviewFragment offerAgentEditOverviewFragment);
}
