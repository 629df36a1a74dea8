/*
 * Composes one advert card inside a ConstraintLayout scope. An image is pinned at the top, and a
 * column of title, validity dates, price and button stacks upward from the button, each item tied
 * to the one beneath it. The fragment supplies the button composable and, through
 * AdvertItemButtonAction, its click handler. Each run resets the scope, creates the refs again and
 * compares the scope's helpers hash before and after, so that a helper change is reported to
 * onHelpersChanged.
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
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.ui.dpToPx
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

internal class AdvertItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val advert: AdvertBaseModel,
    private val fragment: CustomerCatalogsFeedFragmentNew,
) {
    @Composable
    operator fun invoke() {
        // Writes the shared tracker state on every composition, so code that reads contentTracker
        // can see that this content ran again.
        contentTracker.value = Unit
        // The hash is taken before reset so that the check at the end can tell whether this pass
        // changed the scope's helpers.
        val scopeHashcode = scope.helpersHashCode
        scope.reset()

        with(scope) {
            val (imageRef, titleRef, validityRef, priceRef, buttonRef) = createRefs()
            // The requested width is the dpToPx value of 70.dp, which matches the 70.dp display
            // width.
            AsyncImage(
                model = advert.imageUrl + "?width=${dpToPx(70.dp)}",
                contentDescription = null,
                modifier = Modifier
                    .width(70.dp)
                    .height(80.dp)
                    .constrainAs(imageRef, AdvertItemImageConstraints)
                ,
                contentScale = ContentScale.FillWidth
            )
            // remember, keyed on the ref, reuses one constraint object while validityRef stays the
            // same and builds a new one when it changes.
            Text(
                modifier = Modifier.constrainAs(titleRef, remember(validityRef) { AdvertItemTitleConstraints(validityRef) })
                    .padding(26.dp, 10.dp,26.dp, 0.dp)
                ,
                textAlign = TextAlign.Center,
                text = advert.title,
                fontFamily = MontserratFontFamily,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                modifier =Modifier.constrainAs(validityRef, remember(priceRef) { AdvertItemValidityConstraints(priceRef) })
                    .padding(26.dp, 10.dp,26.dp, 0.dp)
                ,
                textAlign = TextAlign.Center,
                text = ValidityTextFormatter.format(advert.validFrom) + " - " + ValidityTextFormatter.format(advert.validTo),
                fontFamily = MontserratFontFamily,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The price stays empty when it is zero or negative. A price of 0 gives an empty
            // string drawn at 0.sp, while any positive price is formatted and drawn at 22.sp.
            var priceText = ""
            if (advert.price > 0) {
                priceText = formatAsPrice(advert.price)
            }


            Text(
                modifier = Modifier.constrainAs(priceRef, remember(buttonRef) { AdvertItemPriceConstraints(buttonRef) })
                    .padding(26.dp, 0.dp, 26.dp, 7.dp)
                ,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                text = priceText,
                fontFamily = MontserratFontFamily,
                fontSize = if (advert.price > 0) 22.sp else 0.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,

            )
            // The fragment provides the button's look. Clicks go through AdvertItemButtonAction to
            // onSeeCatalog with whatever item the button's onAction receives.
            fragment.SeeCatalogButton(
                modifier = Modifier.padding(bottom = 10.dp)
                    .constrainAs(buttonRef, AdvertItemButtonConstraints)
                ,
                text = "Se tilbuldsavis",
                advert =  advert,
                onAction = AdvertItemButtonAction(fragment=fragment)
            )
        }


        // SideEffect defers onHelpersChanged until the composition is applied instead of calling
        // it while composing.
        if (scope.helpersHashCode != scopeHashcode) {
            SideEffect(onHelpersChanged)
        }
    }
}
