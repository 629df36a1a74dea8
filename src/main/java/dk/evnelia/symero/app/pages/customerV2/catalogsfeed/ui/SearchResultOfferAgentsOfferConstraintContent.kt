/*
 * Lays out one offer-agent search result as the children of a ConstraintLayout, usable as that
 * layout's content lambda. Each composition marks contentTracker, records the scope's helper hash,
 * resets the scope, then constrains these children to fresh refs: a grey background box, the offer
 * image, title, customer name, price and a row holding the "Se avis" button. If constraining
 * changed the helper hash, onHelpersChanged is scheduled to run after the composition is applied.
 * The button receives the offer and a lambda that forwards to onItemClick.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffer
import dk.evnelia.symero.commons.addUrlParam
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.ui.dpToPx
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

class SearchResultOfferAgentsOfferConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val offerAgentsOffer: OfferAgentsOffer,
    private val onItemClick: (OfferAgentsOffer) -> Unit
): @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Writing the tracker lets the layout know the content was recomposed
        contentTracker.value = Unit
        // Captured before reset so it can be compared with the hash left by the constrainAs calls
        // below.
        val getHelpersHashCode = scope.helpersHashCode
        // Runs before createRefs, so the refs and constraints below are built anew on every
        // recomposition.
        scope.reset()

        // Seven refs are created; ref6 gets no element of its own and is only passed to the button
        // row's constraint.
        val (ref1, ref2, ref3, ref4, ref5, ref6, ref7) = scope.createRefs()

        Box(
            modifier = scope.constrainAs(
                Modifier
                    .width(86.dp)
                    .height(150.dp)
                    .background(Color(0xFFF2F2F4)),
                ref1,
                SearchResultOfferAgentsOfferConstraint1
            )
        ) {}

        Box(
            modifier = scope.constrainAs(
                Modifier
                    .width(110.dp)
                    .height(108.dp),
                ref2,
                SearchResultOfferAgentsOfferConstraint3
            ).padding(bottom=15.dp)
        ) {
            AsyncImage(
                model = offerAgentsOffer.imageurl.addUrlParam("width", 82.dp.dpToPx()),
                contentDescription = null,
                modifier = Modifier
                    .width(82.dp)
                    .height(108.dp)
                    .padding(start=4.dp),
                contentScale = ContentScale.Fit
            )
        }

        // Shows at most three lines and ends in an ellipsis; its constraint is built from the
        // image ref and the price ref.
        Text(
           text = offerAgentsOffer.title,
            modifier = scope.constrainAs(
                Modifier
                    .fillMaxWidth()
                    .padding(),
                ref3,
                SearchResultOfferAgentsOfferConstraint5(ref2,ref5)
            ).padding(start=70.dp, end = 140.dp, top=10.dp),
            color = Color(0xFF454547),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            fontFamily = MontserratFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )

        // Its constraint is built from the title ref, so this line is placed using the title's
        // laid-out position.
        Text(
            text = offerAgentsOffer.customername,
            modifier = scope.constrainAs(
                Modifier
                    .padding(start=70.dp, top=10.dp),
                ref4,
                SearchResultOfferAgentsOfferConstraint6(ref3)
            ),
            color = Color(0xFF454547),
            fontWeight = FontWeight.W700,
            fontFamily = MontserratFontFamily,
        )

        Text(
            text = offerAgentsOffer.price.formatAsPrice(),
            modifier = scope.constrainAs(
                Modifier,
                ref5,
                SearchResultOfferAgentsOfferConstraint7
            ).padding(end=6.dp, top=12.dp),
            color = Color(0xFF454547),
            fontSize = 16.sp,
            fontWeight = FontWeight.W700,
            fontFamily = MontserratFontFamily,
        )

        // Its constraint is built from ref6; the 4 dp spacer sets the 80 dp button in from the row
        // start.
        Row(
            modifier = scope.constrainAs(
                Modifier,
                ref7,
                SearchResultOfferAgentsOfferConstraint8(ref6)
            ).padding(end=6.dp, top=10.dp, bottom=6.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(Modifier.width(4.dp))

            SeeCatalogButton(Modifier.width(80.dp), "Se avis", offerAgentsOffer, { onItemClick(it) })
        }

        // SideEffect runs only after this composition is applied, so onHelpersChanged fires only
        // on passes that changed the helper hash, never during composition itself.
        if (scope.helpersHashCode != getHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
