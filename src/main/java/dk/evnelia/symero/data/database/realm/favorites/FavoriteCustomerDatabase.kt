package dk.evnelia.symero.data.database.realm.favorites

interface FavoriteCustomerDatabase {
    /**
     * When clearTable is true, existing favorites are deleted before customerIds are inserted.
     */
    suspend fun insertFavoriteCustomers(customerIds: List<String>, clearTable: Boolean = false)
    suspend fun insertFavoriteCustomer(customerId: String)
    suspend fun removeFavoriteCustomer(customerId: String)
    suspend fun getFavoriteCustomers() : List<String>
    suspend fun clearFavorites()
}
