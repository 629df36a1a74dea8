/*
 * Routes incoming deep-link URIs to callbacks on a registered DeeplinkMessageListener.
 * handleDeeplink launches on the application's main coroutine scope and branches on the URI host.
 * Push-message and in-app links go to handleDeeplinkMessage, which maps the first path segment to
 * an Operation and passes query parameters to the matching callback. minetilbud.dk links resolve a
 * customer slug and page against the repository on the IO dispatcher, and offeragent links always
 * open the offer agent. A link that arrives before any listener is set is parked in
 * waitingDeeplink, where a newer link replaces it, and is replayed when setListener receives a
 * non-null listener.
 */
package dk.evnelia.symero.deeplink

import android.net.Uri
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared through the companion's single instance, so the listener, the activation listener and the
 * parked link are process-wide state.
 */
class DeeplinkHandler {

    /**
     * Notified only when activateDeeplinkHandler is called; being notified does not replay a
     * parked link, which only setListener does.
     */
    interface DeeplinkHandlerActivationListener {
        fun onDeeplinkHandlerReady()
    }

    /**
     * Every callback defaults to a no-op, so a receiver overrides just the destinations it
     * supports and any other operation is silently dropped.
     */
    open class DeeplinkMessageListener {

        open fun addFavorite(customerId: String) {
            // Empty
        }

        open fun openCustomers() {
            // Empty
        }

        open fun openLists() {
            // Empty
        }

        open fun openOfferAgent() {
            // Empty
        }

        open fun openNTP () {
            // Empty
        }

        open fun openProfile() {
            // Empty
        }

        open fun openHelp() {
            // Empty
        }

        open fun openEditProfile() {
            // Empty
        }

        open fun openEditPassword() {
            // Empty
        }

        open fun openFavorites() {
            // Empty
        }

        open fun openLocation() {
            // Empty
        }

        open fun openLogin() {
            // Empty
        }

        open fun openLogout() {
            // Empty
        }

        open fun openTerms() {
            // Empty
        }

        open fun openSearch(word: String?) {
            // Empty
        }

        /**
         * Message links pass the query's group and tab, with tab forced to "advertcatalogs" when
         * both are absent; web links always pass a null group and the "adverts" tab.
         */
        open fun openCustomer(customerId: String, group: String? = null, tab: String? = null) {
            // Empty
        }

        /**
         * Called only from message links whose page parameter parses as an Int; web links never
         * use this overload, because they turn the page into a catalogue id.
         */
        open fun openAdvertCatalog(advertCatalogId: String?, page: Int) {
            // Empty
        }

        open fun openAdvertCatalog(advertCatalogId: String?) {
            // Empty
        }

        open fun openAdvert(advertId: String) {
            // Empty
        }

        open fun openInspiration(key: String) {
            // Empty
        }

        open fun openMyBenefits() {
            // Empty
        }
    }

    /**
     * Compared with uri.host by plain string equality, so a host in different letter case matches
     * no entry and the link is ignored.
     */
    enum class Host(val value: String) {
        HOST_DEEPLINK_PUSH_MESSAGE("pushmessage"),
        HOST_DEEPLINK_IN_APP_MESSAGE("inappmessage"),
        HOST_DEEPLINK_MINETILBUD_WEB("minetilbud.dk"),
        HOST_DEEPLINK_OFFERAGENT("offeragent")
    }

    /**
     * Matched against the first path segment of push-message and in-app links, not against the
     * host; "offeragent" here is a path operation distinct from the offeragent host.
     */
    enum class Operation(val value: String) {
        OPERATION_CUSTOMERS("customers"),
        OPERATION_LISTS("lists"),
        OPERATION_OFFERAGENT("offeragent"),
        OPERATION_NTP("ntp"),
        OPERATION_PROFILE("profile"),
        OPERATION_HELP("help"),
        OPERATION_EDIT_PROFILE("editprofile"),
        OPERATION_EDIT_PASSWORD("editpassword"),
        OPERATION_FAVORITES("favorites"),
        OPERATION_LOCATION("location"),
        OPERATION_LOGIN("login"),
        OPERATION_LOGOUT("logout"),
        OPERATION_TERMS("terms"),
        OPERATION_CUSTOMER("customer"),
        OPERATION_SEARCH("search"),
        OPERATION_ADVERT_CATALOG("advertcatalog"),
        OPERATION_ADVERT("advert"),
        OPERATION_ADD_FAVORITE("addfavorite"),
        OPERATION_INSPIRATION("inspiration"),
        OPERATION_MY_BENEFITS("minefordele")
    }

