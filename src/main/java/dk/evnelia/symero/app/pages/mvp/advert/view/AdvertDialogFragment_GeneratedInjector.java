/*
 * Declares the method a Hilt component uses to inject an AdvertDialogFragment.
 */
package dk.evnelia.symero.app.pages.mvp.advert.view;

public interface AdvertDialogFragment_GeneratedInjector {
  void injectAdvertDialogFragment(AdvertDialogFragment advertDialogFragment);
}
