/*
 * Declares the single method through which a LoggedOutDialog instance has its dependencies
 * injected.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.ui;

public interface LoggedOutDialog_GeneratedInjector {
  void injectLoggedOutDialog(LoggedOutDialog loggedOutDialog);
}
