/*
 * Draws one offer-agent offer as a row inside SearchResultContainer: a thumbnail, a text column,
 * and an optional shop logo on the right. All content comes from the offer's fields; the
 * composable holds no state of its own. Empty strings decide which optional parts appear, and the
 * click passes the whole offer object back to the caller.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffer
import dk.evnelia.symero.app.pages.searchresults.SearchResultContainer
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.ui.bounceClick
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

/**
 * One offer found by an offer agent: image, title, shop, price and validity, with the shop's logo.
 * Tapping the row reports the offer.
 */
@Composable
fun SearchResultOfferAgentsOffer(
    offerAgentsOffer: OfferAgentsOffer,
    onItemClick: (offerAgentsOffer: OfferAgentsOffer) -> Unit,
) {
    // bounceClick comes after the padding, so it applies to the area inside those margins rather
    // than the margins themselves.
    SearchResultContainer(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp, bottom = 3.dp)
            .bounceClick(onClick = { onItemClick(offerAgentsOffer) }),
    ) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // imageurl is used only when thumbnailurl is an empty string.
            AsyncImage(
                model = offerAgentsOffer.thumbnailurl.ifEmpty { offerAgentsOffer.imageurl },
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(80.dp),
            )
            // weight(1f) gives the text column the width left over after the 80 dp image and the
            // optional 60 dp logo, so long text wraps instead of pushing the logo out.
            Column(Modifier.weight(1f).padding(start = 10.dp)) {
                Text(offerAgentsOffer.customername, fontSize = 12.sp, color = Color.Gray, fontFamily = MontserratFontFamily)
                // The title gets up to three lines and then ends in an ellipsis.
                Text(
                    offerAgentsOffer.title,
                    fontSize = 15.sp,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    fontFamily = MontserratFontFamily
                )
                Text(
                    formatAsPrice(offerAgentsOffer.price),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = MontserratFontFamily
                )
                // When the validity text is empty, the line is left out entirely and the row gets
                // shorter.
                if (offerAgentsOffer.validtextshort.isNotEmpty()) {
                    Text(offerAgentsOffer.validtextshort, fontSize = 12.sp, fontFamily = MontserratFontFamily)
                }
            }
            // Without a logo, the text column's weight lets it take the freed width.
            if (offerAgentsOffer.customerlogo.isNotEmpty()) {
                AsyncImage(
                    model = offerAgentsOffer.customerlogo,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.width(60.dp).height(35.dp),
                )
            }
        }
    }
}
