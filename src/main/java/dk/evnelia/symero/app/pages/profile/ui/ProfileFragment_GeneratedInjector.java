/*
 * Declares the method a component implements to inject a ProfileFragment.
 */
package dk.evnelia.symero.app.pages.profile.ui;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment arg0);
}
