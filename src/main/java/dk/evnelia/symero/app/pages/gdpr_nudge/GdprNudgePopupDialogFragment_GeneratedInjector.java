/*
 * Declares the hook that injects dependencies into a GdprNudgePopupDialogFragment.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge;

public interface GdprNudgePopupDialogFragment_GeneratedInjector {
  void injectGdprNudgePopupDialogFragment(GdprNudgePopupDialogFragment gdprNudgePopupDialogFragment);
}
