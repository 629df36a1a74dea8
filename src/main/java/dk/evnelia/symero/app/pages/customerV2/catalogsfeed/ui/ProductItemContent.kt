/*
 * Draws one product card with ConstraintLayout: a 70 dp image, a two-line title, an optional
 * validity date range, a bold price and a shop button, each anchored to the element before it.
 * ProductItemContent is a layout body called directly with a Composer. It writes contentTracker,
 * settles compositionSource, resets the shared ConstraintLayoutScope, builds the children inside a
 * replace group and then queues a ConstraintSideEffect with start, end and channel.
 * ProductItemCardContent builds the same card through the ConstraintLayout composable and
 * constraint helper functions instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
import dk.evnelia.symero.commons.ui.dpToPx
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily
import dk.evnelia.symero.data.api.models.feed.Product
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Every state and scope object the body uses is held here, because invoke receives only the
 * Composer and the changed bitmask.
 */
internal class ProductItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val parentChanged: Int,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any?>,
    private val product: Product,
    private val fragment: CustomerCatalogsFeedFragmentNew,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C401@17605L14,403@17676L692:ConstraintLayout.kt#fysre8")
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((changed and 0xb) == 2 && composer.skipping) {
      // Skipping keeps the children, refs and side effect from the previous composition as they
      // are.
      composer.skipToGroupEnd()
    } else {
      // Trace start and end are each guarded by isTraceInProgress, so nothing is recorded when
      // tracing is off.
      if (isTraceInProgress())
          traceEventStart(-638189833, changed, -1,
              "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)")

      // Each composition writes contentTracker. ProductItemMeasurePolicy reads a state of that
      // name during measure, so when both hold the same instance, this write can make the layout
      // measure again.
      contentTracker.value = Unit
      // Only an Unknown source becomes Content, so any other value already set is kept.
      if (compositionSource.value == CompositionSource.Unknown) {
          compositionSource.value = CompositionSource.Content
      }

      // Reset must come before createRefs, so that refs and constraint tasks from the previous
      // composition are not added to this one's.
      constraintScope.reset()
      val scope = constraintScope
      // Every child and its constrainAs call sit inside this group, which the endReplaceGroup call
      // below closes.
      composer.startReplaceGroup(-1084676502)
      // The destructuring order fixes the roles: image, title, date, price, button. Each ref is
      // the anchor for the next element's constraints.
      val (ref_Image, ref_Title, ref_Date, ref_Price, ref_Button) = scope.createRefs()
      // The image URL asks the server for a width equal to the 70 dp box converted by dpToPx. The
      // image fills that width inside a fixed 70×70 dp box.
      AsyncImage(
          model = "${product.imageUrl}?width=${70.dp.dpToPx()}",
          modifier = scope.constrainAs(Modifier.width(70.dp).height(70.dp), ref_Image, ProductImageConstraints),
          contentDescription = null,
          contentScale = ContentScale.FillWidth,
      )

      // remember keyed on the previous ref rebuilds a constraints object only when that ref
      // changes. The date Text is composed even when showDate is false, with empty text, so the
      // price keeps ref_Date as its anchor.
      val constrainAs = scope.constrainAs(Modifier, ref_Title, remember(ref_Image) { ProductItemTitleConstraints(ref_Image) })
      // Title
      Text(
          text = product.title,
          modifier = constrainAs.padding(start = 26.dp, top = 10.dp, end = 26.dp),
          fontFamily = MontserratFontFamily,
          fontSize = 16.sp,
          textAlign = TextAlign.Center,
          minLines = 2,
          maxLines = 2,
          overflow = TextOverflow.Ellipsis,
      )
      // Date text
      Text(
          text = if (product.showDate) {
              "${ValidityTextFormatter.format(date = product.validFrom)} - ${ValidityTextFormatter.format(date = product.validTo)}"
          } else "",
          fontFamily = MontserratFontFamily,
          fontSize = 12.sp,
          textAlign = TextAlign.Center,
          modifier = scope.constrainAs(Modifier, ref_Date, remember(ref_Title) { ProductItemDateConstraints(ref_Title) })
              .padding(start = 26.dp, top = 10.dp, end = 26.dp),
          maxLines = 1,
          overflow = TextOverflow.Ellipsis
      )

      // Price
      Text(
          text = formatAsPrice(product.price),
          modifier = scope.constrainAs(Modifier, ref_Price, remember(ref_Date) { ProductItemPriceConstraints(ref_Date) })
              .padding(start = 26.dp, top = 0.dp, end = 26.dp, bottom = 7.dp),
          fontFamily = MontserratFontFamily,
          fontSize = 22.sp,
          textAlign = TextAlign.Center,
          fontWeight = FontWeight.Bold,
          maxLines = 2,
          overflow = TextOverflow.Ellipsis
      )
      // Shop button
      with(fragment) {
          // ProductItemButton is called inside with(fragment) because it needs the fragment as
          // receiver. Because clickable comes before padding, the 2 dp end padding is part of the
          // tap area.
          ProductItemButton(
              modifier  = scope.constrainAs(Modifier, ref_Button, remember(ref_Price) { ProductItemButtonConstraints(ref_Price) })
                  .clickable(onClick = ProductClickAction(fragment, product))
                  .padding(end = 2.dp),
              text = product.linkButtonText)
      }
      // The side effect below is registered outside the replace group.
      composer.endReplaceGroup()

      // SideEffect runs only after this composition is applied, and it gets the same scope the
      // children were just constrained in.
      SideEffect(
          effect =  ConstraintSideEffect(
              constraintLayoutScope = constraintScope,
              start = start,
              end = end,
              channel = channel
          )
      )

      if (isTraceInProgress())
          traceEventEnd()
    }
  }
}

/**
 * Composes the same card as ProductItemContent through the public ConstraintLayout composable,
 * with constraints from helper functions and the click from productLinkClick.
 */
internal class ProductItemCardContent(
    private val product: Product,
    private val fragment: CustomerCatalogsFeedFragmentNew
) {

    /**
     * The invoke operator lets an instance be called like a composable function, e.g.
     * ProductItemCardContent(product, fragment)().
     */
    @Composable
    operator fun invoke() {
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
                fontFamily = MontserratFontFamily,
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
                fontFamily = MontserratFontFamily,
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
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Here ProductItemButton is called directly on fragment as its receiver, with the same
            // modifier order as the other version.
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
