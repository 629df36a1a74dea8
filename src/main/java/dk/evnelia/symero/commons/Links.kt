/*
 * Holds the hyperlinks that a server response carries, as one nullable Href per relation, decoded
 * from JSON by kotlinx.serialization. @SerialName gives the wire key wherever it differs from the
 * property name. Every link starts as null and stays null when its key is absent. The lastPage
 * accessor wraps the private mLastPage field and supplies a fixed template link when the decoded
 * one is missing or too short. equals and hashCode work on the raw fields, over a fixed list of
 * properties.
 */
package dk.evnelia.symero.commons

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plugin generates a serializer from this annotation. Whether decoding fails on a JSON key not
 * declared here depends on the Json instance's ignoreUnknownKeys setting.
 */
@Serializable
class Links {
    /**
     * Each link is nullable and defaults to null, so a missing key leaves it null instead of
     * failing decoding.
     */
    var self: Href? = null
    var customers: Href? = null
    @SerialName("alladverts")
    var allAdvertCatalogs: Href? = null
    var newest: Href? = null
    var recommended: Href? = null
    @SerialName("customerids")
    var customerIds: Href? = null
    var features: Href? = null
    @SerialName("readadvertids")
    var readAdvertCatalogIds: Href? = null
    var readings: Href? = null
    @SerialName("searchadverts")
    var searchAdvertCatalogs: Href? = null
    @SerialName("searchcustomers")
    var searchCustomers: Href? = null
    var search: Href? = null
    /**
     * Backing field for lastPage, holding the decoded value as is. Only the lastPage getter
     * applies the fallback, and equals and hashCode read this field rather than the getter.
     */
    @SerialName("lastpage")
    private var mLastPage: Href? = null
    @SerialName("lastpagetext")
    var lastPageText: Href? = null
    @SerialName("typeahead")
    var typeAhead: Href? = null
    @SerialName("bestdeals")
    var bestDeals: Href? = null
        /**
         * With the private setter, code outside this class can only read this link, so its value
         * comes from decoding.
         */
        private set
    @SerialName("likeasset")
    var likeAsset: Href? = null
        private set
    @SerialName("unlikeasset")
    var unlikeAsset: Href? = null
        private set
    @SerialName("lastpageadvertcatalogs")
    var lastPageAdvertCatalogs: Href? = null
        private set
    @SerialName("advertcatalogcategories")
    var advertCatalogCategories: Href? = null
    @SerialName("primarycategories")
    var primaryCategories: Href? = null
        private set
    @SerialName("localareas")
    var localAreas: Href? = null
    @SerialName("localreadings")
    var localReadings: Href? = null
    @SerialName("localupload")
    var localUpload: Href? = null
    /**
     * The wire key here is getStores, in camel case unlike most keys in this class.
     */
    @SerialName("getStores")
    var stores: Href? = null
    var store: Href? = null
    @SerialName("adverts")
    var advertCatalogs: Href? = null
    @SerialName("coverpage")
    var coverPage: Href? = null
    var pages: Href? = null
    @SerialName("customer")
    var customerHref: Href? = null
    var offers: Href? = null
    @SerialName("isread")
    var offerAgentIsRead: Href? = null
        private set
    @SerialName("offertoofferagent")
    var offerToOfferAgent: Href? = null
        private set
    var offer: Href? = null
    @SerialName("localoffers")
    var localOffers: Href? = null
    @SerialName("advert_catalog")
    var advertCatalog: Href? = null
    var page: Href? = null
    var related: Href? = null
    @SerialName("autosuggest")
    var autosuggestion: Href? = null
    var token: Href? = null
    @SerialName("renewtoken")
    var renewToken: Href? = null
    @SerialName("changepassword")
    var changePassword: Href? = null
    @SerialName("forgotpassword")
    var forgotPassword: Href? = null
    var logout: Href? = null
    @SerialName("changeusername")
    var changeUsername: Href? = null
    @SerialName("createuser")
    var createUser: Href? = null
    var profile: Href? = null
    var favorites: Href? = null
    @SerialName("favoritestoggle")
    var favoritesToggle: Href? = null
    @SerialName("advertsread")
    var advertCatalogsRead: Href? = null
    @SerialName("advertsreadtoggle")
    var advertCatalogsReadToggle: Href? = null
    var permissions: Href? = null
        private set
    var streets: Href? = null
    var floors: Href? = null
    @SerialName("housenumbers")
    var houseNumbers: Href? = null
    var sides: Href? = null
    @SerialName("minside")
    var myPage: Href? = null
        private set
    /**
     * Read from the key categoryVariants, not categories.
     */
    @SerialName("categoryVariants")
    var categories: Href? = null
    var brands: Href? = null
    @SerialName("offeragents")
    var offerAgents: Href? = null
        private set
    var competition: Href? = null
        private set
    var terms: Href? = null
        private set

