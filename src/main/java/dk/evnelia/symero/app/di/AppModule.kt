/*
 * Tells Hilt which concrete class to supply for each repository, database, API, cache and helper
 * interface the app injects, and provides the Matomo analytics Tracker. Each @Binds method maps an
 * implementation type to its interface, so Dagger builds the implementation wherever the interface
 * is requested, and the implementation must itself be constructible by Dagger. Because the module
 * is installed in SingletonComponent, these bindings are visible across the whole application
 * graph.
 */
package dk.evnelia.symero.app.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dk.evnelia.feature_debug_menu.FeatureFlagManager
import dk.evnelia.symero.app.pages.aviou.AdvertCatalogReaderFragmentFactoryInterface
import dk.evnelia.symero.app.pages.reader.view.AdvertCatalogReaderFragmentFactory
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApi
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApiImpl
import dk.evnelia.symero.data.api.statistics.StatisticsApi
import dk.evnelia.symero.data.api.statistics.StatisticsApiImpl
import dk.evnelia.symero.data.cache.Cache
import dk.evnelia.symero.data.cache.MemoryCache
import dk.evnelia.symero.data.database.realm.favorites.FavoriteCustomerDatabase
import dk.evnelia.symero.data.database.realm.favorites.FavoriteCustomerDatabaseImpl
import dk.evnelia.symero.data.database.realm.filter.FilterDatabase
import dk.evnelia.symero.data.database.realm.filter.FilterDatabaseImpl
import dk.evnelia.symero.data.database.realm.readadvertcatalogs.ReadAdvertCatalogDatabase
import dk.evnelia.symero.data.database.realm.readadvertcatalogs.ReadAdvertCatalogDatabaseImpl
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabaseImpl
import dk.evnelia.symero.data.repositories.advertising.AdvertisingRepository
import dk.evnelia.symero.data.repositories.advertising.AdvertisingRepositoryImpl
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepositoryImpl
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepositoryImpl
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepositoryImpl
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepository
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepositoryImpl
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepositoryImpl
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepositoryImpl
import dk.evnelia.symero.data.repositories.search.SearchRepository
import dk.evnelia.symero.data.repositories.search.SearchRepositoryImpl
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepositoryImpl
import dk.evnelia.symero.data.repositories.stores.StoresRepository
import dk.evnelia.symero.data.repositories.stores.StoresRepositoryImpl
import dk.evnelia.symero.data.repositories.user.UserRepositoryImpl
import dk.evnelia.symero.data.repositories.usersettings.UserSettingsRepository
import dk.evnelia.symero.data.repositories.usersettings.UserSettingsRepositoryImpl
import dk.evnelia.symero.services.network.ConnectivityService
import dk.evnelia.symero.services.network.ConnectivityServiceImpl
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder

@InstallIn(SingletonComponent::class)
@Module
abstract class AppModule {

    @Binds
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindAdvertsRepository(impl: AdvertsRepositoryImpl): AdvertsRepository

    @Binds
    abstract fun bindStoresRepository(impl: StoresRepositoryImpl): StoresRepository

    @Binds
    abstract fun bindFavoritesRepository(impl: FavoritesRepositoryImpl): FavoritesRepository

    @Binds
    abstract fun bindReadAdvertCatalogsRepository(impl: ReadAdvertCatalogsRepositoryImpl): ReadAdvertCatalogsRepository

    @Binds
    abstract fun bindCustomersWithCatalogsRepository(impl: CustomersWithCatalogsRepositoryImpl): CustomersWithCatalogsRepository

    @Binds
    abstract fun bindsShoppingListRepository(impl: ShoppingListRepositoryImpl): ShoppingListRepository

    @Binds
    abstract fun bindOfferAgentRepository(impl: OfferAgentRepositoryImpl): OfferAgentRepository

    /**
     * Code that asks for Cache receives MemoryCache, so changing the cache implementation touches
     * only this line.
     */
    @Binds
    abstract fun bindMemoryCache(impl: MemoryCache): Cache

    @Binds
    abstract fun bindUserSettingsRepository(impl: UserSettingsRepositoryImpl): UserSettingsRepository

    @Binds
    abstract fun bindsFavoriteCustomerDatabase(impl: FavoriteCustomerDatabaseImpl): FavoriteCustomerDatabase

    @Binds
    abstract fun bindsShoppingListApi(impl: ShoppingListApiImpl): ShoppingListApi

    @Binds
    abstract fun bindShoppingListDatabase(impl: ShoppingListDatabaseImpl): ShoppingListDatabase

    @Binds
    abstract fun bindReadAdvertCatalogDatabase(impl: ReadAdvertCatalogDatabaseImpl): ReadAdvertCatalogDatabase

    @Binds
    abstract fun bindSearchRepository(impl: SearchRepositoryImpl): SearchRepository

    @Binds
    abstract fun bindConnectivityService(impl: ConnectivityServiceImpl): ConnectivityService

    /**
     * Binds an interface from the aviou package to a class from the reader package.
     * NetworkModule's provideCatalogFragmentRouter takes this interface as a parameter.
     */
    @Binds
    abstract fun bindAdvertCatalogReaderFragmentFactory(impl: AdvertCatalogReaderFragmentFactory): AdvertCatalogReaderFragmentFactoryInterface

    @Binds
    abstract fun bindStatisticsApi(impl: StatisticsApiImpl): StatisticsApi

    @Binds
    abstract fun bindAdvertisingRepository(impl: AdvertisingRepositoryImpl): AdvertisingRepository

    /**
     * FeatureFlagManager comes from the debug menu module while its interface lives in commons, so
     * callers typed on the interface do not depend on the debug menu package.
     */
    @Binds
    abstract fun bindFeatureFlagManager(impl: FeatureFlagManager): FeatureFlagManagerInterface

    @Binds
    abstract fun bindFilterDatabase(impl: FilterDatabaseImpl): FilterDatabase

    @Binds
    abstract fun bindFilterPreferenceRepository(impl: FilterPreferenceRepositoryImpl): FilterPreferenceRepository

    companion object Provider {
        @Provides
        fun provideMatomo(@ApplicationContext context: Context): Tracker =
            TrackerBuilder.createDefault("https://stats.offers.example/matomo.php", 6)
                .build(Matomo.getInstance(context))
    }
}
