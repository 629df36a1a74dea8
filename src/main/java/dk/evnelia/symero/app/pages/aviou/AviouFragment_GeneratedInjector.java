/*
 * Declares the method a Hilt component implements to inject AviouFragment.
 */
package dk.evnelia.symero.app.pages.aviou;

public interface AviouFragment_GeneratedInjector {
  void injectAviouFragment(AviouFragment aviouFragment);
}
