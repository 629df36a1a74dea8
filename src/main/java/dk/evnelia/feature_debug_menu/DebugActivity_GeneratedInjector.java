package dk.evnelia.feature_debug_menu;

/**
 * Implemented by the Hilt component; called to fill DebugActivity's injected members.
 */
public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity debugActivity);
}
