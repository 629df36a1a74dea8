/*
 * Declares the method that injects dependencies into a given ChangePasswordFragment.
 */
package dk.evnelia.symero.app.pages.mvp.profile.changepassword.view;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
