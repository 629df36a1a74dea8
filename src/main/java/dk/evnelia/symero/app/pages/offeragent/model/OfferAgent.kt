/*
 * Holds one offer agent read from and written to JSON through kotlinx.serialization. The copy
 * constructor builds a new category and a new Schedule, but shares the links, brands and customers
 * lists with the source. It does not copy isSelected, which starts false. Equality and hashing use
 * only id, so agents with the same id match in sets and maps whatever their other fields hold.
 */
package dk.evnelia.symero.app.pages.offeragent.model

import dk.evnelia.symero.commons.Links
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.data.api.models.Brand
import java.util.Collections
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OfferAgent {

    @SerialName("_links")
    var links: Links? = null

    var id: String? = null

    @SerialName("category")
    var offerAgentCategory: AdvertCategory? = null

    @SerialName("brands")
    private var mBrands: List<Brand>? = ArrayList()

    var customers: MutableList<Id>? = ArrayList()

    @SerialName("isread")
    var isRead: Boolean = false


    var price: Float? = null

    @SerialName("volumeprice")
    private var volumePrice: Float? = null

    var schedule = Schedule.createDefault()

    @SerialName("lastmodified")
    var lastModified: String? = null


    var isSelected: Boolean = false

    /**
     * Callers get a read-only view, but it wraps the very list passed to the setter or shared by a
     * copy.
     */
    var brands: List<Brand>?
        get() = mBrands?.let { Collections.unmodifiableList(it) }
        set(b) {
            mBrands = b
        }

    constructor()


    constructor(offerAgent: OfferAgent) : this() {
        this.links = offerAgent.links
        this.id = offerAgent.id

        if (offerAgent.offerAgentCategory != null) {
            this.offerAgentCategory = AdvertCategory()
            // A missing name or id in the source becomes an empty string.
            this.offerAgentCategory!!.name = offerAgent.offerAgentCategory?.name ?: ""
            this.offerAgentCategory!!.id = offerAgent.offerAgentCategory?.id ?: ""
        }
        this.mBrands = offerAgent.mBrands

        this.customers = offerAgent.customers
        this.isRead = offerAgent.isRead
        this.price = offerAgent.price
        this.volumePrice = offerAgent.volumePrice
        this.schedule = Schedule(offerAgent.schedule)
        this.lastModified = offerAgent.lastModified
    }

    // A volume price of 0 is reported as missing
    fun getVolumePrice(): Float? {
        return if (volumePrice != null && volumePrice == 0f) {
            null
        } else {
            volumePrice
        }
    }

    /**
     * The field keeps a 0 as given, and serialization writes the field, so only the getter hides
     * it.
     */
    fun setVolumePrice(volumePrice: Float?) {
        this.volumePrice = volumePrice
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as OfferAgent

        // Two agents whose ids are both null are equal.
        return id == that.id
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which agrees with equals.
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return offerAgentCategory?.name ?: super.toString()
    }
}
