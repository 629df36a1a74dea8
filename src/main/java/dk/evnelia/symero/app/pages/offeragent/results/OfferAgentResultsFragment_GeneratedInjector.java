/*
 * Declares the method that fills an OfferAgentResultsFragment's injected fields.
 */
package dk.evnelia.symero.app.pages.offeragent.results;

public interface OfferAgentResultsFragment_GeneratedInjector {
  void injectOfferAgentResultsFragment(OfferAgentResultsFragment offeragentresultsfragment);
}
