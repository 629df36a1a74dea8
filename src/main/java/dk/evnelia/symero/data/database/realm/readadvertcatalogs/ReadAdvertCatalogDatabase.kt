package dk.evnelia.symero.data.database.realm.readadvertcatalogs

interface ReadAdvertCatalogDatabase {
    /**
     * Returns null when no Realm instance is available or the write fails; failures are logged,
     * not thrown.
     */
    suspend fun insertReadAdvertCatalogs(readCatalogs: List<String>, clearTable: Boolean = false): Unit?

    suspend fun insertReadAdvertCatalog(advertCatalogId: String): Unit?

    suspend fun removeReadAdvertCatalog(advertCatalogId: String): Unit?

    fun getReadAdvertCatalogsIds(): ArrayList<String>

    suspend fun clearReadAdvertCatalogs(): Unit?
}
