/*
 * Fills a loading overlay from a catalogue and a customer, which data binding can supply
 * separately through two attributes. The setters don't depend on each other, so either can run
 * first. Each returns at once on null, and an empty image URL leaves that image as it was. The
 * text is chosen by whether the catalogue has adverts.
 */
package dk.evnelia.symero.app.pages.reader.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.databinding.ViewAdvertCatalogLoadingBinding

/**
 * Shown over the reader while the catalogue loads: the front page as background, the customer's
 * logo and a loading text.
 */
class AdvertCatalogLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached to this view during construction, so the setters can run as soon as
     * the view exists.
     */
    private val binding = ViewAdvertCatalogLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAdvertCatalog(advertCatalog: AdvertCatalog?) {
        advertCatalog ?: return
        // An empty URL skips the update, so the background shown before stays.
        if (advertCatalog.frontPageImageUrl.isNotEmpty()) {
            binding.catalogLoadingBlurredBackground.setImageURI(advertCatalog.frontPageImageUrl)
        }
        // Only two texts are possible: one for a catalogue with adverts and one for a catalogue
        // without.
        binding.catalogLoadingText.text = context.getString(
            if (advertCatalog.hasAdverts) R.string.pages_advert_catalog_loading_content_with_adverts
            else R.string.pages_advert_catalog_loading_content_without_adverts
        )
    }

    fun setCustomer(customer: Customer?) {
        customer ?: return
        // As with the front page, an empty logo URL leaves the current logo untouched.
        if (customer.logoUrl.isNotEmpty()) {
            binding.catalogLoadingLogo.setImageURI(customer.logoUrl)
        }
    }

    /**
     * Static binding adapters let layouts set the catalogue and the customer through XML
     * attributes, which pass straight to the setters.
     */
    companion object {
        @JvmStatic
        @BindingAdapter("readerLoadingAdvertCatalog")
        fun readerLoadingAdvertCatalog(view: AdvertCatalogLoadingView, advertCatalog: AdvertCatalog?) {
            view.setAdvertCatalog(advertCatalog)
        }

        @JvmStatic
        @BindingAdapter("readerLoadingCustomer")
        fun readerLoadingCustomer(view: AdvertCatalogLoadingView, customer: Customer?) {
            view.setCustomer(customer)
        }
    }
}
