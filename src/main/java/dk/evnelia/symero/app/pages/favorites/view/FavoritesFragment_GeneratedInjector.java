/*
 * Declares the hook that injects dependencies into a FavoritesFragment.
 */
package dk.evnelia.symero.app.pages.favorites.view;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
