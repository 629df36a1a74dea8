/*
 * Declares the single method through which a ViewShoppingMembersDialog instance has its
 * dependencies injected.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.ui;

public interface ViewShoppingMembersDialog_GeneratedInjector {
  void injectViewShoppingMembersDialog(ViewShoppingMembersDialog viewShoppingMembersDialog);
}
