/*
 * Exposes the invite view model's key string through one shared factory. Both get() and provide()
 * end in KeyModule.provide().
 */
package dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteMembersToListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteMembersToListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first access, so every call returns the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteMembersToListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteMembersToListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteMembersToListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
