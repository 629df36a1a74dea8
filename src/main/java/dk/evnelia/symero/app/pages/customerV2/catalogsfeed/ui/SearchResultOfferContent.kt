/*
 * Lays out one search-result offer as a card: a grey strip at the top left with the offer image on
 * it, then the title, customer name and formatted price beside it, and a catalog button
 * underneath. ConstraintLayout places each piece by reference. The title sits between the image
 * and the price, and the customer name and the button row chain down from the title. Clicking the
 * button passes the same offer back through onItemClick.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffer
import dk.evnelia.symero.commons.addUrlParam
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.ui.dpToPx
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

/**
 * Renders only from offerAgentsOffer and reports clicks through onItemClick, with no state of its
 * own.
 */
@Composable
fun SearchResultOfferContent(
	offerAgentsOffer: OfferAgentsOffer,
	onItemClick: (OfferAgentsOffer) -> Unit,
) {
	ConstraintLayout {
		// anchorRef has no composable of its own and is not linked to by any composable.
		val (backgroundRef, imageRef, titleRef, customerRef, priceRef, anchorRef, buttonRowRef) = createRefs()
		
		// This box is drawn only for its colour. Its 86 dp width equals the image's 4 dp start
		// padding plus its 82 dp width, so the strip sits right behind the picture.
		Box(
			Modifier
				.width(86.dp)
				.height(150.dp)
				.background(Color(0xFFF2F2F4))
				.constrainAs(backgroundRef) {
					start.linkTo(parent.start)
					top.linkTo(parent.top)
				}
		) {
		}
		
		Box(
			modifier = Modifier
				.width(110.dp)
				.height(108.dp)
				.constrainAs(imageRef) {
					start.linkTo(parent.start)
					top.linkTo(parent.top)
				}
				.padding(bottom = 15.dp)
		) {
			// The enclosing box's 15 dp bottom padding leaves 93 of its 108 dp for content, so
			// this 108 dp height is capped at 93 dp. The width parameter is the 82 dp display
			// width converted to pixels.
			AsyncImage(
				model = offerAgentsOffer.imageurl.addUrlParam("width", 82.dp.dpToPx()),
				contentDescription = null,
				modifier = Modifier
					.width(82.dp)
					.height(108.dp)
					.padding(start = 4.dp),
				contentScale = ContentScale.Fit,
			)
		}
		
		// Linking both ends fits the title between the image box and the price, wrapping it to at
		// most three lines and ending in an ellipsis.
		Text(
			text = offerAgentsOffer.title,
			modifier = Modifier
				.fillMaxWidth(1f)
				.padding()
				.constrainAs(titleRef) {
					start.linkTo(imageRef.end)
					end.linkTo(priceRef.start)
					top.linkTo(parent.top)
				}
				.padding(start = 70.dp, top = 10.dp, end = 140.dp),
			color = Color(0xFF454547),
			fontSize = 12.sp,
			fontWeight = FontWeight.Medium,
			fontFamily = MontserratFontFamily,
			overflow = TextOverflow.Ellipsis,
			maxLines = 3,
		)
		
		// Starting at the title's start and adding the same 70 dp padding lines this text up with
		// the title's padded text.
		Text(
			text = offerAgentsOffer.customername,
			modifier = Modifier
				.padding(start = 70.dp, top = 10.dp)
				.constrainAs(customerRef) {
					top.linkTo(titleRef.bottom)
					start.linkTo(titleRef.start)
				},
			color = Color(0xFF454547),
			fontWeight = FontWeight.Bold,
			fontFamily = MontserratFontFamily,
		)
		
		Text(
			text = offerAgentsOffer.price.formatAsPrice(),
			modifier = Modifier
				.constrainAs(priceRef) {
					end.linkTo(parent.end)
					top.linkTo(parent.top)
				}
				.padding(top = 12.dp, end = 6.dp),
			color = Color(0xFF454547),
			fontSize = 16.sp,
			fontWeight = FontWeight.Bold,
			fontFamily = MontserratFontFamily,
		)
		
		// The row hangs below the customer name at the right edge, and the clicked offer goes
		// straight on to onItemClick.
		Row(
			Modifier
				.constrainAs(buttonRowRef) {
					top.linkTo(customerRef.bottom)
					end.linkTo(parent.end)
				}
				.padding(top = 10.dp, end = 6.dp, bottom = 6.dp)
		) {
			Spacer(modifier = Modifier.width(4.dp))
			SeeCatalogButton(
				Modifier.width(80.dp),
				"Se avis",
				offerAgentsOffer,
				{ onItemClick(it) }
			)
		}
	}
}
