package dk.evnelia.symero.data.database.realm.favorites

interface FavoriteCustomerDatabase {
    /**
     * When clearTable is true, existing favorites are deleted before customerIds are inserted.
     * Returns false when nothing was written (no Realm, or the write failed).
     */
    suspend fun insertFavoriteCustomers(customerIds: List<String>, clearTable: Boolean = false): Boolean
    suspend fun insertFavoriteCustomer(customerId: String)
    suspend fun removeFavoriteCustomer(customerId: String)
    suspend fun getFavoriteCustomers() : List<String>
    suspend fun clearFavorites()
}
