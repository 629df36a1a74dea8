/*
 * Declares the method through which the dependency graph fills the injected members of an
 * AddAdvertToListDialog.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.ui;

public interface AddAdvertToListDialog_GeneratedInjector {
  void injectAddAdvertToListDialog(AddAdvertToListDialog addAdvertToListDialog);
}
