/*
 * Declares the method a Hilt component implements to inject BrowserFragment.
 */
package dk.evnelia.symero.app.pages.browser.ui;

public interface BrowserFragment_GeneratedInjector {
  void injectBrowserFragment(BrowserFragment browserFragment);
}
