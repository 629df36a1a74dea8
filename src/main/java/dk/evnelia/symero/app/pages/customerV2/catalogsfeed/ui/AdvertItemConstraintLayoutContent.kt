/*
 * Composes one advert card inside a ConstraintLayout scope: an image pinned to the top, and a
 * stack built upward from a catalog button at the bottom through price, validity and title, all
 * centred horizontally. Each call writes the content tracker that AdvertItemLayoutPolicy reads
 * while measuring, sets the composition source once, and resets the scope before creating the five
 * refs. After composition, a SideEffect sends the scope into the channel, but only once both the
 * start and end states hold a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.ui.dpToPx
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily
import kotlinx.coroutines.channels.Channel

/**
 * Content of an advert item's constraint layout: image, title, validity period,
 * price and the button that opens the catalog.
 */
internal class AdvertItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any>,
    private val itemInlined: AdvertBaseModel,
    private val fragment: CustomerCatalogsFeedFragmentNew
) {

    @Composable
    operator fun invoke() {
        // Writing the tracker that AdvertItemLayoutPolicy.measure also reads links this content
        // pass to the measure pass.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so once a source has been recorded, later passes
        // leave it as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs so each recomposition builds its references from a
        // clean scope rather than adding to the previous ones.
        scope.reset()
        with(scope) {
            val (imageRef, titleRef, validityRef, priceRef, buttonRef) = createRefs()
            val imageWidth = 70.dp
            // the image is requested in the pixel width it is shown at
            AsyncImage(
                model = itemInlined.imageUrl + "?width=" + dpToPx(imageWidth),
                contentDescription = null,
                modifier = Modifier
                    .width(imageWidth)
                    .height(80.dp)
                    .constrainAs(imageRef) {
                        // Only the image is anchored at the top; the other four items hang from
                        // the bottom, so any spare height falls between the image and the title.
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    },
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = itemInlined.title,
                modifier = Modifier
                    .constrainAs(titleRef) {
                        // Title, validity, price and button are linked bottom to top, so each sits
                        // directly above the next, and a two-line title grows upward toward the
                        // image.
                        bottom.linkTo(validityRef.top)
                        centerHorizontallyTo(parent)
                    }
                    .padding(start = 26.dp, top = 10.dp, end = 26.dp),
                fontSize = 16.sp,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = ValidityTextFormatter.format(itemInlined.validFrom) + " - " +
                    ValidityTextFormatter.format(itemInlined.validTo),
                modifier = Modifier
                    .constrainAs(validityRef) {
                        bottom.linkTo(priceRef.top)
                        centerHorizontallyTo(parent)
                    }
                    .padding(start = 26.dp, top = 10.dp, end = 26.dp),
                fontSize = 12.sp,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // no price is shown when the advert has none
            val priceText = if (itemInlined.price > 0.0f) formatAsPrice(itemInlined.price) else ""
            // With a price of 0.0f or below, the text is empty and its size is 0.sp, but the 7.dp
            // bottom padding still applies, so the button keeps a gap below the validity line.
            Text(
                text = priceText,
                modifier = Modifier
                    .constrainAs(priceRef) {
                        bottom.linkTo(buttonRef.top)
                        centerHorizontallyTo(parent)
                    }
                    .padding(start = 26.dp, top = 0.dp, end = 26.dp, bottom = 7.dp),
                fontSize = if (itemInlined.price > 0.0f) 22.sp else 0.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The button is pinned to the parent's bottom with 10.dp bottom padding, and its click
            // lambda passes the advert it receives to fragment.openCatalog.
            fragment.SeeCatalogButton(
                Modifier
                    .padding(bottom = 10.dp)
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    },
                "Se tilbuldsavis",
                itemInlined,
                { advert -> fragment.openCatalog(advert) }
            )
        }
        // This runs after each successful composition; nothing is sent while start or end is null,
        // and trySend does not suspend.
        SideEffect {
            if (start.value != null && end.value != null) {
                channel.trySend(scope)
            }
        }
    }
}
