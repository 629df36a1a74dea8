package dk.evnelia.symero;

/**
 * Implemented by the Hilt component; called to fill FKApplication's injected members.
 */
public interface FKApplication_GeneratedInjector {
  void injectFKApplication(FKApplication fKApplication);
}
