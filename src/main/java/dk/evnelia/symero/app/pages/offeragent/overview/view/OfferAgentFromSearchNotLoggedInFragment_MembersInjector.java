/*
 * Fills the feature flag service field of OfferAgentFromSearchNotLoggedInFragment. injectMembers
 * reads the held provider and hands the value to the static injectFeatureFlagService, which
 * assigns the field.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.view;

import dagger.MembersInjector;

import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class OfferAgentFromSearchNotLoggedInFragment_MembersInjector implements MembersInjector<OfferAgentFromSearchNotLoggedInFragment> {
  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public OfferAgentFromSearchNotLoggedInFragment_MembersInjector(
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  public static MembersInjector<OfferAgentFromSearchNotLoggedInFragment> create(
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new OfferAgentFromSearchNotLoggedInFragment_MembersInjector(featureFlagServiceProvider);
  }

  @Override
  public void injectMembers(OfferAgentFromSearchNotLoggedInFragment instance) {
    injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be non-private and visible from this package.
   * The value exists only after injection has run, not during the fragment's constructor.
   */
  public static void injectFeatureFlagService(OfferAgentFromSearchNotLoggedInFragment instance,
      FeatureFlagService featureFlagService) {
    instance.featureFlagService = featureFlagService;
  }
}
