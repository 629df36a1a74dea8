/*
 * Declares the one method through which a ConsentFragment receives its injected dependencies.
 */
package dk.evnelia.symero.app.pages.consent;

public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment consentFragment);
}
