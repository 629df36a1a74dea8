/*
 * Declares the single method that injects dependencies into a TermsDialogFragment.
 */
package dk.evnelia.symero.app.pages.mvp.terms.view;

public interface TermsDialogFragment_GeneratedInjector {
  void injectTermsDialogFragment(TermsDialogFragment termsDialogFragment);
}
