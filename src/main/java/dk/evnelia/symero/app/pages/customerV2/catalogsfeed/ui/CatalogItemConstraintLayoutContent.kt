/*
 * Builds one catalog product card inside a ConstraintLayout scope: an image, a title, a validity
 * period, a price and a button, stacked top to bottom and centred horizontally. On each
 * composition it resets the scope, creates the references and constraints again, and after
 * composition clones the container into a RawConstraintSet. The first set is stored as both start
 * and end; later sets go to the channel. Clicking the image or the button marks the view model as
 * loading and passes the product to the fragment.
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
import androidx.constraintlayout.compose.RawConstraintSet

import coil.compose.AsyncImage

import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.ui.bounceClick
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily
import dk.evnelia.symero.data.api.models.feed.Product

import kotlinx.coroutines.channels.Channel

internal class CatalogItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val product: Product,
    private val fragment: CustomerCatalogsSeeAllFragment,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that was already recorded is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints from the previous composition, so createRefs and
        // constrainAs start from an empty scope instead of adding to the old state.
        scope.reset()
        with(scope) {
            // The five references form a vertical chain. Each element's top links to the bottom of
            // the one before it. Every element links to both parent edges, which centres it
            // horizontally.
            val (imageRef, titleRef, periodRef, priceRef, buttonRef) = createRefs()
            AsyncImage(
                model = product.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(70.dp)
                    .height(70.dp)
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    }
                    .bounceClick {
                        // The loading flag is set before the click is passed on, so it is already
                        // true when onProductClicked runs. The button below does the same.
                        fragment.viewModel.isCatalogLoading = true
                        fragment.onProductClicked(product)
                    },
                contentScale = ContentScale.FillWidth
            )
            // minLines and maxLines are both 2, so every title takes exactly two lines. Longer
            // titles end with an ellipsis, and cards with short titles keep the same height.
            Text(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        top.linkTo(imageRef.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    }
                    .padding(start = 26.dp, top = 10.dp, end = 26.dp),
                text = product.title,
                fontSize = 16.sp,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2
            )
            Text(
                modifier = Modifier
                    .constrainAs(periodRef) {
                        top.linkTo(titleRef.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    }
                    .padding(start = 26.dp, top = 10.dp, end = 26.dp),
                text = if (product.showDate) {
                    // When showDate is false, the text is empty but the element stays in the
                    // chain, so the price still links below it. Otherwise the text is validFrom
                    // and validTo, each formatted and joined by " - ".
                    ValidityTextFormatter.format(product.validFrom) + " - " + ValidityTextFormatter.format(
                        product.validTo
                    )
                } else "",
                fontSize = 12.sp,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                modifier = Modifier
                    .constrainAs(priceRef) {
                        top.linkTo(periodRef.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    }
                    .padding(start = 26.dp, top = 0.dp, end = 26.dp, bottom = 7.dp),
                text = formatAsPrice(
                    product.price
                ),
                fontSize = 22.sp,
                fontFamily = MontserratFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            ProductItemButton(
                text = product.linkButtonText,
                onClick = {
                    fragment.viewModel.isCatalogLoading = true
                    fragment.onProductClicked(
                        product
                    )
                },
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        top.linkTo(priceRef.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    }
                    .padding(end = 20.dp)
            )
        }
        SideEffect(effect = {
            val set = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                // trySend does not suspend. If the channel cannot take the element, it returns a
                // failed result, which is ignored here, and this set is not delivered.
                channel.trySend(element = set)
            } else {
                // While either state is still null, both are set to this one set, so start and end
                // begin equal.
                start.value = set
                end.value = start.value
            }
        })
    }
}
