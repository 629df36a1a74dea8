/*
 * Declares the single method that fills a ViewShoppingListMembersFragment's injected dependencies.
 */
package dk.evnelia.symero.app.pages.shoppinglists.viewmembers.ui;

public interface ViewShoppingListMembersFragment_GeneratedInjector {
  void injectViewShoppingListMembersFragment(ViewShoppingListMembersFragment fragment);
}
