package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.theme.montserratFontFamily
import dk.evnelia.symero.data.api.models.feed.Product

/**
 * One grid tile for a product: a square light-gray card holding the thumbnail, with the price and
 * then the single-line name stacked below it.
 */
@Composable
internal fun CustomerCatalogsSeeAllProductItemContent(
    product: Product,
    fragment: CustomerCatalogsSeeAllFragment
) {
    // Five refs are created; background is not constrained here but handed, with this scope and
    // the product id as a string, to fragment.ConstraintItemSelector.
    ConstraintLayout(
        content = {
            val (image, title, price, imageBackground, background) = createRefs()

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .constrainAs(imageBackground) {
                        // Width is taken from the parent's start and end, and aspectRatio(1f) then
                        // makes height equal that width, so the card is always square.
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
                        // The thumbnail fills the card minus the padding on every side; FIT_CENTER
                        // keeps its proportions inside that area.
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
                        // Price sits between the card's bottom and the parent's bottom, centered
                        // by the 0.5 bias; its top padding keeps a gap below the card.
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
                fontFamily = montserratFontFamily,
                textAlign = TextAlign.Center
            )

            Text(
                text = product.name,
                modifier = Modifier
                    .constrainAs(title) {
                        // Name goes under the price; one line with ellipsis keeps tile heights
                        // equal however long the name.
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
                fontFamily = montserratFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            fragment.ConstraintItemSelector(product.id.toString(), this, background)
        }
    )
}
