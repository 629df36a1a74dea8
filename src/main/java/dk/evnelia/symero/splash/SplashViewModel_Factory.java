/*
 * Dagger factory for SplashViewModel that keeps one Provider for each of the view model's thirteen
 * constructor dependencies. create and the constructor only store the providers. Each get call
 * asks every provider for a value, in constructor parameter order, and passes the results to
 * newInstance, which calls the SplashViewModel constructor directly. Because providers are
 * resolved inside get, every call builds a new view model. Whether two view models share a
 * dependency depends on how that dependency's provider is scoped.
 */
package dk.evnelia.symero.splash;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.app.AppInfo;
import dk.evnelia.symero.data.database.realm.MigrateToRealmService;
import dk.evnelia.symero.data.legacy.service.AuxilaryProfileService;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepository;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;
import dk.evnelia.symero.data.repositories.usersettings.UserSettingsRepository;
import dk.evnelia.symero.networking.MigratedFKService;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * None of these providers is called before get, so building the factory creates no dependency.
   */
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<MigrateToRealmService> migrateToRealmServiceProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<AuxilaryProfileService> auxilaryProfileServiceProvider;

  private final Provider<MigratedFKService> migratedFKServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FilterPreferenceRepository> filterPreferenceRepositoryProvider;

  /**
   * Pure assignment in the same order as the parameters; no provider is invoked here.
   */
  public SplashViewModel_Factory(Provider<AppInfo> appInfoProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<MigrateToRealmService> migrateToRealmServiceProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AuxilaryProfileService> auxilaryProfileServiceProvider,
      Provider<MigratedFKService> migratedFKServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FilterPreferenceRepository> filterPreferenceRepositoryProvider) {
    this.appInfoProvider = appInfoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.migrateToRealmServiceProvider = migrateToRealmServiceProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.auxilaryProfileServiceProvider = auxilaryProfileServiceProvider;
    this.migratedFKServiceProvider = migratedFKServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.filterPreferenceRepositoryProvider = filterPreferenceRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers run left to right in this order; if one throws, the later ones are not called and
    // no view model is created.
    return newInstance(appInfoProvider.get(), preferenceManagerProvider.get(), readAdvertCatalogsRepositoryProvider.get(), favoritesRepositoryProvider.get(), offerAgentRepositoryProvider.get(), shoppingListRepositoryProvider.get(), featureFlagServiceProvider.get(), migrateToRealmServiceProvider.get(), userSettingsRepositoryProvider.get(), auxilaryProfileServiceProvider.get(), migratedFKServiceProvider.get(), userRepositoryProvider.get(), filterPreferenceRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike dependency-free factories such as
   * AppSessionStateManager_Factory that hand back one holder instance.
   */
  public static SplashViewModel_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<MigrateToRealmService> migrateToRealmServiceProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AuxilaryProfileService> auxilaryProfileServiceProvider,
      Provider<MigratedFKService> migratedFKServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FilterPreferenceRepository> filterPreferenceRepositoryProvider) {
    // Argument order must match the constructor's parameter order exactly.
    return new SplashViewModel_Factory(appInfoProvider, preferenceManagerProvider, readAdvertCatalogsRepositoryProvider, favoritesRepositoryProvider, offerAgentRepositoryProvider, shoppingListRepositoryProvider, featureFlagServiceProvider, migrateToRealmServiceProvider, userSettingsRepositoryProvider, auxilaryProfileServiceProvider, migratedFKServiceProvider, userRepositoryProvider, filterPreferenceRepositoryProvider);
  }

  /**
   * Lets code that already holds all thirteen dependencies build the view model without providers;
   * it passes each argument straight to the constructor with no checks of its own.
   */
  public static SplashViewModel newInstance(AppInfo appInfo,
      PreferenceManager preferenceManager,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      FavoritesRepository favoritesRepository, OfferAgentRepository offerAgentRepository,
      ShoppingListRepository shoppingListRepository, FeatureFlagService featureFlagService,
      MigrateToRealmService migrateToRealmService, UserSettingsRepository userSettingsRepository,
      AuxilaryProfileService auxilaryProfileService, MigratedFKService migratedFKService,
      UserRepository userRepository, FilterPreferenceRepository filterPreferenceRepository) {
    // Each call constructs a separate SplashViewModel.
    return new SplashViewModel(appInfo, preferenceManager, readAdvertCatalogsRepository, favoritesRepository, offerAgentRepository, shoppingListRepository, featureFlagService, migrateToRealmService, userSettingsRepository, auxilaryProfileService, migratedFKService, userRepository, filterPreferenceRepository);
  }
}
