/*
 * Declares the method that injects dependencies into a given ForgotPasswordFragment.
 */
package dk.evnelia.symero.app.pages.mvp.profile.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
