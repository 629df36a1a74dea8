/*
 * Declares the hook that injects dependencies into a LoginToSyncFavoritesDialogFragment instance.
 */
package dk.evnelia.symero.app.pages.loginprompt;

public interface LoginToSyncFavoritesDialogFragment_GeneratedInjector {
  void injectLoginToSyncFavoritesDialogFragment(
      LoginToSyncFavoritesDialogFragment loginToSyncFavoritesDialogFragment);
}
