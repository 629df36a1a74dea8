package dk.evnelia.symero.app.pages.reader.model

import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer

/**
 * Data of one favourite shop button on the old data-bound last page: the shop, its catalogues and
 * the read catalogue ids the unread badge is computed from.
 */
class LastPageFavoriteButtonData(
    val customer: Customer,
    val customerCatalogs: ArrayList<AdvertCatalog>,
    val readAdvertCatalogs: MutableLiveData<List<String>>
)
