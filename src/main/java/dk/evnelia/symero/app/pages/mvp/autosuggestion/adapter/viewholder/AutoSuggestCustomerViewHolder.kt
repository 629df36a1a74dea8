/*
 * Binds one customer suggestion row in the autosuggest list. It shows the suggestion's name and
 * logo at once, then loads the full customer and its advert catalogs in the background. The holder
 * is its own coroutine scope on the IO dispatcher, and catalog results are applied to the views on
 * the main thread. Taps are passed to the item's listener only after the customer has loaded.
 */
package dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.viewholder

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item.AutoSuggestCustomerListItem
import dk.evnelia.symero.app.views.customer.CustomerLogoView
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.CustomerSuggestion
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.services.views.ViewService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AutoSuggestCustomerViewHolder(private val view: View,
                                    internal val customersWithCatalogsRepository: CustomersWithCatalogsRepository)
    : RecyclerView.ViewHolder(view), CoroutineScope {

    /**
     * Parent of every coroutine this holder launches; the scope pairs it with Dispatchers.IO, so
     * repository calls run off the main thread.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    private var mContext: Context? = null
    private var mAutosuggestLogo: CustomerLogoView? = null
    private var mAutosuggestTextContainer: LinearLayout? = null
    private var mAutosuggestCustomerTitle: MTTextView? = null
    private var mAutosuggestCustomerSubTitle: MTTextView? = null
    private var mAdvertCatalogs: List<AdvertCatalog>? = null
    /**
     * Catalog load for the current binding, kept so that the next bind can cancel it before the
     * row shows another suggestion.
     */
    private var mCatalogJob: Job? = null

    init {
        mContext = view.context
        mAutosuggestLogo = view.findViewById(R.id.autosuggestLogo)
        mAutosuggestTextContainer = view.findViewById(R.id.autosuggestCustomerTextContainer)
        mAutosuggestCustomerTitle = view.findViewById(R.id.autosuggestCustomerTitle)
        mAutosuggestCustomerSubTitle = view.findViewById(R.id.autosuggestCustomerSubTitle)
    }

    fun bind(autoSuggestCustomerListItem: AutoSuggestCustomerListItem, separatorVisible: Boolean) {
        val customerSuggestion: CustomerSuggestion = autoSuggestCustomerListItem.customerSuggestion
        // Set by the coroutine below and read by both touch listeners. It stays null until the
        // fetch finishes, or for good if the fetch throws, and a tap in the meantime does nothing.
        var customer: Customer? = null

        // The text container and subtitle start hidden on each bind and are shown only once the
        // catalog lookup reaches the main thread.
        mAutosuggestTextContainer?.visibility = View.GONE;

        mAutosuggestCustomerSubTitle?.visibility = View.GONE;

        mAutosuggestCustomerTitle?.text = customerSuggestion.name

        mAutosuggestLogo?.setLogo(customerSuggestion.logoUrl, R.dimen.customer_logo_size_medium)
        mAutosuggestLogo?.setTitleVisible(false)

        launch {
            try {
                customer = customersWithCatalogsRepository.getCustomer(customerSuggestion.id)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        mAutosuggestLogo?.setCustomTouchListener(object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(view: View) {
                val element = customer
                if (element != null) {
                    autoSuggestCustomerListItem.autoSuggestItemListener?.onCustomerSuggestionClicked(element)
                }
            }
        })

        ViewService.getInstance().setOnTouchListener(mAutosuggestTextContainer, object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(view: View) {
                val element = customer
                if (element != null) {
                    autoSuggestCustomerListItem.autoSuggestItemListener?.onCustomerSuggestionClicked(element)
                }
            }
        })

        // Cancelling the previous load stops a recycled holder from writing an earlier
        // suggestion's subtitle over this one.
        mCatalogJob?.cancel()
        mCatalogJob = launch {
            try {
                val advertCatalogs = customersWithCatalogsRepository.getAdvertCatalogsForCustomer(customerSuggestion.id)
                // View and field updates switch to the main thread because the scope runs on IO.
                withContext(Dispatchers.Main) {
                    mAdvertCatalogs = advertCatalogs

                    val subText = getCustomerSubText(!advertCatalogs.isEmpty())

                    mAutosuggestCustomerSubTitle?.text = subText

                    if (advertCatalogs.isEmpty()) {
                        mAutosuggestCustomerSubTitle?.visibility = View.GONE
                    } else {
                        mAutosuggestTextContainer?.visibility = View.VISIBLE
                        mAutosuggestCustomerSubTitle?.visibility = View.VISIBLE
                    }

                    // These last two assignments set the final state. The container always ends
                    // visible, and the subtitle shows whenever a string was found; for example, an
                    // empty catalog list with a context present still shows the without-advert
                    // text.
                    mAutosuggestCustomerSubTitle?.visibility = if (subText != null) View.VISIBLE else View.GONE
                    mAutosuggestTextContainer?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // If the repository call throws, the error goes to Crashlytics and the container
                // and subtitle stay hidden from the start of bind.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Notifies the listener on the press itself, not on release. Returning false leaves the event
     * unconsumed, so other handlers still receive it.
     */
    fun onTouchItem(autoSuggestCustomerListItem: AutoSuggestCustomerListItem, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            autoSuggestCustomerListItem.autoSuggestItemListener?.onTouchAutosuggestContent()
        }
        return false
    }

    /**
     * Picks the with-adverts or without-advert subtitle string. It returns null when no context is
     * held, and bind then hides the subtitle.
     */
    private fun getCustomerSubText(hasCatalogs: Boolean): String? {
        val context = mContext
        return if (context != null) {
            context.getString(if (hasCatalogs) R.string.pages_search_cell_subtitle_with_adverts else R.string.pages_search_cell_subtitle_without_advert)
        } else null
    }
}
