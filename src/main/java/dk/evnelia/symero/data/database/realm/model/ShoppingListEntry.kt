package dk.evnelia.symero.data.database.realm.model

import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListEntry

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * Realm-persisted shopping list entry; the pending sync action is stored as its string key, not as
 * the enum.
 */
open class ShoppingListEntry : RealmObject, SyncableRealmObject {

    @PrimaryKey
    @RealmField(name = "entryId")
    var entryId: Long = 0

    @RealmField(name = "remoteEntryId")
    var remoteEntryId: Long? = null
    @RealmField(name = "shoppingListId")
    var shoppingListId: Long = 0

    @RealmField(name = "title")
    var title: String = ""
    @RealmField(name = "customerId")
    var customerId: String? = null
    @RealmField(name = "customerName")
    var customerName: String? = null

    @RealmField(name = "weight")
    var weight: Long = 0

    @RealmField(name = "pageNumber")
    var pageNumber: Int? = null
    @RealmField(name = "price")
    var price: Float? = null
    @RealmField(name = "pricePercentage")
    var pricePercentage: Float? = null
    @RealmField(name = "crossedOut")
    var crossedOut: Boolean = false

    @RealmField(name = "adverturl")
    var adverturl: String? = null
    @RealmField(name = "advertId")
    var advertId: String? = null
    @RealmField(name = "catalogId")
    var catalogId: String? = null
    @RealmField(name = "validFrom")
    var validFrom: String? = null
    @RealmField(name = "validTo")
    var validTo: String? = null
    @RealmField(name = "isFeed")
    var isFeed: Boolean = false
    @RealmField(name = "lastModified")
    var lastModified: String? = null

    // Stored key of the pending sync action
    @RealmField(name = "actionToBeSynced")
    private var actionToBeSyncedKey: String? = null

    /**
     * Realm needs this no-arg constructor. Setting None here gives the stored key a value, which
     * the actionToBeSynced getter requires because it uses !!.
     */
    constructor() : super() {
        entryId = -1L
        shoppingListId = -1L
        title = ""
        actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None
    }

    /**
     * itemId defaults to -1, the same placeholder id the no-arg constructor assigns.
     */
    constructor(itemId: Long = -1L,
                shoppingListId: Long,
                title: String) : this() {

        this.entryId = itemId
        this.shoppingListId = shoppingListId
        this.title = title
    }

    /**
     * The pending sync action is not copied, so the copy starts as None.
     */
    constructor(entry: ShoppingListEntry) : this() {
        copyParametersFromEntry(entry)
    }

    /**
     * A null advert leaves the entry unchanged.
     */
    fun setAdvert(advertObject: AdvertBaseModel?) {
        if (advertObject == null) {
            return
        }
        copyParametersFromAdvert(advertObject)
    }

    /**
     * Throws if the stored key is null. Any unknown key reads back as None.
     */
    var actionToBeSynced: SyncableRealmObject.Companion.ActionToBeSynced
        get() = getActionByKey(this.actionToBeSyncedKey!!)
        set(actionObj) {
            this.actionToBeSyncedKey = actionObj.action
        }

    /**
     * Copies the parameters from the another entry
     * @param: entry: shopping list entry object
     * @return: nothing but updates the params of current shopping list entry
     */
    fun copyParametersFromEntry(entry: ShoppingListEntry) {
        // The entryId is copied too, so the copy has the same primary key as the source.
        this.entryId = entry.entryId
        this.shoppingListId = entry.shoppingListId
        this.title = entry.title
        this.weight = entry.weight
        this.pageNumber = entry.pageNumber
        this.crossedOut = entry.crossedOut
        this.advertId = entry.advertId
        this.isFeed = entry.isFeed
        this.adverturl = entry.adverturl
        this.customerName = entry.customerName
        this.customerId = entry.customerId
        this.catalogId = entry.catalogId
        this.pageNumber = entry.pageNumber
        this.validFrom = entry.validFrom
        this.validTo = entry.validTo
        this.lastModified = entry.lastModified
        this.price = entry.price
        this.pricePercentage = entry.pricePercentage
        // An existing remoteEntryId is kept when the source has none.
        if (entry.remoteEntryId != null)
            this.remoteEntryId = entry.remoteEntryId
    }

