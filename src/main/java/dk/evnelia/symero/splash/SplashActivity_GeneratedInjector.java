/*
 * Interface a Hilt component implements to inject the fields of a SplashActivity.
 */
package dk.evnelia.symero.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
