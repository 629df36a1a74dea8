/*
 * Builds the Compose UI of the reader's last page and returns it as a lambda, so the caller
 * decides where to compose it. lastPageContent stacks up to three sections in one vertically
 * scrolling white column: the hero banner carousel, a horizontally scrolling row of catalogue
 * covers for each recommended category, and the favourites drawn by LastPageLayout.Favorites. A
 * catalogue click passes only the catalogue id to layout.onCatalogClicked, and FavouriteItem hands
 * its customer and the callback to FavouriteClickAction. A catalogue counts as read if its own
 * flag is set or its id is in layout.readCatalogIds.
 */
package dk.evnelia.symero.app.pages.reader.last_page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarousel
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.commons.models.LastPageAdvertCatalog
import dk.evnelia.symero.commons.ui.theme.MinetilbudTypgraphy
import dk.evnelia.symero.data.api.models.LastPageCategory

/**
 * The reader's last page: the banner (when shown), recommended catalogues by category and the
 * favourite shops with their unread counts.
 */
fun lastPageContent(
    shouldShowHeroBanner: Boolean,
    carouselVm: NewHeroBannerCarouselViewModel,
    layout: LastPageLayout
): @Composable () -> Unit = {
    Column(
        Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The carousel is left out both when the flag is off and when it has no images, so an
        // empty banner takes no space; its layout coordinates go to HeroBannerScrollListener each
        // time it is positioned.
        if (shouldShowHeroBanner && carouselVm.images.isNotEmpty()) {
            NewHeroBannerCarousel(
                modifier = Modifier.padding(bottom = 20.dp).onGloballyPositioned(HeroBannerScrollListener(carouselVm)),
                viewModel = carouselVm
            )
        }
        // With no categories, neither the section title nor the 20 dp gap after the section is
        // drawn.
        if (layout.lastPageCategories.isNotEmpty()) {
            SectionTitle(LocalContext.current.getString(R.string.pages_last_page_recommended_catalogs_title))
            layout.lastPageCategories.forEach { category ->
                RecommendedCategory(category, layout.readCatalogIds, layout.onCatalogClicked)
            }
            Spacer(Modifier.height(20.dp))
        }
        // Favorites is composed in every case, after the optional sections.
        layout.Favorites(layout.onFavoriteClicked)
    }
}

@Composable
fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        style = MinetilbudTypgraphy.favoritesHeadlineText
    )
}

@Composable
private fun RecommendedCategory(
    category: LastPageCategory,
    readCatalogIds: List<String>,
    onCatalogClicked: (String) -> Unit
) {
    Text(
        text = category.name,
        modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 8.dp),
        style = MinetilbudTypgraphy.favoritesCategoryNameText
    )
    // Each category row has its own scroll state, so the rows scroll independently.
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp)) {
        // For example, a catalogue whose isRead is false but whose id is in readCatalogIds is
        // passed as read and gets no dot.
        category.catalogs.forEach { catalog ->
            RecommendedCatalog(catalog, catalog.isRead || catalog.id in readCatalogIds, onCatalogClicked)
        }
    }
}

@Composable
private fun RecommendedCatalog(
    catalog: LastPageAdvertCatalog,
    isRead: Boolean,
    onCatalogClicked: (String) -> Unit
) {
    val context = LocalContext.current
    // The whole cell, cover and date together, is the click target.
    Column(
        Modifier.width(120.dp).padding(end = 12.dp).clickable { onCatalogClicked(catalog.id) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            AsyncImage(
                model = catalog.frontPageImageUrl,
                contentDescription = null,
                modifier = Modifier.width(110.dp).height(150.dp),
                contentScale = ContentScale.Fit
            )
            // Unread catalogues get a 12 dp red dot in the cover's top-right corner.
            if (!isRead) {
                Box(Modifier.align(Alignment.TopEnd).size(12.dp).clip(CircleShape).background(Color(0xFFD0021B)))
            }
        }
        // The validity period line is drawn only when the catalogue's showDate is set.
        if (catalog.showDate) {
            Text(
                text = DateTimeUtil.getDatePeriodText(context, catalog.validFrom, catalog.validTo),
                modifier = Modifier.padding(top = 4.dp),
                style = MinetilbudTypgraphy.lastPageCatalogValidity,
                maxLines = 1
            )
        }
    }
}

/**
 * A favourite shop's round logo with the number of its unread catalogues, and its name below.
 */
@Composable
fun FavouriteItem(customer: Customer, onFavoriteClicked: (Customer) -> Unit) {
    Column(
        Modifier.width(80.dp).padding(start = 20.dp).clickable(onClick = FavouriteClickAction(onFavoriteClicked, customer)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            AsyncImage(
                model = customer.circleLogoUrl,
                contentDescription = null,
                modifier = Modifier.size(56.dp).clip(CircleShape),
                contentScale = ContentScale.FillWidth
            )
            // The badge appears only for a positive count; zero or a negative count shows nothing.
            if (customer.unreadCatalogCount > 0) {
                Box(
                    Modifier.align(Alignment.TopEnd).size(20.dp).clip(CircleShape).background(Color(0xFFD0021B)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = customer.unreadCatalogCount.toString(),
                        style = MinetilbudTypgraphy.favoriteItemBadgeText,
                        color = Color.White
                    )
                }
            }
        }
        // Long names stay on one line and end in an ellipsis.
        Text(
            text = customer.name,
            modifier = Modifier.padding(top = 6.dp),
            style = MinetilbudTypgraphy.favoriteItemNameText,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
