/*
 * Declares how Hilt injects dependencies into a DeleteUserFragment instance.
 */
package dk.evnelia.symero.app.pages.delete_profile;

public interface DeleteUserFragment_GeneratedInjector {
  void injectDeleteUserFragment(DeleteUserFragment deleteUserFragment);
}
