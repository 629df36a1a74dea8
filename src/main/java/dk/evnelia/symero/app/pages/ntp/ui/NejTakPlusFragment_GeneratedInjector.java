/*
 * Declares the hook Hilt calls to inject members into a NejTakPlusFragment.
 */
package dk.evnelia.symero.app.pages.ntp.ui;

public interface NejTakPlusFragment_GeneratedInjector {
  void injectNejTakPlusFragment(NejTakPlusFragment nejTakPlusFragment);
}
