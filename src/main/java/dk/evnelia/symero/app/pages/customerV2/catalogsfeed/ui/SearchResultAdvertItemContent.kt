/*
 * Draws one search-result advert row inside a ConstraintLayout scope: an image on a grey box, an
 * optional diagonal discount label, title, store name, validity dates, trade-label icons, price,
 * an optional before-price and action buttons. The class keeps the layout scope and the shared
 * states passed in by its caller. Each invocation writes the content tracker, sets the composition
 * source to Content if it is still Unknown, resets the scope and creates fresh references, then
 * places each child against them. After composition, a side effect either fills the start and end
 * states with this scope or, once both are set, sends the scope through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import dk.evnelia.symero.commons.addUrlParam
import dk.evnelia.symero.commons.formatAsPercent
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.ui.dpToPx
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily
import kotlinx.coroutines.channels.Channel

/**
 * Binds one advert to one ConstraintLayoutScope. Both click callbacks receive this same advert
 * field.
 */
internal class SearchResultAdvertItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintLayoutScope?>,
    private val end: MutableState<ConstraintLayoutScope?>,
    private val channel: Channel<ConstraintLayoutScope>,
    private val advert: AdvertBaseModel,
    private val onCatalogClick: (AdvertBaseModel) -> Unit,
    private val onBuyHereClick: (AdvertBaseModel) -> Unit
) {
    /**
     * Calling the instance like a function composes the row. The steps before the first child must
     * come first, because every constrainAs below uses refs created after scope.reset().
     */
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is changed. A source that is already set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // reset() runs before createRefs(), so the refs are created fresh on each pass.
        // Destructuring takes ten of them in the listed order.
        scope.reset()
        val (imageContainer, discountLabel, imageView, textViewOffer, textViewStore, textViewPrice, textViewValidity, tradeLabelsLayout, priceBeforeLabel, buttonsLayout) = scope.createRefs()

        // remember is keyed on the advert, so this text is recomputed when a different advert
        // lands in the same position. A positive percentage takes priority over the price.
        val priceTextValue =
            remember(advert) { if (advert.pricePercentage > 0) formatAsPercent(advert.pricePercentage) else formatAsPrice(advert.price) }
        // With price 0 and percentage 0 this is false. The price Text is then drawn at alpha 0, so
        // it still takes up space and still anchors the title's end and the before-price label.
        val priceVisibility = remember(advert) { (advert.price > 0 || advert.pricePercentage > 0) }

        // Grey 86 by 150 dp backing box. Its constraint block is empty, so it gets no links.
        Box(
            modifier = scope.constrainAs(Modifier
                .width(86.dp)
                .height(150.dp)
                .background(
                    Color(0xFFF2F2F4)
                ), imageContainer) {

            }
        ) {

        }
        // The image box is linked to the parent's top, bottom and start. Its bottom padding is
        // applied after constrainAs.
        Box(
            modifier = scope.constrainAs(
                Modifier
                    .width(110.dp)
                    .height(108.dp), imageView) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }.padding(bottom = 15.dp)
        ) {
            // The image URL gets a width parameter of 82 dp converted to pixels by dpToPx, which
            // matches the width the image is drawn at.
            AsyncImage(
                model = addUrlParam(advert.imageUrl, "width", dpToPx(82.dp)),
                contentDescription = null,
                modifier = Modifier
                    .width(82.dp)
                    .height(108.dp)
                    .padding(start = 4.dp),
                contentScale = ContentScale.Fit,
            )
        }
        Box(
            modifier = scope.constrainAs(
                Modifier
                    .width(140.dp)
                    .height(150.dp), discountLabel) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }.then(
                if (advert.pricePercentage > 0) {
                    // "%.0f" rounds to a whole number. Percentages below 10 get two trailing
                    // spaces after the sign: 5.0 gives "SPAR 5%  " and 25.0 gives "SPAR 25%".
                    Modifier.drawDiagonalLabel(
                        text = "SPAR ${if (advert.pricePercentage < 10) "%.0f".format(advert.pricePercentage) + "%  " else "%.0f".format(advert.pricePercentage) + "%"}",
                        color = Color(0xFFFF8017),
                        textStyle = TextStyle(
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        ),
                        offset = -80f
                    )
                } else {
                    // Without a positive percentage, the plain Modifier adds no label, leaving an
                    // empty 140 by 150 dp box.
                    Modifier
                }
            )
        )

        // The title sits between the image's end and the price's start. It has fixed 70 dp start
        // and 140 dp end padding and is cut to three lines with an ellipsis.
        Text(
            text = advert.title,
            modifier = scope.constrainAs(Modifier.fillMaxWidth(1f).padding(
                horizontal = 0.dp, vertical = 0.dp
            ), textViewOffer) {
                top.linkTo(imageView.top)
                start.linkTo(imageView.end)
                end.linkTo(textViewPrice.start)
            }.padding(start = 70.dp, top = 10.dp, end = 140.dp),
            color = Color(0xFF454547),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = MontserratFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
        // The store name sits under the title and shares its start.
        Text(
            text = advert.customerName,
            modifier = scope.constrainAs(Modifier.padding(start = 70.dp, top = 10.dp), textViewStore) {
                top.linkTo(textViewOffer.bottom)
                start.linkTo(textViewOffer.start)
            },
            color = Color(0xFF454547),
            fontWeight = FontWeight.Bold,
            fontFamily = MontserratFontFamily
        )
        // When showDate is false, the Text is still composed with an empty string. The trade
        // labels and buttons link to its bottom, so they keep their anchor.
        Text(
            text = if (advert.showDate) {
                "${ValidityTextFormatterDot.format(advert.validFrom)}-${
                    ValidityTextFormatterDot.format(advert.validTo)
                }"
            } else {
                ""
            },
            modifier = scope.constrainAs(Modifier.padding(start = 70.dp, top = 10.dp, end = 140.dp), textViewValidity) {
                top.linkTo(textViewStore.bottom)
                start.linkTo(textViewStore.start)
                end.linkTo(textViewOffer.end)
            },
            color = Color(0xFF92949B),
            fontWeight = FontWeight.Medium,
            fontFamily = MontserratFontFamily
        )
        // The trade-label row starts under the validity text and is aligned with the title's
        // start.
        Row(
            modifier = scope.constrainAs(
                Modifier.padding(start = 80.dp, top = 10.dp, end = 70.dp, bottom = 10.dp),
                tradeLabelsLayout
            ) {
                top.linkTo(textViewValidity.bottom)
                start.linkTo(textViewOffer.start)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each label is a 22 dp wide icon whose content description is the label name. An
            // empty list leaves the row empty.
            advert.tradeLabels.forEach { tl ->
                AsyncImage(
                    model = addUrlParam(tl.imageUrl, "width", dpToPx(82.dp)),
                    contentDescription = tl.name,
                    modifier = Modifier.width(22.dp),
                    contentScale = ContentScale.FillWidth
                )
                // A spacer follows every icon, the last one included.
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
        // The price is pinned to the parent's top end and shows the percentage or the formatted
        // price chosen above.
        Text(
            text = priceTextValue,
            modifier = scope.constrainAs(Modifier, textViewPrice) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
                .padding(
                    top = 12.dp,
                    end = 6.dp
                )
                .alpha(if (priceVisibility) 1f else 0f),
            color = Color(0xFF454547),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = MontserratFontFamily
        )
        // Shown only for a positive before-price, rounded to whole units. For example, 49.6 gives
        // "førpris kr 50,-".
        if (advert.priceBefore > 0) {
            Text(
                text = "førpris kr ${"%.0f".format(advert.priceBefore)},-",
                modifier = scope.constrainAs(Modifier, priceBeforeLabel) {
                    top.linkTo(textViewPrice.bottom)
                    end.linkTo(textViewPrice.end)
                }.padding(top = 19.dp, end = 6.dp),
                color = Color(0xFF454547),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = MontserratFontFamily
            )
        }
        // The buttons row sits under the validity text, against the parent's end.
        Row(
            modifier = scope.constrainAs(Modifier, buttonsLayout) {
                top.linkTo(textViewValidity.bottom)
                end.linkTo(parent.end)
            }.padding(top = 10.dp, end = 6.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The buy button appears only when the advert has at least one link.
            if (advert.links.isNotEmpty()) {
                ProductItemButton(
                    Modifier.width(95.dp),
                    "Køb her",
                    textColor = true,
                    onClick = { onBuyHereClick(advert) }
                )
            }
            // This spacer is composed even when neither button is shown.
            Spacer(modifier = Modifier.width(4.dp))
            // The catalog button is hidden for adverts that come from the feed.
            if (!advert.isFromFeed) {
                SeeCatalogButton(
                    Modifier.width(80.dp),
                    "Se avis",
                    catalogItem = advert,
                    onSeeCatalogClick = { onCatalogClick(it) }
                )
            }
        }
        // SideEffect runs after each successful composition. When either state is null, start gets
        // this scope and end then copies it. On later passes, trySend does not suspend and its
        // result is ignored, so a full or closed channel drops the scope.
        SideEffect {
            // The first composition fills both states, later ones are sent through the channel
            if (start.value == null || end.value == null) {
                start.value = scope
                end.value = start.value
            } else {
                channel.trySend(scope)
            }
        }
    }
}
