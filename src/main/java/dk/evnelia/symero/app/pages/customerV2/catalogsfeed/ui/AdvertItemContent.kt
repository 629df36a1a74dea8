/*
 * Lays out one advertisement entry in a ConstraintLayout: a clickable image, a title, an optional
 * validity date range, an optional price and a button. Each element gets a separate constraint
 * object. The title, date and price constraints are each given the reference of the next element,
 * linking them in a chain that ends at the button. Clicks on the image and the button go to action
 * objects built with the fragment; the image action also gets the model.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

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
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.ui.bounceClick
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

/**
 * Composable-content for a single **Advertisement** in list.
 */
class AdvertItemContent(private val model: AdvertBaseModel, private val fragment: CustomerCatalogsSeeAllFragment) {
    /**
     * Reads the model fresh on each recomposition, so nothing here is cached between frames.
     */
    @Composable
    fun invoke() {
        ConstraintLayout(modifier = Modifier) {
            /*
               AsyncImage
               Title
               Date
               Price
               ButtonSeeCatalog */
            val (lIcon, lTxtTitle, lTxtDate, lTxtPrice, lBtnSeeCatalog) = createRefs()

            // The box is fixed at 70 by 80 dp, and FillWidth scales the image to the 70 dp width
            // whatever its height. The image is also the tap target through bounceClick.
            AsyncImage(
                    model = model.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                            .width(70.dp)
                            .height(80.dp)
                            .constrainAs(lIcon, AdvertImageConstraint)
                            .bounceClick(AdvertItemClickAction(fragment, model)),
                    contentScale = ContentScale.FillWidth)

            // Long titles are cut after two lines with an ellipsis, and the horizontal padding
            // narrows the text by 52 dp in total.
            Text(
                    text = model.title,
                    fontSize = 16.sp,
                    fontFamily = MontserratFontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier
                            .constrainAs(lTxtTitle, AdvertTitleConstraint(lTxtDate))
                            .padding(start = 26.dp, end = 26.dp, top = 10.dp)
            )

            // When showDate is false this Text is still composed, with an empty string, so
            // lTxtDate still exists for the title constraint to link to. Otherwise each date is
            // formatted on its own and the two are joined with " - ".
            Text(
                    text = if (model.showDate) {
                        "${ValidityTextFormatter.format(model.validFrom)} - ${ValidityTextFormatter.format(model.validTo)}"
                    } else {
                        ""
                    },
                    fontSize = 12.sp,
                    fontFamily = MontserratFontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                            .constrainAs(lTxtDate, AdvertDateConstraint(lTxtPrice))
                            .padding(start = 26.dp, end = 26.dp, top = 10.dp)
            )

            // A price of zero or less, such as 0F or -1F, gives an empty string and a 0.sp font
            // size below. The price Text then adds little beyond its padding, but lTxtPrice still
            // exists for the date constraint. A price of 49.5F is shown through formatAsPrice at
            // 22.sp.
            val strPrice = if (model.price > 0F) model.price.formatAsPrice() else ""
            Text(
                    text = strPrice,
                    fontSize = if (model.price > 0F) 22.sp else 0.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = MontserratFontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier
                            .constrainAs(lTxtPrice, AdvertPriceConstraint(lBtnSeeCatalog))
                            .padding(start = 26.dp, end = 26.dp, top = 0.dp, bottom = 7.dp)
            )

            // Only the fragment goes into the button's click action; the model is passed to
            // SeeCatalogButton directly.
            SeeCatalogButton(
                    modifier = Modifier
                            .padding(bottom = 10.dp)
                            .constrainAs(lBtnSeeCatalog, AdvertButtonConstraint),
                    text = "Se tilbuldsavis",
                    model = model,
                    clickAction = AdvertButtonClick(fragment))
        }
    }
}
