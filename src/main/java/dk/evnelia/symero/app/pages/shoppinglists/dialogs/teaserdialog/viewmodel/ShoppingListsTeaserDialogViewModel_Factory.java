/*
 * Builds ShoppingListsTeaserDialogViewModel instances from a FeatureFlagService provider. The
 * provider is stored unresolved, and each get call resolves it and hands the service to
 * newInstance, which calls the constructor directly.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class ShoppingListsTeaserDialogViewModel_Factory implements Factory<ShoppingListsTeaserDialogViewModel> {
  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public ShoppingListsTeaserDialogViewModel_Factory(
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  @Override
  public ShoppingListsTeaserDialogViewModel get() {
    // A new view model is created on every call, while the service instance comes from whatever
    // the provider returns.
    return newInstance(featureFlagServiceProvider.get());
  }

  public static ShoppingListsTeaserDialogViewModel_Factory create(
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new ShoppingListsTeaserDialogViewModel_Factory(featureFlagServiceProvider);
  }

  public static ShoppingListsTeaserDialogViewModel newInstance(
      FeatureFlagService featureFlagService) {
    return new ShoppingListsTeaserDialogViewModel(featureFlagService);
  }
}
