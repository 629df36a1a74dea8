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
import dk.evnelia.symero.commons.ui.bounceClick
import dk.evnelia.symero.commons.ui.theme.montserratFontFamily
import kotlinx.coroutines.channels.Channel

/**
 * One advert card laid out in a ConstraintLayout. It shares the tracker, the refs and the channel
 * with the measure policy and the side effect, so all of them must get the same instances.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<List<Any>?>,
    private val end: MutableState<List<Any>?>,
    private val channel: Channel<Unit>,
    private val model: AdvertBaseModel,
    private val fragment: CustomerCatalogsSeeAllFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The measure policy reads this state, so writing it on every composition makes the layout
        // measure again.
        contentTracker.value = Unit
        // Only the first composition sets the source. Any value other than Unknown is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints from the previous composition so that the refs created below
        // do not pile up.
        scope.reset()

        // The destructuring order has to match the order the refs are used below: image, title,
        // date, price, button.
        val (image, title, date, price, button) = scope.createRefs()
        // constrainAs is only reachable with the layout scope as receiver
        with(scope) {
            AsyncImage(
                model = model.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(width = 70.dp)
                    .height(height = 80.dp)
                    .constrainAs(image, ImageConstraints)
                    .bounceClick(AdvertItemClickAction(fragment, model)),
                contentScale = ContentScale.FillWidth
            )

            Text(
                text = model.title,
                modifier = Modifier
                    .constrainAs(title, TitleConstraint(date))
                    .padding(
                        start = 26.dp,
                        top = 10.dp,
                        end = 26.dp
                    ),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontFamily = montserratFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // With showDate false the text is empty but the Text stays composed, so the date ref
            // still exists for the title constraint.
            Text(
                text =
                if (model.showDate) "${ValidityTextFormatter.format(model.validFrom)} - ${
                    ValidityTextFormatter.format(
                        model.validTo
                    )
                }" else "",
                modifier = Modifier
                    .constrainAs(date, DateConstraint(price))
                    .padding(
                        start = 26.dp,
                        top = 10.dp,
                        end = 26.dp
                    ),
                textAlign = TextAlign.Center,
                fontFamily = montserratFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontSize = 12.sp
            )
            // For a price of zero or less, the text is empty and the font size is 0.sp, so no text
            // height is added. The padding still applies.
            Text(
                text = if (model.price > 0) model.price.formatAsPrice() else "",
                modifier = Modifier
                    .constrainAs(price, PriceConstraint(button))
                    .padding(
                        start = 26.dp,
                        end = 26.dp,
                        bottom = 7.dp
                    ),
                overflow = TextOverflow.Ellipsis,
                fontFamily = montserratFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 2,
                fontSize = if (model.price > 0) 22.sp else 0.sp,
                fontWeight = FontWeight.Bold
            )
            SeeCatalogButton(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .constrainAs(button, ButtonConstraint),
                text = "Se tilbuldsavis",
                model,
                ButtonClickAction(fragment)
            )
        }
        // Runs after every composition that succeeds. It passes the scope's constraints to start
        // and end and signals the channel.
        SideEffect(ConstraintLayoutSideEffect(scope, start, end, channel))
    }
}
