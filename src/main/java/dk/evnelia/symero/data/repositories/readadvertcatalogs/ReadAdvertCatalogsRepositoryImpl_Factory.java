/*
 * Creates ReadAdvertCatalogsRepositoryImpl objects through Dagger's Factory interface from four
 * providers: the profile API, the user repository, the feature flag service and the read advert
 * catalog database. The constructor and create only keep the providers, so nothing is resolved
 * until get is called. get then resolves all four and passes them to newInstance, which calls the
 * repository constructor. The order of the providers has to stay the same in get, newInstance and
 * the repository constructor.
 */
package dk.evnelia.symero.data.repositories.readadvertcatalogs;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;
import dk.evnelia.symero.data.database.realm.readadvertcatalogs.ReadAdvertCatalogDatabase;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class ReadAdvertCatalogsRepositoryImpl_Factory implements Factory<ReadAdvertCatalogsRepositoryImpl> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<ReadAdvertCatalogDatabase> readAdvertCatalogDatabaseProvider;

  /**
   * The providers are stored without null checks, so a missing provider only fails when get runs.
   */
  public ReadAdvertCatalogsRepositoryImpl_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<ReadAdvertCatalogDatabase> readAdvertCatalogDatabaseProvider) {
    this.profileApiProvider = profileApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.readAdvertCatalogDatabaseProvider = readAdvertCatalogDatabaseProvider;
  }

  @Override
  public ReadAdvertCatalogsRepositoryImpl get() {
    // The providers are resolved left to right, from the profile API through to the read catalog
    // database. If one of them throws, the remaining providers are skipped and no repository is
    // created. Each successful call yields a new repository instance.
    return newInstance(profileApiProvider.get(), userRepositoryProvider.get(), featureFlagServiceProvider.get(), readAdvertCatalogDatabaseProvider.get());
  }

  public static ReadAdvertCatalogsRepositoryImpl_Factory create(
      Provider<ProfileApi> profileApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<ReadAdvertCatalogDatabase> readAdvertCatalogDatabaseProvider) {
    return new ReadAdvertCatalogsRepositoryImpl_Factory(profileApiProvider, userRepositoryProvider, featureFlagServiceProvider, readAdvertCatalogDatabaseProvider);
  }

  public static ReadAdvertCatalogsRepositoryImpl newInstance(ProfileApi profileApi,
      UserRepository userRepository, FeatureFlagService featureFlagService,
      ReadAdvertCatalogDatabase readAdvertCatalogDatabase) {
    // The four parameter types differ, so putting them in the wrong order is a compile error
    // rather than a silent mix-up.
    return new ReadAdvertCatalogsRepositoryImpl(profileApi, userRepository, featureFlagService, readAdvertCatalogDatabase);
  }
}
