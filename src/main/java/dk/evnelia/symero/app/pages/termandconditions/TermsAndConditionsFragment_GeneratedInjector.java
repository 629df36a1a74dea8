/*
 * Declares the member-injection entry point Dagger uses for TermsAndConditionsFragment.
 */
package dk.evnelia.symero.app.pages.termandconditions;

public interface TermsAndConditionsFragment_GeneratedInjector {
  void injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment);
}
