/*
 * Wraps App Center so it starts once with Analytics and Crashes, and sends named events and page
 * views through Analytics. start reads an app secret resource and registers a crash listener. That
 * listener attaches the latest request data kept in LastResponse to every crash report. trackEvent
 * and trackPage turn the Event and Page enums into the exact strings that Analytics records. The
 * companion holds the shared instance and the initialised flag, and LastResponse is process-wide
 * mutable state that is read when a crash is reported.
 */
package dk.evnelia.symero.services.tracking.appcenter

import android.app.Application
import android.util.Log

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.AppCenterService
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.crashes.CrashesListener
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import com.microsoft.appcenter.crashes.model.ErrorReport

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.data.app.AppInfo

/**
 * Usage: Using a Singleton in Kotlin
 */
class AppCenterTrackingService {

    companion object {

        private const val TRACK_PAGE_PREFIX = "Page: "

        /**
         * Set before any SDK call. Once it is true, later start calls return at once, even if the
         * first attempt did not get past the secret check.
         */
        var initialised = false

        val instance = AppCenterTrackingService()
    }

    private val app: AppInfo = FKApplication.instance.appInfo
    private val appSecret: String? = app.application.getString(R.string.appcenter_app_secret)
    private val distributionEnabled: Boolean

    init {
        // Falls back to false when the application's resources are null.
        distributionEnabled = app.application.resources?.getBoolean(R.bool.appcenter_beta_distribution_enabled) ?: false
    }

    fun start() {

        // With no secret the method returns before setting initialised, so a later call can try
        // again.
        if (initialised || appSecret == null)
            return

        initialised = true

        // Every crash report is processed and sent without asking the user first. The send
        // callbacks below do nothing.
        val crashesListener = object : CrashesListener {
            override fun shouldProcess(errorReport: ErrorReport?): Boolean {
                return true
            }

            override fun shouldAwaitUserConfirmation(): Boolean {
                return false
            }

            override fun getErrorAttachments(errorReport: ErrorReport?): Iterable<ErrorAttachmentLog> {
                // The text holds three lines in this order: URL, headers and body of LastResponse
                // as they stand when the report is built. Each line is empty if nothing has been
                // stored since the last clear.
                val attachment = ErrorAttachmentLog.attachmentWithText("${LastResponse.url}\n${LastResponse.headers}\n${LastResponse.body}","last_gdpr_dict_response.txt")

                val logs =  mutableListOf<ErrorAttachmentLog>()
                logs.add(attachment!!)
                return logs
            }

            override fun onBeforeSending(errorReport: ErrorReport?) {
            }

            override fun onSendingSucceeded(errorReport: ErrorReport?) {
            }

            override fun onSendingFailed(errorReport: ErrorReport?, tr: Exception?) {
            }
        }

        Crashes.setListener(crashesListener)

        // Only Analytics and Crashes are started. trackEvent and trackPage rely on Analytics being
        // among them.
        AppCenter.start(app.application as Application, appSecret,
                Analytics::class.java,
                Crashes::class.java)

        Crashes.setListener(crashesListener)
    }

    /**
     * We use only some services, so don't take all.
     */
    private fun getAppCenterServices(): Array<Class<out AppCenterService>>? {
        val services = mutableListOf<Class<out AppCenterService>>()
        services.add(Analytics::class.java)
        services.add(Crashes::class.java)
        return services.toTypedArray()
    }

    /**
     * A null map calls the one-argument overload, so no empty property set is attached. Otherwise
     * the map is passed through unchanged.
     */
    fun trackEvent(event: Event, properties: Map<String, String>? =  null) {
        if (properties == null) {
            Analytics.trackEvent(event.eventName)
        } else {
            Analytics.trackEvent(event.eventName, properties)
        }
    }

    /**
     * The page name gets the prefix. For example, PAGE_FAVORITES is recorded as the event "Page:
     * Favorites". A null properties map selects the overload without properties.
     */
    fun trackPage(page: Page, properties: Map<String, String>? =  null) {
        if (properties == null) {
            Analytics.trackEvent(TRACK_PAGE_PREFIX + page.pageName)
        } else {
            Analytics.trackEvent(TRACK_PAGE_PREFIX + page.pageName, properties)
        }
    }