    /**
     * Names of query parameters. Only the first value of a repeated key is read.
     */
    private enum class ParameterKey(val value: String) {
        TAB("tab"),
        WORD("word"),
        ID("id"),
        PAGE("page"),
        GROUP("group"),
        KEY("key")
    }

    /**
     * Tab names handed to openCustomer.
     */
    enum class ParameterValue(val value: String) {
        CUSTOMER_TAB_ADVERT_CATALOGS("advertcatalogs"),
        CUSTOMER_TAB_ADVERTS("adverts"),
        CUSTOMER_TAB_OPENING_HOURS("openinghours")
    }

    /**
     * Expected first path segment of a minetilbud.dk link; any other first segment makes that link
     * a no-op.
     */
    enum class WebSegment(val value: String) {
        WEB_SEGMENT_CUSTOMERS("tilbudsaviser")
    }

    /**
     * Read once, when the singleton is constructed, so the application instance must already exist
     * when DeeplinkHandler is first touched.
     */
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository =
        FKApplication.instance.customersWithCatalogsRepository

    private var deeplinkActivationListener: DeeplinkHandlerActivationListener? = null

    private var listener: DeeplinkMessageListener? = null

    /**
     * Holds at most one link; each link handled while no listener is set overwrites the previous
     * one.
     */
    private var waitingDeeplink: Uri? = null

    companion object {

        /**
         * Gives Java callers a getter named instance(); getInstance below is a second static
         * accessor returning the same object.
         */
        @get:JvmName("instance")
        val instance = DeeplinkHandler()

        @JvmStatic
        fun getInstance(): DeeplinkHandler = instance

        private const val TAG = "DeeplinkHandler"
    }

    /**
     * Does nothing if no activation listener has been set.
     */
    fun activateDeeplinkHandler() {
        deeplinkActivationListener?.onDeeplinkHandlerReady()
    }

    /**
     * Replaces any earlier activation listener; only one is notified.
     */
    fun setDeeplinkHandlerActivationListener(listener: DeeplinkHandlerActivationListener) {
        this.deeplinkActivationListener = listener
    }

    /**
     * A null argument is ignored, so the current listener stays in place and this method cannot
     * detach it.
     */
    fun setListener(listener: DeeplinkMessageListener?) {
        if (listener != null) {
            this.listener = listener

            if (waitingDeeplink != null) {
                val deeplink = waitingDeeplink
                // Because the listener is now set, the launched coroutine dispatches the parked
                // link instead of parking it again.
                handleDeeplink(deeplink!!)
                // Cleared right after handing the link off, so it is replayed once.
                waitingDeeplink = null
            }
        }
    }

    /**
     * Returns at once; parsing and dispatch run later in a coroutine on the main scope. Links with
     * an unrecognised or missing host do nothing.
     */
    fun handleDeeplink(uri: Uri) {

        FKApplication.coroutineMainScope.launch {

            // Checked inside the coroutine, so the decision to park reflects the listener at the
            // moment the coroutine runs.
            if (listener == null) {
                waitingDeeplink = uri
                return@launch
            }

            // A missing host or path becomes empty, so the host checks below simply fail and
            // nothing is called.
            val host = uri.host ?: ""
            val pathSegments: List<String> = uri.pathSegments ?: ArrayList()

            // For push-message and in-app links, an empty path carries no operation and is
            // ignored.
            if (host == Host.HOST_DEEPLINK_PUSH_MESSAGE.value) {
                // push-message deeplink

                if (pathSegments.isNotEmpty()) {
                    handleDeeplinkMessage(uri, pathSegments)
                }

            } else if (host == Host.HOST_DEEPLINK_IN_APP_MESSAGE.value) {
                // in-app deeplink

                if (pathSegments.isNotEmpty()) {
                    handleDeeplinkMessage(uri, pathSegments)
                }

            } else if (host == Host.HOST_DEEPLINK_MINETILBUD_WEB.value) {
                // minetilbud.dk deeplink

                if (pathSegments.isNotEmpty()) {
                    // The repository is read off the main thread; the listener is still called on
                    // the main scope, as for the other hosts.
                    handleMineTilbudWebDeeplink(uri, pathSegments)
                }

            } else if (host == Host.HOST_DEEPLINK_OFFERAGENT.value) {
                // offeragent deeplink

                handleOfferAgentDeeplink(uri, pathSegments)
            }
        }
    }

    /**
     * Only the push-message and in-app hosts count here; a minetilbud.dk or offeragent link
     * returns false.
     */
    fun isValidDeeplink(uri: Uri): Boolean {
        val host = uri.host ?: ""
        return host.equals(Host.HOST_DEEPLINK_PUSH_MESSAGE.value) || host.equals(Host.HOST_DEEPLINK_IN_APP_MESSAGE.value)
    }

