/*
 * Declares the contract for a store of favorite customer IDs. The list is published as a
 * BehaviorSubject, so a new subscriber gets the current list at once and then each update.
 */
package dk.evnelia.symero.data.repositories.favorites

import dk.evnelia.symero.compose_migrated.FavoriteIDMigration
import io.reactivex.subjects.BehaviorSubject

interface FavoritesRepository {
    val favorites: BehaviorSubject<List<String>>
    suspend fun fetchFavorites(force: Boolean)
    suspend fun fetchFavoriteIDMigrations(force: Boolean = false): List<FavoriteIDMigration>
    suspend fun syncFavorites(force: Boolean = false): Boolean
    suspend fun addFavorite(customerId: String): Boolean
    suspend fun removeFavorite(customerId: String): Boolean
    suspend fun clearFavorites()
    /**
     * Not a suspend function, unlike the other operations, so it cannot suspend to fetch and must
     * answer from state already held.
     */
    fun isCustomerFavorite(customerId: String): Boolean
}