    /**
     * Copies to the parameters from the remote shopping list entry object
     * @param: remoteEntryResponse: remote shopping list entry object
     * @return: nothing but updates the current shopping list entry object
     */
    fun copyParametersFromRemoteEntry(remoteEntryResponse: ResponseShoppingListEntry, forceCopy: Boolean = false) {

        // These five fields are always overwritten, even when pageNumber is null.
        this.remoteEntryId = remoteEntryResponse.id
        this.title = remoteEntryResponse.name
        this.crossedOut = remoteEntryResponse.crossedOut
        this.isFeed = remoteEntryResponse.isfeed
        this.pageNumber = remoteEntryResponse.pagenumber

        // If advertId etc are empty it means advert is not set yet
        // to not overwrite local changes on advert we only copy advert related fields 
        // if these are not empty
        if (forceCopy || (remoteEntryResponse.advertId ?: "").isNotEmpty())
            // Without forceCopy, a null or empty remote value keeps the local one. With forceCopy,
            // nulls and empties clear local fields.
            this.advertId = remoteEntryResponse.advertId

        if (forceCopy || (remoteEntryResponse.adverturl ?: "").isNotEmpty())
            this.adverturl = remoteEntryResponse.adverturl

        if (forceCopy || (remoteEntryResponse.customername ?: "").isNotEmpty())
            this.customerName = remoteEntryResponse.customername

        if (forceCopy || (remoteEntryResponse.customerid ?: "").isNotEmpty())
            this.customerId = remoteEntryResponse.customerid

        if (forceCopy || (remoteEntryResponse.catalogid ?: "").isNotEmpty())
            this.catalogId = remoteEntryResponse.catalogid

        if (forceCopy || (remoteEntryResponse.validfrom ?: "").isNotEmpty())
            this.validFrom = remoteEntryResponse.validfrom

        if (forceCopy || (remoteEntryResponse.validto ?: "").isNotEmpty())
            this.validTo = remoteEntryResponse.validto

        if (forceCopy || remoteEntryResponse.lastModified.isNotEmpty())
            this.lastModified = remoteEntryResponse.lastModified

        // Without forceCopy, a null, zero or negative remote price keeps the local price. For
        // example, remote 0 with local 12.5 keeps 12.5.
        if (forceCopy || (remoteEntryResponse.price ?: 0F) > 0F)
            this.price = remoteEntryResponse.price

        if (forceCopy || (remoteEntryResponse.pricepercentage ?: 0F) > 0F)
            this.pricePercentage = remoteEntryResponse.pricepercentage        
    }

    /**
     * Copy to the parameters from the advert object
     * @param: advert: advert object
     * @return: nothing but updates the params of current shopping list entry
     */
    fun copyParametersFromAdvert(advert: AdvertBaseModel) {
        // This overwrites the title and lets null advert values clear fields. It leaves adverturl,
        // weight, crossedOut, lastModified and remoteEntryId untouched.
        this.title = advert.title
        this.advertId = advert.id
        this.isFeed = advert.isFromFeed
        this.customerName = advert.customerName
        this.customerId = advert.customerId
        this.catalogId = advert.catalogId
        this.pageNumber = advert.pageNumber
        this.price = advert.price
        this.pricePercentage = advert.pricePercentage
        this.validFrom = advert.validFrom
        this.validTo = advert.validTo
    }

    /**
     * Check if the entry has both a valid-from and a valid-to date
     * @param None
     * @return Boolean
     */
    fun hasValidDate(): Boolean {
        // Empty strings count as present; only null fails.
        return this.validFrom != null && this.validTo != null
    }

    /**
     * Check if the shopping list entry has price percentage or not
     * @param: None
     * @return: True|False
     */
    fun hasPricePercentage(): Boolean {
        return this.pricePercentage != null
    }

}
