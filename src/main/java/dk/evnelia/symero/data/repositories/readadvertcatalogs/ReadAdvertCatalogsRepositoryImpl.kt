/*
 * Keeps the set of read advert catalog ids in a local database and publishes it through an RxJava
 * subject and a coroutine state flow, which hold the same list after each update made here. Loads
 * from the database go through `setReadAdvertCatalogs`, which saves and then emits.
 * `syncReadAdvertCatalogs` uploads the local ids, downloads the remote ones and emits their union.
 * Marking one catalog as read appends it to the subject's current list, and it needs a prior
 * emission. `isSyncingReadAdvertCatalogs` and the last-sync timestamp together limit how often a
 * sync can run.
 */
package dk.evnelia.symero.data.repositories.readadvertcatalogs

import androidx.databinding.ObservableField
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.database.realm.readadvertcatalogs.ReadAdvertCatalogDatabase
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.cloudlogger.Log
import dk.evnelia.symero.services.tracking.cloudlogger.ReadAdvertCatalogsService
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ReadAdvertCatalogsRepositoryImpl @Inject constructor(private val profileApi: ProfileApi,
                                                           private val userRepository: UserRepository,
                                                           private val featureFlagService: FeatureFlagService,
                                                           private val readAdvertCatalogDatabase: ReadAdvertCatalogDatabase) : ReadAdvertCatalogsRepository {

    companion object {
        private const val TAG = "ReadAdvertCatalogsRepositoryImpl"
    }

    /**
     * Starts at 0, so the first non-forced sync is never throttled.
     */
    private var lastReadAdvertCatalogsSync: Long = 0
    /**
     * Created without an initial value, so `value` is null until the first emission.
     */
    override var readAdvertCatalogs: BehaviorSubject<List<String>> = BehaviorSubject.create()
    override var readAdvertCatalogsFlow: MutableStateFlow<List<String>> = MutableStateFlow(listOf())
    override val isSyncingReadAdvertCatalogs: ObservableField<Boolean> = ObservableField(false)
    /**
     * 120000 ms.
     */
    private val syncDelta = TimeUnit.MINUTES.toMillis(2)

    /**
     * The list is saved before it is emitted, so observers never see ids that are missing from the
     * database.
     */
    override suspend fun setReadAdvertCatalogs(advertCatalogsIds: List<String>) {
        readAdvertCatalogDatabase.insertReadAdvertCatalogs(advertCatalogsIds)
        readAdvertCatalogs.onNext(advertCatalogsIds)
        Log.d("TTT","setReadAdvertCatalogs")
        readAdvertCatalogsFlow.emit(advertCatalogsIds)
    }

    override suspend fun fetchReadAdvertCatalogs() {
        Log.d("TTT","fetchReadAdvertCatalogs")
        // Ids that are empty or only whitespace are dropped.
        val filteredReadIds = readAdvertCatalogDatabase.getReadAdvertCatalogsIds().filter { it.trim().isNotEmpty() }
        setReadAdvertCatalogs(filteredReadIds.toMutableList())
    }

    override suspend fun syncReadAdvertCatalogs(force: Boolean): Boolean {
        // Skipped when a non-forced call comes within two minutes of the last success, or while a
        // sync is running. For example, a last sync at t=0 and a call at t=90000 gives 90000 <
        // 120000, so it skips. A skipped call still reloads from the database and returns false.
        if ((!force && System.currentTimeMillis() - lastReadAdvertCatalogsSync < syncDelta) || isSyncingReadAdvertCatalogs.get() == true) {
            fetchReadAdvertCatalogs()
            return false
        }
        try {
            isSyncingReadAdvertCatalogs.set(true)
            val readIds = readAdvertCatalogDatabase.getReadAdvertCatalogsIds().filter { it.trim().isNotEmpty() }
            // Local ids are posted before the remote list is fetched.
            profileApi.postReadAdvertCatalogs(readIds.toMutableList())
            val result = profileApi.getReadAdvertCatalogs().filter { it.trim().isNotEmpty() }
            // Merge remote and local read ids without duplicates
            val newReadAdvertCatalogs = HashSet<String>()
            newReadAdvertCatalogs.addAll(result)
            newReadAdvertCatalogs.addAll(readIds)
            setReadAdvertCatalogs(newReadAdvertCatalogs.toList())
            lastReadAdvertCatalogsSync = System.currentTimeMillis()
            isSyncingReadAdvertCatalogs.set(false)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isSyncingReadAdvertCatalogs.set(false)
        return false
    }

    /**
     * Returns false before the first emission and for a null id.
     */
    override fun isAdvertCatalogRead(catalogId: String?) = readAdvertCatalogs.value?.contains(catalogId) ?: false

    /**
     * Feed catalogs are ignored, and an empty list gives false.
     */
    override fun hasUnreadCatalogs(catalogs: ArrayList<AdvertCatalog>): Boolean {
        for (catalog in catalogs) {
            if (!catalog.isFeed && !isAdvertCatalogRead(catalog.id)) {
                return true
            }
        }
        return false
    }

    override suspend fun setAdvertCatalogAsRead(catalogId: String?, logReading: Boolean, sync: Boolean): Boolean {
        // A null id returns false. Other ids are trimmed before they are stored.
        val readCatalogId = catalogId?.trim() ?: return false
        // Returns false, with nothing stored, if the subject has not emitted yet.
        val currentReadAdvertCatalogs = readAdvertCatalogs.value ?: return false
        val newReadAdvertCatalogs = currentReadAdvertCatalogs.toMutableList()
        newReadAdvertCatalogs.add(readCatalogId)
        readAdvertCatalogDatabase.insertReadAdvertCatalog(readCatalogId)
        readAdvertCatalogs.onNext(newReadAdvertCatalogs)
        readAdvertCatalogsFlow.emit(newReadAdvertCatalogs)
        // The per-read log is sent only while the new reading service flag is off.
        if (logReading && !featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_NEW_READING_SERVICE_ENABLED)) {
            ReadAdvertCatalogsService.sendReadAdvertCatalog(readCatalogId)
        }
        if (sync && userRepository.isLoggedIn) {
            // Sends the whole list, not just the new id.
            profileApi.postReadAdvertCatalogs(newReadAdvertCatalogs)
        }
        return true
    }

    override suspend fun clearReadAdvertCatalogs() {
        readAdvertCatalogDatabase.clearReadAdvertCatalogs()
        readAdvertCatalogs.onNext(mutableListOf())
        readAdvertCatalogsFlow.emit(listOf())
    }
}
