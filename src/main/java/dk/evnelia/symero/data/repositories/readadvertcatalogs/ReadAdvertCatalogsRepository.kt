/*
 * Declares the contract for tracking which advert catalogs have been read, exposing read catalog
 * IDs through a coroutine StateFlow and an RxJava BehaviorSubject, with suspend calls to mark,
 * fetch, replace, clear and sync them.
 */
package dk.evnelia.symero.data.repositories.readadvertcatalogs

import androidx.databinding.ObservableField
import dk.evnelia.symero.commons.models.AdvertCatalog
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow

interface ReadAdvertCatalogsRepository {
    var readAdvertCatalogsFlow: MutableStateFlow<List<String>>
    var readAdvertCatalogs: BehaviorSubject<List<String>>
    val isSyncingReadAdvertCatalogs: ObservableField<Boolean>
    fun isAdvertCatalogRead(catalogId: String?): Boolean
    fun hasUnreadCatalogs(catalogs: ArrayList<AdvertCatalog>): Boolean
    /**
     * sync has no default, so callers must always pass it, while logReading defaults to true.
     */
    suspend fun setAdvertCatalogAsRead(catalogId: String?, logReading: Boolean = true, sync: Boolean): Boolean
    suspend fun fetchReadAdvertCatalogs()
    suspend fun setReadAdvertCatalogs(advertCatalogsIds: List<String>)
    suspend fun clearReadAdvertCatalogs()
    /**
     * force defaults to false when omitted.
     */
    suspend fun syncReadAdvertCatalogs( force: Boolean = false): Boolean
}
