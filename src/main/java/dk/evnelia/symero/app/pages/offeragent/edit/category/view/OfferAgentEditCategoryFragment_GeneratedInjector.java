/*
 * Declares the one method a Hilt component implements to inject an OfferAgentEditCategoryFragment.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.category.view;

public interface OfferAgentEditCategoryFragment_GeneratedInjector {
  void injectOfferAgentEditCategoryFragment(OfferAgentEditCategoryFragment offerAgentEditCategoryFragment);
}
