/*
 * Declares the single method that injects dependencies into a LoginFragment.
 */
package dk.evnelia.symero.app.pages.mvp.profile.login.view;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
