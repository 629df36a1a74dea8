/*
 * Hosts the Compose content of the reader's last page inside a classic Android view. initialise
 * must run once before the view is shown. It copies the click callbacks and data lists from the
 * last-page view model, starts loading data for the advert catalog, and sets up the hero banner
 * carousel for the catalog last page. It then attaches a ComposeView that fills the parent.
 * Composables such as Favorites read the lateinit fields, so using them before initialise throws.
 */
package dk.evnelia.symero.app.pages.reader.last_page

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerLocation
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.LastPageCategory

@SuppressLint("ViewConstructor")
class LastPageLayout(context: Context) : FrameLayout(context) {
    private var customer: Customer? = null
    private var advertCatalog: AdvertCatalog? = null
    private var shouldShowHeroBanner : Boolean = false
    lateinit var onFavoriteClicked: (Customer) -> Unit
    private lateinit var onBannerClicked: (String) -> Unit
    lateinit var onCatalogClicked: (String) -> Unit
    lateinit var lastPageCategories: List<LastPageCategory>
    lateinit var readCatalogIds: List<String>
    /**
     * Holds the same list reference the view model exposes when initialise runs.
     */
    private lateinit var favorites: List<Customer>

    fun initialise(
        lastPageViewModel: LastPageViewModel,
        newHeroBannerCarouselViewModel: NewHeroBannerCarouselViewModel,
        advertCatalog: AdvertCatalog,
        customer: Customer,
        shouldShowHeroBanner: Boolean
    ) {
        onFavoriteClicked = lastPageViewModel::onFavoriteClicked
        onBannerClicked = lastPageViewModel::onBannerClicked
        onCatalogClicked = lastPageViewModel::onCatalogClicked
        this.customer = customer
        this.advertCatalog = advertCatalog
        lastPageCategories = lastPageViewModel.lastPageCategories
        readCatalogIds = lastPageViewModel.readCatalogIds
        favorites = lastPageViewModel.favorites
        this.shouldShowHeroBanner = shouldShowHeroBanner

        // The callbacks and lists are assigned before this call, so the composition built below
        // reads fields that are already set.
        lastPageViewModel.loadData(advertCatalog)

        // Must come after onBannerClicked is assigned above, because that callback is handed to
        // the carousel here together with the customer's id.
        newHeroBannerCarouselViewModel.init(NewHeroBannerLocation.CatalogLastPage, onBannerClicked, customer.id)

        val composeView = ComposeView(context)
        // Passing this lets the content reach this layout's fields and composables such as
        // Favorites.
        composeView.setContent(lastPageContent(shouldShowHeroBanner, newHeroBannerCarouselViewModel, this))

        addView(
            composeView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    @Composable
    fun Favorites(onFavoriteClicked: (Customer) -> Unit) {
        // With no favorites the section emits nothing at all, including no title and no spacer.
        if(favorites.isEmpty()) {
            return
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitle(LocalContext.current.getString(R.string.pages_last_page_favorites_title))
            Spacer(modifier = Modifier.padding(top = 20.dp))
            // rememberScrollState keeps the row's horizontal offset across recompositions, so a
            // long favorites row scrolls sideways.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = Modifier.horizontalScroll(rememberScrollState())) {
                // Each item uses the callback passed as a parameter, not the onFavoriteClicked
                // field.
                favorites.forEach { FavouriteItem(customer = it, onFavoriteClicked = onFavoriteClicked ) }
            }

        }
    }
}
