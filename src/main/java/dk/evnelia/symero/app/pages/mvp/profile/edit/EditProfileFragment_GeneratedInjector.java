/*
 * Declares the method that injects dependencies into a given EditProfileFragment.
 */
package dk.evnelia.symero.app.pages.mvp.profile.edit;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
