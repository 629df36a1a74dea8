/*
 * Declares one method that takes an MTBaseFragment to inject.
 */
package dk.evnelia.symero.app.framework;

public interface MTBaseFragment_GeneratedInjector {
  void injectMTBaseFragment(MTBaseFragment mTBaseFragment);
}
