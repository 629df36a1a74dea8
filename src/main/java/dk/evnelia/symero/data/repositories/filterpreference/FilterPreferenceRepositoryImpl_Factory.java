/*
 * Builds FilterPreferenceRepositoryImpl objects through Dagger's Factory interface from a
 * FilterDatabase provider and a FeatureFlagService provider. The constructor and create only store
 * the providers, and get resolves them and passes them to newInstance, which calls the repository
 * constructor.
 */
package dk.evnelia.symero.data.repositories.filterpreference;

import dagger.internal.Factory;

import dk.evnelia.symero.data.database.realm.filter.FilterDatabase;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class FilterPreferenceRepositoryImpl_Factory implements Factory<FilterPreferenceRepositoryImpl> {
  private final Provider<FilterDatabase> filterDatabaseProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public FilterPreferenceRepositoryImpl_Factory(Provider<FilterDatabase> filterDatabaseProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.filterDatabaseProvider = filterDatabaseProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  @Override
  public FilterPreferenceRepositoryImpl get() {
    // The filter database provider is resolved before the feature flag provider, and a new
    // repository is built on every call. If the first provider throws, the second is never asked.
    return newInstance(filterDatabaseProvider.get(), featureFlagServiceProvider.get());
  }

  public static FilterPreferenceRepositoryImpl_Factory create(
      Provider<FilterDatabase> filterDatabaseProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new FilterPreferenceRepositoryImpl_Factory(filterDatabaseProvider, featureFlagServiceProvider);
  }

  public static FilterPreferenceRepositoryImpl newInstance(FilterDatabase filterDatabase,
      FeatureFlagService featureFlagService) {
    // Accepts dependencies that are already resolved, so callers holding them need no providers.
    return new FilterPreferenceRepositoryImpl(filterDatabase, featureFlagService);
  }
}
