/*
 * Declares the method a Hilt component implements to inject MainActivity.
 */
package dk.evnelia.symero.app.pages;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