    /**
     * eventName is the exact string sent to Analytics, so changing it starts a new event series in
     * the reports.
     */
    enum class Event(val eventName: String) {

        EVENT_LOG_IN("Log in"),
        EVENT_LOG_OUT("Log out"),
        EVENT_PROFILE_CREATED("Profile created"),

        EVENT_REMOTE_PUSH_RECEIVED("Remote push received"),

        EVENT_LIST_CREATED("List created"),
        EVENT_LIST_DELETED("List deleted"),
        EVENT_LIST_ITEM_CREATED("List item created"),
        EVENT_LIST_ITEM_DELETED("List item deleted"),

        EVENT_OFFER_AGENT_CREATED("Offer agent created"),
        EVENT_OFFER_AGENT_DELETED("Offer agent deleted"),

        EVENT_FAVORITE_ADDED("Favorite added"),
        EVENT_FAVORITE_REMOVED("Favorite removed"),

    }

    /**
     * pageName is the text after the "Page: " prefix in the recorded event name.
     */
    enum class Page(val pageName: String) {
        PAGE_TERMS_AND_CONDITIONS_DIALOG("Terms & Conditions Dialog"),
        PAGE_TERMS_AND_CONDITIONS_READ("Terms & Conditions Read"),

        PAGE_CUSTOMERS("Customers"),
        PAGE_CUSTOMERS_FILTER("Customers Filter"),
        PAGE_FILTER_LOCATION("Filter Location"),

        PAGE_SEARCH_RESULTS("Search Results"),
        PAGE_SEARCH_RESULTS_FILTER("Search Results Filter"),

        PAGE_CUSTOMER("Customer"),

        PAGE_ADVERT_CATALOG("Advert Catalog"),
        PAGE_ADVERT_CATALOG_LOADING("Advert Catalog Loading"),
        PAGE_ADVERT_CATALOG_PAGES("Advert Catalog Pages"),
        PAGE_ADVERT_DETAILS("Advert Details"),

        PAGE_FAVORITES("Favorites"),

        PAGE_LISTS_OVERVIEW("Lists Overview"),
        PAGE_LIST("List"),

        PAGE_OFFERAGENTS_OVERVIEW("Offeragents Overview"),
        PAGE_OFFERAGENT_EDIT("Offeragent Edit"),
        PAGE_OFFERAGENT_EDIT_CATEGORIES("Offeragent Edit Categories"),
        PAGE_OFFERAGENT_EDIT_BRANDS("Offeragent Edit Brands"),
        PAGE_OFFERAGENT_EDIT_PRICE("Offeragent Edit Price"),
        PAGE_OFFERAGENT_EDIT_CUSTOMERS("Offeragent Edit Customers"),
        PAGE_OFFERAGENT_EDIT_NOTIFICATIONS("Offeragent Edit Notifications"),
        PAGE_OFFERAGENTS_RESULTS("Offeragents Results"),

        PAGE_NTP("NTP"),

        PAGE_PROFILE("Profile"),
        PAGE_PROFILE_EDIT("Profile Edit"),
        PAGE_PROFILE_CHANGE_PASSWORD("Profile Change Password"),
        PAGE_PROFILE_CREATE("Profile Create"),
        PAGE_PROFILE_LOG_IN("Profile Log in"),
        PAGE_PROFILE_FORGOT_PASSWORD("Profile Forgot Password"),
        ;
    }

    /**
     * Shared by the whole process and read by the crash listener. Whatever was last written here
     * is what gets attached to the next crash report.
     */
    object LastResponse {
        var url = ""
        var headers = ""
        var body = ""

        /**
         * Resets all three fields to empty strings, so a crash attachment made afterwards contains
         * only blank lines.
         */
        fun clear() {
            url = "";headers = "";body = ""
        }

        /**
         * Writes each field as a separate debug log line under the tag "TTT", in the same order as
         * the crash attachment.
         */
        fun log() {
            Log.d("TTT", url)
            Log.d("TTT", headers)
            Log.d("TTT", body)
        }
    }
}
