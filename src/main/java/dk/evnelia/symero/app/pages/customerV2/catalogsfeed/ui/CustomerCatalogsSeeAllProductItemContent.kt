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
import dk.evnelia.symero.commons.ui.theme.montserratFontFamily
import dk.evnelia.symero.data.api.models.feed.Product

/**
 * Composes one product item inside the constraint layout scope, rebuilding every reference and
 * constraint on each composition.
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
        // This write invalidates the measure policy, which reads the same state.
        contentTracker.value = Unit
        // Read before reset so a change in helpers can be detected once the children are rebuilt.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Refs come out in declaration order, so the destructured names depend on this order.
            val (productImage, title, date, price, link) = createRefs()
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
            Text(
                modifier = Modifier
                    .constrainAs(title, remember(productImage) { titleConstraints(productImage) })
                    .padding(start = 26.dp, top = 10.dp, end = 26.dp),
                text = product.title,
                fontSize = 16.sp,
                fontFamily = montserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                minLines = 2,
                maxLines = 2
            )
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
                fontFamily = montserratFontFamily,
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
                fontFamily = montserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            ProductItemButton(
                modifier = Modifier
                    .constrainAs(link, remember(price) { buttonConstraints(price) })
                    .padding(end = 20.dp),
                text = product.linkButtonText,
                onClick = buttonClick(fragment, product)
            )
        }
        // Helpers changed during this composition; the callback runs after it is applied, not
        // during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
