/*
 * Fills two fields, featureFlagManager and navigationStateFLow, on a
 * CustomerCatalogsFeedFragmentNew that already exists, using providers captured at construction.
 * injectMembers resolves each provider once per call and writes the values through two static
 * setters. Either setter can also be called alone to set just its field.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui;

import dagger.MembersInjector;

import dk.evnelia.symero.commons.di.NavigationStateFLow;
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface;

import javax.inject.Provider;

public final class CustomerCatalogsFeedFragmentNew_MembersInjector implements MembersInjector<CustomerCatalogsFeedFragmentNew> {
  private final Provider<FeatureFlagManagerInterface> featureFlagManagerProvider;

  private final Provider<NavigationStateFLow> navigationStateFLowProvider;

  public CustomerCatalogsFeedFragmentNew_MembersInjector(
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<NavigationStateFLow> navigationStateFLowProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.navigationStateFLowProvider = navigationStateFLowProvider;
  }

  public static MembersInjector<CustomerCatalogsFeedFragmentNew> create(
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<NavigationStateFLow> navigationStateFLowProvider) {
    return new CustomerCatalogsFeedFragmentNew_MembersInjector(featureFlagManagerProvider, navigationStateFLowProvider);
  }

  @Override
  public void injectMembers(CustomerCatalogsFeedFragmentNew instance) {
    // The two writes are independent. If the second provider throws, featureFlagManager is already
    // set and navigationStateFLow is left as it was.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectNavigationStateFLow(instance, navigationStateFLowProvider.get());
  }

  public static void injectFeatureFlagManager(CustomerCatalogsFeedFragmentNew instance,
      FeatureFlagManagerInterface featureFlagManager) {
    // The field is written directly, so it must be visible from this package and not private.
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectNavigationStateFLow(CustomerCatalogsFeedFragmentNew instance,
      NavigationStateFLow navigationStateFLow) {
    instance.navigationStateFLow = navigationStateFLow;
  }
}
