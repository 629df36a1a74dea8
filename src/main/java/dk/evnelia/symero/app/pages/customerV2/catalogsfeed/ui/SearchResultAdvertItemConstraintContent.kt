/*
 * Draws one search-result advert card inside a ConstraintLayout: a grey strip, a product image
 * with an optional diagonal discount ribbon, the title, customer name, validity dates, trade-label
 * icons, the price and previous price, and action buttons. An instance is passed as the layout's
 * content function, and invoke forwards the composer to Content. Content marks contentTracker,
 * records the scope's helper hash, resets the scope, creates ten refs and constrains each child
 * against the parent or a sibling. At the end it compares the helper hash again and, if it
 * changed, runs onHelpersChanged as a side effect. Clicks report the advert through onCatalogClick
 * and onBuyHereClick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.AsyncImage

import dk.evnelia.symero.commons.addUrlParam
import dk.evnelia.symero.commons.formatAsPercent
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.ui.dpToPx
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

/**
 * All collaborators are fixed at construction, so showing a different advert or different
 * callbacks needs a new instance.
 */
class SearchResultAdvertItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val advert: AdvertBaseModel,
    private val onCatalogClick: (AdvertBaseModel) -> Unit,
    private val onBuyHereClick: (AdvertBaseModel) -> Unit,
) : Function2<Composer?, Int, Unit> {

  // The Compose compiler turns this composable lambda into a (Composer, Int) -> Unit function.
  private val content: @Composable () -> Unit = { Content() }

  /**
   * Passes both arguments unchanged to the content lambda, so this object can be used wherever a
   * function taking a Composer and change flags is expected.
   */
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Composer?, p2: Int) {
    (content as Function2<Composer?, Int, Unit>).invoke(p1, p2)
  }

  @Composable
  private fun Content() {
    // This state is written on every composition, so anything that reads contentTracker sees that
    // this content has been recomposed.
    contentTracker.value = Unit
    // The hash is read before the reset. The check at the end therefore compares against the
    // helpers that exist before this pass recreates its refs.
    val hash: Int = scope.helpersHashCode
    scope.reset()
    with(scope) {
      val (background, discountLabel, image, title, customerName, price, validity, tradeLabels, priceBefore, buttons) = createRefs()

      // Recomputed only when the advert's prices change. A positive percentage wins over
      // the plain price.
      val priceText: String = remember(advert.price, advert.pricePercentage) {
        // For example, a pricePercentage of 25 gives formatAsPercent(25). A percentage of 0 with a
        // price of 49 falls back to formatAsPrice(49).
        if (advert.pricePercentage > 0f) formatAsPercent(advert.pricePercentage) else formatAsPrice(advert.price)
      }
      // False only when both values are 0 or less. In that case the price text below is drawn
      // fully transparent.
      val hasPrice: Boolean = remember(advert.price, advert.pricePercentage) { advert.price > 0f || advert.pricePercentage > 0f }

      // The background, image and discount ribbon are all linked to the parent's top-start and
      // overlap. Later children draw over earlier ones, so the ribbon appears above the image.
      Box(
          modifier = Modifier
              .width(86.dp)
              .height(150.dp)
              .background(Color(0xFFF2F2F4))
              .constrainAs(background) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
              }
      ) {}

      Box(
          modifier = Modifier
              .width(110.dp)
              .height(108.dp)
              .constrainAs(image) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
              }
              .padding(bottom = 15.dp)
      ) {
        // The requested width is 82.dp converted to pixels, which matches the width the image is
        // shown at.
        AsyncImage(
            model = advert.imageUrl.addUrlParam("width", dpToPx(82.dp)),
            contentDescription = null,
            modifier = Modifier.width(82.dp).height(108.dp).padding(start = 4.dp),
            contentScale = ContentScale.Fit,
        )
      }

      val discountModifier: Modifier = if (advert.pricePercentage > 0f) {
        // For example, 5 gives "SPAR 5%  " and 25 gives "SPAR 25%". A zero or negative percentage
        // leaves an unmodified box that draws nothing.
        val percent: String = String.format("%.0f", advert.pricePercentage)
        // Single-digit percentages get two trailing spaces
        val percentText: String = if (advert.pricePercentage < 10f) "$percent%  " else "$percent%"
        Modifier.drawDiagonalLabel(
            "SPAR $percentText",
            Color(0xFFFF8017),
            TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
            angle = -80f,
        )
      } else {
        Modifier
      }
      Box(
          Modifier
              .width(140.dp)
              .height(150.dp)
              .constrainAs(discountLabel) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
              }
              .then(discountModifier)
      )

      // The end is linked to the price's start, and the large end padding keeps long titles clear
      // of the price column. At most three lines are shown before the ellipsis.
      Text(
          advert.title,
          modifier = Modifier
              .fillMaxWidth()
              .padding()
              .constrainAs(title) {
                top.linkTo(image.top)
                end.linkTo(price.start)
              }
              .padding(start = 70.dp, top = 10.dp, end = 140.dp),
          color = Color(0xFF454547),
          fontSize = 12.sp,
          fontWeight = FontWeight.Medium,
          fontFamily = MontserratFontFamily,
          overflow = TextOverflow.Ellipsis,
          maxLines = 3,
      )

      Text(
          advert.customerName,
          modifier = Modifier
              .padding(start = 70.dp, top = 10.dp)
              .constrainAs(customerName) {
                top.linkTo(title.bottom)
                start.linkTo(parent.start)
              },
          color = Color(0xFF454547),
          fontWeight = FontWeight.Bold,
          fontFamily = MontserratFontFamily,
      )

      // When showDate is false the Text is still placed with empty content, so the trade labels
      // and buttons can keep linking to validity.bottom.
      val validityText: String = if (advert.showDate) {
        ValidityTextFormatterDot.format(advert.validFrom) + "-" + ValidityTextFormatterDot.format(advert.validTo)
      } else {
        ""
      }
      Text(
          validityText,
          modifier = Modifier
              .padding(start = 70.dp, top = 10.dp, end = 140.dp)
              .constrainAs(validity) {
                top.linkTo(customerName.bottom)
                start.linkTo(title.start)
              },
          color = Color(0xFF92949B),
          fontWeight = FontWeight.Medium,
          fontFamily = MontserratFontFamily,
      )

      Row(
          modifier = Modifier
              .padding(start = 80.dp, top = 10.dp, end = 70.dp, bottom = 10.dp)
              .constrainAs(tradeLabels) {
                top.linkTo(validity.bottom)
                start.linkTo(title.start)
              }
      ) {
        // Each label adds a 22.dp icon followed by a 4.dp gap, so an empty list produces an empty
        // row.
        for (label in advert.tradeLabels) {
          AsyncImage(
              model = label.imageUrl + "?width=" + dpToPx(82.dp),
              contentDescription = label.name,
              modifier = Modifier.width(22.dp),
              contentScale = ContentScale.FillWidth,
          )
          Spacer(Modifier.width(4.dp))
        }
      }

      // Kept in the layout but hidden when the advert has no price
      Text(
          priceText,
          modifier = Modifier
              .constrainAs(price) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
              }
              .padding(top = 12.dp, end = 6.dp)
              .alpha(if (hasPrice) 1.0f else 0.0f),
          color = Color(0xFF454547),
          fontSize = 16.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = MontserratFontFamily,
      )

      // For example, 149 gives "førpris kr 149,-". When priceBefore is 0 or less, the Text and its
      // ref are left out of the layout.
      if (advert.priceBefore > 0f) {
        Text(
            String.format("f\u00f8rpris kr %.0f", advert.priceBefore) + ",-",
            modifier = Modifier
                .constrainAs(priceBefore) {
                  top.linkTo(price.bottom)
                  end.linkTo(price.end)
                }
                .padding(top = 19.dp, end = 6.dp),
            color = Color(0xFF454547),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = MontserratFontFamily,
        )
      }

      Row(
          modifier = Modifier
              .constrainAs(buttons) {
                top.linkTo(validity.bottom)
                end.linkTo(parent.end)
              }
              .padding(top = 10.dp, end = 6.dp, bottom = 6.dp)
      ) {
        // The buy button appears only when the advert has at least one link. The spacer after it
        // is always added.
        if (!advert.links.isEmpty()) {
          SearchresultsUIKt.ProductItemButton(
              Modifier.width(95.dp),
              "K\u00f8b her",
              enabled = true,
              onClick = { onBuyHereClick(advert) },
          )
        }
        Spacer(Modifier.width(4.dp))
        // Adverts from the feed get no catalog button.
        if (!advert.isFromFeed) {
          SeeCatalogButton(Modifier.width(80.dp), "Se avis", advert, { model -> onCatalogClick(model) })
        }
      }
    }
    // The callback runs through SideEffect, so it fires after this composition is applied, and
    // only when the helpers changed.
    if (scope.helpersHashCode != hash) {
      SideEffect(onHelpersChanged)
    }
  }
}
