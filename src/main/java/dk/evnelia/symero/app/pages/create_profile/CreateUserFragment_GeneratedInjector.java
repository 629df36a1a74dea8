/*
 * Declares the one method through which a CreateUserFragment receives its injected dependencies.
 */
package dk.evnelia.symero.app.pages.create_profile;

public interface CreateUserFragment_GeneratedInjector {
  void injectCreateUserFragment(CreateUserFragment createUserFragment);
}
