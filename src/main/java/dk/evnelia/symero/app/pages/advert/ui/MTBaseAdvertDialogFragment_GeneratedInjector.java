/*
 * Declares the method a Hilt component implements to inject MTBaseAdvertDialogFragment.
 */
package dk.evnelia.symero.app.pages.advert.ui;

public interface MTBaseAdvertDialogFragment_GeneratedInjector {
  void injectMTBaseAdvertDialogFragment(MTBaseAdvertDialogFragment mTBaseAdvertDialogFragment);
}
