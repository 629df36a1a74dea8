/*
 * Declares the method a component implements to inject an OnboardingFlowFragment.
 */
package dk.evnelia.symero.app.pages.onboarding;

public interface OnboardingFlowFragment_GeneratedInjector {
  void injectOnboardingFlowFragment(OnboardingFlowFragment arg0);
}
