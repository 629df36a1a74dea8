/*
 * Keeps the user's favorite customer IDs in a BehaviorSubject that observers read. The list is
 * backed by a local database and, when the user is logged in, mirrored to the profile API and
 * reported to tracking and cloud logging. The subject must first receive a value from
 * fetchFavorites or syncFavorites, because addFavorite and removeFavorite work on its current
 * value. Both load paths go through setFavorites, which, under a feature flag, rewrites old IDs
 * using migrations from the cloud API. Remote writes are launched as coroutines in this
 * singleton's own IO scope, so callers never wait for them.
 */
package dk.evnelia.symero.data.repositories.favorites

import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.compose_migrated.FavoriteIDMigration
import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.database.realm.favorites.FavoriteCustomerDatabase
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class FavoritesRepositoryImpl @Inject constructor(
    private val profileApi: ProfileApi,
    private val cloudApi: CloudApi,
    private val userRepository: UserRepository,
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    private val featureFlagService: FeatureFlagService,
    private val favoritesDatabase: FavoriteCustomerDatabase,
) : FavoritesRepository, CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    /**
     * Has no value until the first load, so isCustomerFavorite gives false and add/remove give
     * false until then.
     */
    override val favorites = BehaviorSubject.create<List<String>>()

    override suspend fun addFavorite(customerId: String): Boolean {
        // Before the first load this returns false without touching the database.
        val currentList = favorites.value ?: return false
        val newList = currentList.toMutableList()

        // A duplicate is rejected here, so nothing is stored, emitted or reported.
        if (newList.contains(customerId)) {
            return false
        }

        newList.add(customerId)

        // The ID is stored locally and emitted first; remote sync and reporting happen only for a
        // logged-in user.
        favoritesDatabase.insertFavoriteCustomer(customerId)

        favorites.onNext(newList)

        if (userRepository.isLoggedIn) {
            TrackingService.getInstance().addFavoriteCustomer(customerId)

            // This is launched without waiting, so true is returned even if the remote call later
            // fails.
            addFavoriteToRemote(customerId)

            logReportFavoriteCustomers(newList)
        }

        return true
    }

    override suspend fun removeFavorite(customerId: String): Boolean {
        val currentList = favorites.value ?: return false
        val newList = currentList.toMutableList()

        // An ID that is not a favorite gives false and changes nothing.
        if (!newList.contains(customerId)) {
            return false
        }

        newList.remove(customerId)

        favoritesDatabase.removeFavoriteCustomer(customerId)

        favorites.onNext(newList)

        if (userRepository.isLoggedIn) {
            TrackingService.getInstance().removeFavoriteCustomer(customerId)

            removeFavoriteFromRemote(customerId)

            logReportFavoriteCustomers(newList)
        }

        return true
    }

    override fun isCustomerFavorite(customerId: String): Boolean {
        return favorites.value?.contains(customerId) ?: false
    }

    override suspend fun fetchFavorites(force: Boolean) {
        val dbFavorites = favoritesDatabase.getFavoriteCustomers()
        setFavorites(dbFavorites, force)
    }

    override suspend fun fetchFavoriteIDMigrations(force: Boolean): List<FavoriteIDMigration> {
        return cloudApi.getFavoriteIDMigrations(force)
    }

    /**
     * Returns true only when the remote list was used; a logged-out user gets a reload from the
     * database and false.
     */
    override suspend fun syncFavorites(force: Boolean): Boolean {
        if (!userRepository.isLoggedIn) {
            fetchFavorites(force)
            return false
        }

        val remoteFavorites = profileApi.getFavorites()
        // The !! throws if any remote entry lacks a customerId, which ends the sync before
        // anything is emitted.
        val customerList = remoteFavorites.map { it.customerId!! }

        setFavorites(customerList, force)

        return true
    }

    override suspend fun clearFavorites() {
        favoritesDatabase.clearFavorites()
        // Observers get an empty list, while the cloud report receives null.
        favorites.onNext(listOf())

        logReportFavoriteCustomers(null)
    }

    private fun removeFavoriteFromRemote(id: String) {
        launch {
            profileApi.removeFavorite(id)
        }
    }

    private fun addFavoriteToRemote(id: String) {
        launch {
            profileApi.addFavorite(id)
        }
    }

    private fun sendFavorites(ids: List<String>) {
        launch {
            profileApi.postFavorites(ids)
        }
    }

    private suspend fun setFavorites(customerIds: List<String>, force: Boolean = false) {
        var customerIdList: List<String> = customerIds

        // With the flag on, the database is rewritten only when force is set; with the flag off,
        // the list is always inserted.
        if (featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_MIGRATE_TO_NEW_FAVORITE_IDS_2)) {
            customerIdList = migrateFavoriteIDs(customerIds, force)

            if (force) {
                favoritesDatabase.insertFavoriteCustomers(customerIdList, force)
            }
        } else {
            favoritesDatabase.insertFavoriteCustomers(customerIdList)
        }

        // For a logged-in user the whole list is posted back, so a sync also pushes migrated IDs
        // to the profile API.
        favorites.onNext(customerIdList)

        if (userRepository.isLoggedIn) {
            TrackingService.getInstance().updateFavoriteCustomers(customerIdList)

            sendFavorites(customerIdList)

            logReportFavoriteCustomers(customerIdList)
        }
    }

    private suspend fun migrateFavoriteIDs(customerIds: List<String>, force: Boolean = false): List<String> {
        val migrations = fetchFavoriteIDMigrations(force)

        val updatedCustomerIds = mutableListOf<String>()

        customerIds.forEach { customerId ->
            if (migrations != null) {
                var migrated = false

                migrations.forEach {
                    val oldId = it.from
                    val newId = it.to

                    if (oldId != null && newId != null) {
                        // Matches the old ID as a substring in its all-lowercase or all-uppercase
                        // form only. For example, from "ab12" and to "CD34" turn "x-ab12" into
                        // "cd34". An ID that matches several migrations adds each new ID.
                        if (customerId.contains(oldId.lowercase()) || customerId.contains(oldId.uppercase())) {
                            updatedCustomerIds.add(newId.lowercase())

                            migrated = true
                        }
                    }
                }

                if (!migrated) {
                    updatedCustomerIds.add(customerId)
                }
            } else {
                updatedCustomerIds.add(customerId)
            }
        }

        // Unknown customers are filtered out only on a forced load.
        return if (force) {
            removePossibleUnknownFavorites(updatedCustomerIds)
        } else {
            updatedCustomerIds
        }
    }

    // Keeps only IDs of known customers; unknown ones are removed remotely when logged in
    private fun removePossibleUnknownFavorites(customerIds: List<String>): List<String> {
        val filteredCustomerIds = mutableListOf<String>()

        val customers = customersWithCatalogsRepository.getCustomers()

        customerIds.forEach { customerId ->
            var found = false

            // Needs an exact, case-sensitive match against the IDs of known customers.
            customers.forEach { customer ->
                if (customer.id == customerId) {
                    filteredCustomerIds.add(customerId)

                    found = true
                }
            }

            // Each unknown ID gets its own remote removal, which is not awaited.
            if (userRepository.isLoggedIn && !found) {
                launch {
                    profileApi.removeFavorite(customerId)
                }
            }
        }

        return filteredCustomerIds
    }

    private fun logReportFavoriteCustomers(currentFavorites: List<String>?) {
        CloudServiceHelperV2.getInstance().logReportFavoriteCustomers(currentFavorites)
    }

    companion object {
        private const val TAG = "FavoritesRepositoryImpl"
    }
}
