/*
 * Sets the fifteen injected dependencies of FKApplication. The injector is built from fifteen
 * Providers kept in matching final fields. injectMembers calls get() on each provider and passes
 * the result to a static setter that assigns one field of the application. The setters run in a
 * fixed order with one get() per provider per call. If a provider throws, the run stops there,
 * leaving that field and all later ones as they were. Each static setter can also be called alone
 * to assign just its field.
 */
package dk.evnelia.symero;

import dagger.MembersInjector;
import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.commons.networking.ApiHeadersProvider;
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;
import dk.evnelia.symero.data.api.statistics.StatisticsApi;
import dk.evnelia.symero.data.app.AppInfo;
import dk.evnelia.symero.data.legacy.FKService;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;
import dk.evnelia.symero.data.repositories.search.SearchRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.services.network.ConnectivityService;
import javax.inject.Provider;

/**
 * Holds providers rather than instances, so nothing is created until injectMembers runs. Each
 * get() may return a fresh or a shared object, depending on how that binding is scoped.
 */
public final class FKApplication_MembersInjector implements MembersInjector<FKApplication> {
  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<ApiHeadersProvider> apiHeadersProviderProvider;

  /**
   * NewCloudLogger needs a Context in its constructor. The application receives a ready instance
   * from this provider instead of building one.
   */
  private final Provider<NewCloudLogger> newCloudLoggerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<StatisticsApi> statisticsApiProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  private final Provider<FKService> legacyDataServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Stores the providers unchanged and calls no get(), so building the injector creates no
   * dependency.
   */
  public FKApplication_MembersInjector(Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<ApiHeadersProvider> apiHeadersProviderProvider,
      Provider<NewCloudLogger> newCloudLoggerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<StatisticsApi> statisticsApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<FKService> legacyDataServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    // Each provider is stored once and never replaced, since every field is final.
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.profileApiProvider = profileApiProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.apiHeadersProviderProvider = apiHeadersProviderProvider;
    this.newCloudLoggerProvider = newCloudLoggerProvider;
    this.appInfoProvider = appInfoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.statisticsApiProvider = statisticsApiProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
    this.legacyDataServiceProvider = legacyDataServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  /**
   * Takes the same parameters as the constructor, in the same order. A mix-up fails to compile,
   * because each of the fifteen providers has a distinct type argument.
   */
  public static MembersInjector<FKApplication> create(Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<ApiHeadersProvider> apiHeadersProviderProvider,
      Provider<NewCloudLogger> newCloudLoggerProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<StatisticsApi> statisticsApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<FKService> legacyDataServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    // Returns a new injector on every call; no instance is cached.
    return new FKApplication_MembersInjector(readAdvertCatalogsRepositoryProvider, profileApiProvider, featureFlagServiceProvider, apiHeadersProviderProvider, newCloudLoggerProvider, appInfoProvider, connectivityServiceProvider, statisticsApiProvider, preferenceManagerProvider, searchRepositoryProvider, offerAgentRepositoryProvider, legacyDataServiceProvider, userRepositoryProvider, customersWithCatalogsRepositoryProvider, favoritesRepositoryProvider);
  }

  /**
   * With all providers working, this makes fifteen get() calls and sets fifteen fields,
   * readAdvertCatalogsRepository first and favoritesRepository last. Calling it again repeats
   * every get() and replaces each field.
   */
  @Override
  public void injectMembers(FKApplication instance) {
    // Each line evaluates get() before the setter runs, so a failing get() leaves the
    // corresponding field untouched.
    injectReadAdvertCatalogsRepository(instance, readAdvertCatalogsRepositoryProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectFeatureFlagService(instance, featureFlagServiceProvider.get());
    // apiHeadersProviderProvider is the provider of an ApiHeadersProvider; the doubled word is the
    // field name as it stands.
    injectApiHeadersProvider(instance, apiHeadersProviderProvider.get());
    injectNewCloudLogger(instance, newCloudLoggerProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectStatisticsApi(instance, statisticsApiProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectOfferAgentRepository(instance, offerAgentRepositoryProvider.get());
    injectLegacyDataService(instance, legacyDataServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCustomersWithCatalogsRepository(instance, customersWithCatalogsRepositoryProvider.get());
    // This is the last step: when it returns, all fifteen fields hold values from their providers.
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
  }

  /**
   * Assigns directly with no null check. The field must not be private, because this class reaches
   * it from outside FKApplication within the same package.
   */
  public static void injectReadAdvertCatalogsRepository(FKApplication instance, ReadAdvertCatalogsRepository readAdvertCatalogsRepository) {
    instance.readAdvertCatalogsRepository = readAdvertCatalogsRepository;
  }

  public static void injectProfileApi(FKApplication instance, ProfileApi profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectFeatureFlagService(FKApplication instance, FeatureFlagService featureFlagService) {
    instance.featureFlagService = featureFlagService;
  }

  public static void injectApiHeadersProvider(FKApplication instance, ApiHeadersProvider apiHeadersProvider) {
    instance.apiHeadersProvider = apiHeadersProvider;
  }

  public static void injectNewCloudLogger(FKApplication instance, NewCloudLogger newCloudLogger) {
    instance.newCloudLogger = newCloudLogger;
  }

  public static void injectAppInfo(FKApplication instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectConnectivityService(FKApplication instance, ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  /**
   * Like the other setters, this overwrites any value already in the field.
   */
  public static void injectStatisticsApi(FKApplication instance, StatisticsApi statisticsApi) {
    instance.statisticsApi = statisticsApi;
  }

  public static void injectPreferenceManager(FKApplication instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectSearchRepository(FKApplication instance, SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectOfferAgentRepository(FKApplication instance, OfferAgentRepository offerAgentRepository) {
    instance.offerAgentRepository = offerAgentRepository;
  }

  /**
   * The setter and field are named legacyDataService although the type is FKService. It is the
   * only one of the fifteen whose name differs from its type.
   */
  public static void injectLegacyDataService(FKApplication instance, FKService legacyDataService) {
    instance.legacyDataService = legacyDataService;
  }

  public static void injectUserRepository(FKApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCustomersWithCatalogsRepository(FKApplication instance, CustomersWithCatalogsRepository customersWithCatalogsRepository) {
    instance.customersWithCatalogsRepository = customersWithCatalogsRepository;
  }

  public static void injectFavoritesRepository(FKApplication instance, FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