    /**
     * Returns the decoded last-page link unless it is null or its string form is shorter than two
     * characters. In those cases it returns a new Href built from a fixed template with a
     * {customerId} placeholder, created afresh on every read. For example, a null field yields the
     * template link, and so does a field whose toString is one character long.
     */
    var lastPage: Href?
        get() {
            // The mutable property cannot be smart-cast, so it is copied to a local val before the
            // null check.
            val lastPage = mLastPage

            // && short-circuits, so toString is never called on a null value.
            return if (lastPage != null && lastPage.toString().length >= 2)
                mLastPage
            else
                Href("/adverts/lastpageadvertcatalogs/{customerId}")
        }
        set(value) {
            mLastPage = value
        }

    /**
     * Compares the raw fields in the listed order and returns false at the first difference. Only
     * the properties named here count; bestDeals, likeAsset, permissions, terms and the other
     * links absent from this list may differ between two equal objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, and a null argument gives false.
        if (other == null || javaClass != other.javaClass) return false

        // The cast reaches other's fields; the class check above means it cannot fail.
        other as Links
        if (self != other.self) return false
        if (customers != other.customers) return false
        if (allAdvertCatalogs != other.allAdvertCatalogs) return false
        if (newest != other.newest) return false
        if (recommended != other.recommended) return false
        if (customerIds != other.customerIds) return false
        if (features != other.features) return false
        if (readAdvertCatalogIds != other.readAdvertCatalogIds) return false
        if (readings != other.readings) return false
        if (searchAdvertCatalogs != other.searchAdvertCatalogs) return false
        if (searchCustomers != other.searchCustomers) return false
        if (search != other.search) return false
        // This compares mLastPage, not lastPage. An object holding null and one holding a
        // one-character link are unequal, even though both getters fall back to the template.
        if (mLastPage != other.mLastPage) return false
        if (lastPageText != other.lastPageText) return false
        if (typeAhead != other.typeAhead) return false
        if (advertCatalogCategories != other.advertCatalogCategories) return false
        if (localAreas != other.localAreas) return false
        if (localReadings != other.localReadings) return false
        if (localUpload != other.localUpload) return false
        if (stores != other.stores) return false
        if (store != other.store) return false
        if (advertCatalogs != other.advertCatalogs) return false
        if (coverPage != other.coverPage) return false
        if (pages != other.pages) return false
        if (offers != other.offers) return false
        if (offer != other.offer) return false
        if (localOffers != other.localOffers) return false
        if (advertCatalog != other.advertCatalog) return false
        if (page != other.page) return false
        if (related != other.related) return false
        if (autosuggestion != other.autosuggestion) return false
        if (token != other.token) return false
        if (renewToken != other.renewToken) return false
        if (changePassword != other.changePassword) return false
        if (forgotPassword != other.forgotPassword) return false
        if (logout != other.logout) return false
        if (changeUsername != other.changeUsername) return false
        if (createUser != other.createUser) return false
        if (profile != other.profile) return false
        if (favorites != other.favorites) return false
        if (favoritesToggle != other.favoritesToggle) return false
        if (advertCatalogsRead != other.advertCatalogsRead) return false
        if (advertCatalogsReadToggle != other.advertCatalogsReadToggle) return false
        if (streets != other.streets) return false
        if (floors != other.floors) return false
        if (houseNumbers != other.houseNumbers) return false
        if (sides != other.sides) return false
        if (myPage != other.myPage) return false
        if (categories != other.categories) return false
        // competition counts for equality here but is not folded into hashCode. Equal objects
        // still get equal hashes, since every hashed field is also compared.
        if (competition != other.competition) return false
        if (brands != other.brands) return false
        if (offerAgents != other.offerAgents) return false

        return true
    }

    /**
     * Folds the same fields as equals, except competition, in the same order using a multiplier of
     * 31, and a null field adds 0. Int arithmetic wraps silently on overflow. If every field is
     * null, the result is 0. If only offerAgents, the last field folded, is set and its hash is 7,
     * the result is 31*0+7 = 7. An earlier field's hash is multiplied by 31 once for every field
     * folded after it.
     */
    override fun hashCode(): Int {
        var result = 0
        result = (31 * result + (self?.hashCode() ?: 0))
        result = (31 * result + (customers?.hashCode() ?: 0))
        result = (31 * result + (allAdvertCatalogs?.hashCode() ?: 0))
        result = (31 * result + (newest?.hashCode() ?: 0))
        result = (31 * result + (recommended?.hashCode() ?: 0))
        result = (31 * result + (customerIds?.hashCode() ?: 0))
        result = (31 * result + (features?.hashCode() ?: 0))
        result = (31 * result + (readAdvertCatalogIds?.hashCode() ?: 0))
        result = (31 * result + (readings?.hashCode() ?: 0))
        result = (31 * result + (searchAdvertCatalogs?.hashCode() ?: 0))
        result = (31 * result + (searchCustomers?.hashCode() ?: 0))
        result = (31 * result + (search?.hashCode() ?: 0))
        result = (31 * result + (mLastPage?.hashCode() ?: 0))
        result = (31 * result + (lastPageText?.hashCode() ?: 0))
        result = (31 * result + (typeAhead?.hashCode() ?: 0))
        result = (31 * result + (advertCatalogCategories?.hashCode() ?: 0))
        result = (31 * result + (localAreas?.hashCode() ?: 0))
        result = (31 * result + (localReadings?.hashCode() ?: 0))
        result = (31 * result + (localUpload?.hashCode() ?: 0))
        result = (31 * result + (stores?.hashCode() ?: 0))
        result = (31 * result + (store?.hashCode() ?: 0))
        result = (31 * result + (advertCatalogs?.hashCode() ?: 0))
        result = (31 * result + (coverPage?.hashCode() ?: 0))
        result = (31 * result + (pages?.hashCode() ?: 0))
        result = (31 * result + (offers?.hashCode() ?: 0))
        result = (31 * result + (offer?.hashCode() ?: 0))
        result = (31 * result + (localOffers?.hashCode() ?: 0))
        result = (31 * result + (advertCatalog?.hashCode() ?: 0))
        result = (31 * result + (page?.hashCode() ?: 0))
        result = (31 * result + (related?.hashCode() ?: 0))
        result = (31 * result + (autosuggestion?.hashCode() ?: 0))
        result = (31 * result + (token?.hashCode() ?: 0))
        result = (31 * result + (renewToken?.hashCode() ?: 0))
        result = (31 * result + (changePassword?.hashCode() ?: 0))
        result = (31 * result + (forgotPassword?.hashCode() ?: 0))
        result = (31 * result + (logout?.hashCode() ?: 0))
        result = (31 * result + (changeUsername?.hashCode() ?: 0))
        result = (31 * result + (createUser?.hashCode() ?: 0))
        result = (31 * result + (profile?.hashCode() ?: 0))
        result = (31 * result + (favorites?.hashCode() ?: 0))
        result = (31 * result + (favoritesToggle?.hashCode() ?: 0))
        result = (31 * result + (advertCatalogsRead?.hashCode() ?: 0))
        result = (31 * result + (advertCatalogsReadToggle?.hashCode() ?: 0))
        result = (31 * result + (streets?.hashCode() ?: 0))
        result = (31 * result + (floors?.hashCode() ?: 0))
        result = (31 * result + (houseNumbers?.hashCode() ?: 0))
        result = (31 * result + (sides?.hashCode() ?: 0))
        result = (31 * result + (myPage?.hashCode() ?: 0))
        result = (31 * result + (categories?.hashCode() ?: 0))
        result = (31 * result + (brands?.hashCode() ?: 0))
        // Any field added to this fold must also be compared in equals; otherwise two equal
        // objects could hash differently.
        result = (31 * result + (offerAgents?.hashCode() ?: 0))

        return result
    }
}
