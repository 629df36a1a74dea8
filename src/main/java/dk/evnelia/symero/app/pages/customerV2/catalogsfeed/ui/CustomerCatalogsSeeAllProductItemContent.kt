/*
 * Lays out one product tile in the catalog see-all list. The internal composable draws a square
 * bordered backdrop with the thumbnail inside it, puts the price and then the name below it, and
 * passes a spare reference to the fragment's ConstraintItemSelector. The private class is the
 * content lambda of a constraint layout whose scope is held outside it. It resets that scope, then
 * places the image, title, validity dates, price and link button in a top-to-bottom chain. It
 * writes to the same tracker state that the measure policy reads, and it calls onHelpersChanged
 * when the helpers differ.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.ui.bounceClick
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily
import dk.evnelia.symero.data.api.models.feed.Product
import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.evnelia.symero.R

/**
 * Each call declares every child and its constraints again from scratch, because the shared scope
 * is reset first.
 */
private class CustomerCatalogsSeeAllProductItemContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val product: Product,
    private val fragment: CustomerCatalogsSeeAllFragment
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // Writing the tracker invalidates any measure pass that read it, so the layout is measured
        // again after each recomposition of this content.
        contentTracker.value = Unit
        // The helpers hash is taken before reset() clears the scope, so the check at the end can
        // tell whether this pass built different helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // The refs are created after reset(), so each pass gets five fresh references.
            val (productImage, title, date, price, link) = createRefs()
            // The image is fixed at 70 by 70 dp, and tapping it plays a bounce and then runs
            // productClick for this product.
            AsyncImage(
                modifier = Modifier
                    .width(70.dp)
                    .height(70.dp)
                    .constrainAs(productImage, imageConstraints)
                    .bounceClick(productClick(fragment, product)),
                model = product.imageUrl,
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // Each constraint block is remembered with the ref it links to as its key, so the
            // block is rebuilt only when that ref changes.
            Text(
                modifier = Modifier
                    .constrainAs(title, remember(productImage) { titleConstraints(productImage) })
                    .padding(start = 26.dp, top = 10.dp, end = 26.dp),
                text = product.title,
                fontSize = 16.sp,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                minLines = 2,
                maxLines = 2
            )
            // When showDate is false the text is empty, but the composable stays in place, so the
            // price still has the date reference to anchor to. Otherwise it shows the two
            // formatted dates joined as "from - to".
            Text(
                modifier = Modifier
                    .constrainAs(date, remember(title) { dateConstraints(title) })
                    .padding(start = 26.dp, top = 10.dp, end = 26.dp),
                text = if (product.showDate) {
                    "${ValidityTextFormatter.format(product.validFrom)} - ${ValidityTextFormatter.format(product.validTo)}"
                } else {
                    ""
                },
                fontSize = 12.sp,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                modifier = Modifier
                    .constrainAs(price, remember(date) { priceConstraints(date) })
                    .padding(start = 26.dp, top = 0.dp, end = 26.dp, bottom = 7.dp),
                text = formatAsPrice(product.price),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The link button hangs below the price, and its click is built by buttonClick from
            // the fragment and the product.
            ProductItemButton(
                modifier = Modifier
                    .constrainAs(link, remember(price) { buttonConstraints(price) })
                    .padding(end = 20.dp),
                text = product.linkButtonText,
                onClick = buttonClick(fragment, product)
            )
        }
        // If the helpers changed, onHelpersChanged runs as a SideEffect after this composition is
        // applied rather than in the middle of it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}

/**
 * The tile is built from four children: the backdrop, the thumbnail, the price and the name. The
 * fifth ref, background, is only handed to the fragment's selector.
 */
@Composable
internal fun CustomerCatalogsSeeAllProductItemContent(
    product: Product,
    fragment: CustomerCatalogsSeeAllFragment
) {
    ConstraintLayout(
        content = {
            val (image, title, price, imageBackground, background) = createRefs()

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .constrainAs(imageBackground) {
                        // The Box fills the width and is made square by aspectRatio(1f), so its
                        // height equals the tile width.
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .background("#F8F8F8".toColor())
                    .border(
                        border = BorderStroke(1.dp, "#E0E0E0".toColor()),
                        shape = RoundedCornerShape(16)
                    )
            )

            FeedImage(
                imageUrl = product.images.thumbnail,
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.customer_catalogs_seeall_padding))
                    .constrainAs(image) {
                        // The image takes the backdrop's width minus its padding. With
                        // verticalBias 0, any spare vertical space goes below the image, which
                        // pins it to the top.
                        width = Dimension.fillToConstraints
                        top.linkTo(imageBackground.top)
                        bottom.linkTo(imageBackground.bottom)
                        start.linkTo(imageBackground.start)
                        end.linkTo(imageBackground.end)
                        verticalBias = 0f
                    },
                scaleType = ImageView.ScaleType.FIT_CENTER,
                contentBiasVertical = 0.5f
            )

            Text(
                text = price(product),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.customer_catalogs_seeall_padding))
                    .constrainAs(price) {
                        // The price sits between the backdrop and the tile bottom, centred in that
                        // gap by bias 0.5. Its font size takes the dimension's numeric value as
                        // sp, so 14dp would become 14.sp.
                        top.linkTo(imageBackground.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        verticalBias = 0.5f
                    }
                    .padding(top = dimensionResource(R.dimen.customer_catalogs_seeall_padding)),
                color = "#007AFF".toColor(),
                fontSize = dimensionResource(R.dimen.customer_catalogs_seeall_price_text_size).value.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center
            )

            Text(
                text = product.name,
                modifier = Modifier
                    .constrainAs(title) {
                        // The title hangs from the price's bottom. A single line with an ellipsis
                        // keeps long names from making one tile taller than the others.
                        top.linkTo(price.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        verticalBias = 0.5f
                    }
                    .padding(horizontal = dimensionResource(R.dimen.customer_catalogs_seeall_padding)),
                color = "#000000".toColor(),
                fontSize = dimensionResource(R.dimen.customer_catalogs_seeall_text_size).value.sp,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            fragment.ConstraintItemSelector(product.id.toString(), this, background)
        }
    )
}
