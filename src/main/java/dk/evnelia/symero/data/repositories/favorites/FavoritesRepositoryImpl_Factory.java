/*
 * Creates FavoritesRepositoryImpl objects through Dagger's Factory interface from six providers:
 * the profile API, the cloud API, the user repository, the customers-with-catalogs repository, the
 * feature flag service and the favorite customer database. The constructor and create only keep
 * the providers and resolve none of them. Each get call resolves all six and passes them to
 * newInstance, which builds the repository. The provider order in get, the parameter order in
 * newInstance and the constructor order of the repository all have to match.
 */
package dk.evnelia.symero.data.repositories.favorites;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.api.cloudapi.CloudApi;
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;
import dk.evnelia.symero.data.database.realm.favorites.FavoriteCustomerDatabase;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<FavoriteCustomerDatabase> favoritesDatabaseProvider;

  /**
   * Stores the providers without checking them, so a null provider only shows up as a
   * NullPointerException when get is called.
   */
  public FavoritesRepositoryImpl_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<CloudApi> cloudApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<FavoriteCustomerDatabase> favoritesDatabaseProvider) {
    this.profileApiProvider = profileApiProvider;
    this.cloudApiProvider = cloudApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.favoritesDatabaseProvider = favoritesDatabaseProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    // The providers are queried left to right, from the profile API through to the favorites
    // database. If one of them throws, the later providers are not asked and no repository is
    // built. Each successful call returns a new repository, while whether the dependencies are
    // shared is up to each provider.
    return newInstance(profileApiProvider.get(), cloudApiProvider.get(), userRepositoryProvider.get(), customersWithCatalogsRepositoryProvider.get(), featureFlagServiceProvider.get(), favoritesDatabaseProvider.get());
  }

  /**
   * Does the same thing as the constructor, for callers that prefer a static entry point.
   */
  public static FavoritesRepositoryImpl_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<CloudApi> cloudApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<FavoriteCustomerDatabase> favoritesDatabaseProvider) {
    return new FavoritesRepositoryImpl_Factory(profileApiProvider, cloudApiProvider, userRepositoryProvider, customersWithCatalogsRepositoryProvider, featureFlagServiceProvider, favoritesDatabaseProvider);
  }

  public static FavoritesRepositoryImpl newInstance(ProfileApi profileApi, CloudApi cloudApi,
      UserRepository userRepository,
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      FeatureFlagService featureFlagService, FavoriteCustomerDatabase favoritesDatabase) {
    // All six parameter types are distinct, so passing them in the wrong order fails to compile
    // instead of silently mixing up dependencies.
    return new FavoritesRepositoryImpl(profileApi, cloudApi, userRepository, customersWithCatalogsRepository, featureFlagService, favoritesDatabase);
  }
}