    /**
     * Only the first path segment picks the operation, and an unknown segment matches no branch
     * and does nothing. For example, pushmessage/customer?id=42&tab=adverts calls
     * openCustomer("42", null, "adverts").
     */
    private fun handleDeeplinkMessage(deeplink: Uri, pathSegments: List<String>) {
        val op = pathSegments[0]

        when (op) {

            Operation.OPERATION_CUSTOMERS.value -> {
                listener?.openCustomers()
            }

            Operation.OPERATION_LISTS.value -> {
                listener?.openLists()
            }

            Operation.OPERATION_OFFERAGENT.value -> {
                listener?.openOfferAgent()
            }

            Operation.OPERATION_NTP.value -> {
                listener?.openNTP()
            }

            Operation.OPERATION_PROFILE.value -> {
                listener?.openProfile()
            }

            Operation.OPERATION_HELP.value -> {
                listener?.openHelp()
            }

            Operation.OPERATION_EDIT_PROFILE.value -> {
                listener?.openEditProfile()
            }

            Operation.OPERATION_EDIT_PASSWORD.value -> {
                listener?.openEditPassword()
            }

            Operation.OPERATION_FAVORITES.value -> {
                listener?.openFavorites()
            }

            Operation.OPERATION_LOCATION.value -> {
                listener?.openLocation()
            }

            Operation.OPERATION_LOGIN.value -> {
                listener?.openLogin()
            }

            Operation.OPERATION_LOGOUT.value -> {
                listener?.openLogout()
            }

            Operation.OPERATION_TERMS.value -> {
                listener?.openTerms()
            }

            Operation.OPERATION_CUSTOMER.value -> {
                // Open customer. Id needs to be available

                val customerId = getParameterValueStringByKey(deeplink, ParameterKey.ID)
                val group = getParameterValueStringByKey(deeplink, ParameterKey.GROUP)
                var tab = getParameterValueStringByKey(deeplink, ParameterKey.TAB)

                // Example: pushmessage/customer?id=7 has neither group nor tab, so the customer
                // opens on "advertcatalogs"; with group=food the tab stays null.
                if (group == null && tab == null) {
                    tab = ParameterValue.CUSTOMER_TAB_ADVERT_CATALOGS.value
                }

                // Without an id the link is dropped, even if group or tab are present.
                customerId?.let {
                    listener?.openCustomer(customerId, group, tab)
                }
            }

            Operation.OPERATION_SEARCH.value -> {
                // Open search for word

                // Null when the link has no word, so the listener can tell a missing word.
                val word = getParameterValueStringByKey(deeplink, ParameterKey.WORD)

                listener?.openSearch(word)
            }

            Operation.OPERATION_ADVERT_CATALOG.value -> {
                // Open advert catalog. Id needs to be available

                val advertCatalogId = getParameterValueStringByKey(deeplink, ParameterKey.ID)
                // Stays null when page is absent, and also when it does not parse (page=abc
                // throws, the error is printed, and the id-only overload is used).
                var pageNumber: Int? = null

                try {
                    pageNumber = getParameterValueStringByKey(deeplink, ParameterKey.PAGE)?.toInt()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Nothing opens without an id, regardless of page.
                advertCatalogId?.let {
                    if (pageNumber != null) {
                        listener?.openAdvertCatalog(
                            advertCatalogId,
                            pageNumber
                        )

                    } else {
                        listener?.openAdvertCatalog(advertCatalogId)
                    }
                }
            }

            Operation.OPERATION_ADVERT.value -> {
                // Open advert. Id needs to be available

                val id = getListValue(0, deeplink.getQueryParameters(ParameterKey.ID.value))

                id?.let {
                    listener?.openAdvert(id)
                }
            }

            Operation.OPERATION_ADD_FAVORITE.value -> {
                // Add store to favorites. Id needs to be available

                val id = getListValue(0, deeplink.getQueryParameters(ParameterKey.ID.value))
                id?.let {
                    listener?.addFavorite(id)
                }
            }

            // A missing key drops the link, so openInspiration always receives a non-null key.
            Operation.OPERATION_INSPIRATION.value -> {
                // Open inspiration. Key needs to be available

                val key = getParameterValueStringByKey(deeplink, ParameterKey.KEY)
                key?.let {
                    listener?.openInspiration(key)
                }
            }

            Operation.OPERATION_MY_BENEFITS.value -> {
                // Open my benefits

                listener?.openMyBenefits()
            }
        }
    }

    /**
     * Expects paths of the form tilbudsaviser/<slug>/<page>. For example,
     * minetilbud.dk/tilbudsaviser/shop-a/2 finds the customer whose customerUrl ends in "/shop-a",
     * loads that customer's catalogues and opens the second one. Each branch ends in a return, so
     * at most one callback fires per link.
     */
    private suspend fun handleMineTilbudWebDeeplink(deeplink: Uri, pathSegments: List<String>) {

        val webSegment = getListValue(0, pathSegments)
        val customerSlug = getListValue(1, pathSegments)
        val pageText = getListValue(2, pathSegments)

        when (webSegment) {

            WebSegment.WEB_SEGMENT_CUSTOMERS.value -> {
                // Open customers

                if (customerSlug != null) {

                    var matchingCustomer: Customer? = null
                    var customerSlugFromUrl: String

                    // Runs the repository read on the IO dispatcher and resumes on the caller's
                    // scope, so the listener calls below stay on the main scope.
                    val customers = withContext(Dispatchers.IO) { customersWithCatalogsRepository.getCustomers() }

                    // An empty customer list ends handling with no callback at all, not even
                    // openCustomers.
                    if (customers.isNotEmpty()) {

                        for (customer in customers) {

                            // The slug is everything after the last '/'. A URL without '/' gives
                            // lastIndexOf -1, so the whole URL is compared.
                            customerSlugFromUrl = customer.customerUrl.substring(customer.customerUrl.lastIndexOf('/')+1)

                            if (customerSlugFromUrl == customerSlug) {
                                matchingCustomer = customer
                                break
                            }
                        }

                        if (matchingCustomer != null) {

                            // Covers both the page parse and the catalogue lookup. A page such as
                            // "x" or a repository exception falls back to opening the customer on
                            // the adverts tab.
                            try {
                                var pageNumber: Int? = null

                                if (pageText != null) {
                                    pageNumber = pageText.toInt()
                                }

                                val customerId = matchingCustomer.id
                                val advertCatalogs = withContext(Dispatchers.IO) {
                                    customersWithCatalogsRepository.getAdvertCatalogsForCustomer(customerId)
                                }

                                if (advertCatalogs.isNotEmpty()) {
                                    // The page is the catalogue's 1-based position among the
                                    // customer's catalogues.
                                    if (pageNumber != null && pageNumber in 1..advertCatalogs.size) {
                                        // Open advert catalog

                                        val advertCatalog = advertCatalogs[pageNumber-1]
                                        listener?.openAdvertCatalog(advertCatalog.id)
                                        return

                                    } else {
                                        // Open customer

                                        listener?.openCustomer(matchingCustomer.id,
                                            null,
                                            ParameterValue.CUSTOMER_TAB_ADVERTS.value)
                                        return
                                    }

                                } else {
                                    // Open customer

                                    listener?.openCustomer(matchingCustomer.id,
                                        null,
                                        ParameterValue.CUSTOMER_TAB_ADVERTS.value)
                                    return
                                }

                            } catch (e: Exception) {

                                // Open customer

                                listener?.openCustomer(matchingCustomer.id,
                                    null,
                                    ParameterValue.CUSTOMER_TAB_ADVERTS.value)
                                return
                            }

                        } else {
                            // Open customers

                            listener?.openCustomers()
                            return
                        }

                    } else {
                        // No customers cache - do nothing
                        return
                    }

                } else {
                    // Open customers

                    listener?.openCustomers()
                }
                return
            }
        }
    }

    /**
     * Neither argument is read; every offeragent-host link opens the offer agent.
     */
    private fun handleOfferAgentDeeplink(deeplink: Uri, pathSegments: List<String>) {
        listener?.openOfferAgent()
    }

    /**
     * Returns the first value of a repeated key (?id=1&id=2 gives "1") and null when the key is
     * absent.
     */
    private fun getParameterValueStringByKey(uri: Uri, key: ParameterKey): String? {
        return getListValue(0, uri.getQueryParameters(key.value))
    }

    /**
     * Looks the parameter up by exact match against each ParameterValue string and returns null
     * when the parameter is absent or matches none.
     */
    private fun getParameterValueEnumByKey(uri: Uri, key: ParameterKey): ParameterValue? {

        // Get string value for query key

        val value = getParameterValueStringByKey(uri, key)

        // Check string value against enum values and return match

        if (value != null) {
            for (map in ParameterValue.values()) {
                if (value == map.value) {
                    return map
                }
            }
        }

        return null
    }

    /**
     * Returns null rather than throwing when the list is null or the index is at or beyond its
     * size; the callers here pass indexes 0 to 2.
     */
    private fun getListValue(index: Int, list: List<String>?): String? {
        return if (list != null && index < list.size) {
            list[index]
        } else {
            null
        }
    }
}
