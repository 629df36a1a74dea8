/*
 * Declares the method Hilt calls to inject members into an OfferAgentEditBrandsFragment.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.brands.view;

public interface OfferAgentEditBrandsFragment_GeneratedInjector {
  void injectOfferAgentEditBrandsFragment(OfferAgentEditBrandsFragment offerAgentEditBrandsFragment);
}
