/*
 * Builds one search-result card: a padded container whose bounce click reports the whole advert,
 * an 80 dp image, a text column, and a right-aligned column of up to two pill buttons. Every
 * callback receives the same advert, so the caller decides what each tap does. Which buttons
 * appear depends only on flags read from the advert.
 */
package dk.evnelia.symero.app.pages.searchresults.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import dk.evnelia.symero.app.pages.searchresults.SearchResultContainer
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.ui.bounceClick
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

/**
 * One advert in the search results: image, customer, title and price, with "Køb varen her" when
 * the advert has links and "Se avis" when it comes from a catalogue.
 */
@Composable
fun SearchResultAdvertItem(
    advert: AdvertBaseModel,
    onItemClick: (advert: AdvertBaseModel) -> Unit,
    onBuyHereClick: (advert: AdvertBaseModel) -> Unit,
    onCatalogClick: (advert: AdvertBaseModel) -> Unit,
) {
    SearchResultContainer(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp, bottom = 3.dp)
            .bounceClick(onClick = { onItemClick(advert) }),
    ) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = advert.imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(80.dp),
            )
            // weight(1f) gives this column whatever width is left after the fixed 80 dp image and
            // the button column, so a long title wraps to at most three lines and then ends in an
            // ellipsis instead of pushing the buttons out.
            Column(Modifier.weight(1f).padding(start = 10.dp)) {
                Text(advert.customerName, fontSize = 12.sp, color = Color.Gray, fontFamily = MontserratFontFamily)
                Text(
                    advert.title,
                    fontSize = 15.sp,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    fontFamily = MontserratFontFamily
                )
                // When shouldUsePricePercentage() is true, the percentage title replaces the
                // formatted price, so the price value is not shown at all in that case.
                Text(
                    if (advert.shouldUsePricePercentage()) advert.getPricePercentageTitle() else formatAsPrice(advert.price),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = MontserratFontFamily
                )
            }
            // The two conditions below are checked independently, so an advert can show both
            // buttons, only one, or neither (no links and isFromFeed true), which leaves this
            // column empty.
            Column(horizontalAlignment = Alignment.End) {
                if (advert.hasLinks()) {
                    SearchResultButton("Køb varen her", Color(0xFF1E9E4A)) { onBuyHereClick(advert) }
                }
                if (!advert.isFromFeed) {
                    SearchResultButton("Se avis", Color(0xFF222222)) { onCatalogClick(advert) }
                }
            }
        }
    }
}

@Composable
private fun SearchResultButton(text: String, color: Color, onClick: () -> Unit) {
    // The 4 dp top padding comes before the background, so it stays outside the pill and spaces
    // stacked buttons apart. The 12×6 dp padding comes after background and clickable, so both the
    // rounded fill and the tap area include it.
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 4.dp)
            .background(color, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White,
        fontSize = 13.sp,
        maxLines = 1,
        fontFamily = MontserratFontFamily
    )
}
