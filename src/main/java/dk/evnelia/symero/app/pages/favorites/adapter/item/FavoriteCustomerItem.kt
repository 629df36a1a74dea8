/*
 * Holds one customer as a row in the favorites list. Its list id comes from the customer's id. Its
 * advert catalogs are looked up in the repository on each request rather than stored in the item.
 */
package dk.evnelia.symero.app.pages.favorites.adapter.item

import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteItemIdGenerator
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesBaseListItem.Companion.ItemType
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository

/**
 * Because this is a data class, equality and hashing cover all four constructor properties,
 * including the repository and the mutable favoriteType.
 */
data class FavoriteCustomerItem(val customer: Customer,
                                private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
                                val readAdvertCatalogs: MutableLiveData<List<String>>,
                                var favoriteType: FavoriteType = FavoriteType.DEFAULT) :
        FavoritesBaseListItem(FavoriteItemIdGenerator.getIdForCustomerItem(customer.id)) {

    enum class FavoriteType {
        DEFAULT, SEARCH_RESULT
    }

    override val itemType = ItemType.CUSTOMER_FAVORITE

    fun getCustomerCatalogs(): ArrayList<AdvertCatalog> {

        // Wrapping the result in a new ArrayList gives callers their own list to modify.
        return ArrayList(customersWithCatalogsRepository.getAdvertCatalogsForCustomer(customer.id))
    }
}
