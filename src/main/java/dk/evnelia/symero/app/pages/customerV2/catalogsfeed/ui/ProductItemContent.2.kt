package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.ui.dpToPx
import dk.evnelia.symero.commons.ui.theme.montserratFontFamily
import dk.evnelia.symero.data.api.models.feed.Product

/**
 * Builds one product card. The instance is created per product and then called like a composable
 * function.
 */
internal class ProductItemContent(
    private val product: Product,
    private val fragment: CustomerCatalogsFeedFragmentNew
) {

    /**
     * Declared as an operator so a call reads ProductItemContent(product, fragment)() inside a
     * composition.
     */
    @Composable
    operator fun invoke() {
        // Elements stack in a chain: image, then title, date, price and button, each placed below
        // the one before. Title minLines = 2 keeps cards the same height whatever the title
        // length. The image URL requests a width in pixels taken from the 70.dp display size, so
        // at density 3 it asks for 210.
        ConstraintLayout(Modifier) {
            //Refs
            val (pImg, pTitle, pDate, pPrice, pButton) = createRefs()

            //Product image
            AsyncImage(
                model = product.imageUrl + "?width=${dpToPx(70.dp)}",
                contentDescription = null,
                modifier = Modifier
                    .width(70.dp)
                    .height(70.dp)
                    .constrainAs(pImg, imageConstraints()),
                contentScale = ContentScale.FillWidth
            )

            //Product title
            Text(
                text = product.title,
                modifier = Modifier
                    .constrainAs(pTitle, titleConstraints(pImg))
                    .padding(start = 26.dp, end = 26.dp, top = 10.dp),
                fontSize = 16.sp,
                fontFamily = montserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2
            )

            //Date info
            Text(
                text = if (product.showDate) ValidityTextFormatter.format(product.validFrom) + " - " + ValidityTextFormatter.format(product.validTo) else "",
                modifier = Modifier
                    .constrainAs(pDate, dateConstraints(pTitle))
                    .padding(start = 26.dp, end = 26.dp, top = 10.dp),
                fontSize = 12.sp,
                fontFamily = montserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            //Price
            Text(
                text = product.price.formatAsPrice(),
                modifier = Modifier
                    .constrainAs(pPrice, priceConstraints(pDate))
                    .padding(start = 26.dp, end = 26.dp, top = 0.dp, bottom = 7.dp),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = montserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // clickable comes before padding, so the 2.dp end padding lies inside the tapped area.
            fragment.ProductItemButton(
                Modifier
                    .constrainAs(pButton, buttonConstraints(pPrice))
                    .clickable(
                        onClick = productLinkClick(fragment, product)
                    )
                    .padding(end = 2.dp),
                product.linkButtonText
            )
        }
    }
}
