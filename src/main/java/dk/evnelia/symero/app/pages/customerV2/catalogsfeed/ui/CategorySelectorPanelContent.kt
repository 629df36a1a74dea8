/*
 * Draws a fixed-height header row with a grey title pinned to the left and a tappable arrow image
 * pinned to the right, which opens the shopping list on the given fragment. The class implements a
 * composable function type, so an instance can be passed anywhere a composable lambda is expected.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.bounceClick
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

internal class CategorySelectorPanelContent(
  private val fragment: CustomerCatalogsFeedFragmentNew
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    ConstraintLayout(Modifier.fillMaxWidth().height(50.dp)) {

      val (categoryTitle, basketIcon) = createRefs()

      Text(
        modifier = Modifier.constrainAs(categoryTitle) {
          height = Dimension.value(20.dp)

          start.linkTo(parent.start)
          end.linkTo(parent.end)
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)

          // The title is linked to both parent edges, so a bias of 0 pushes it fully to the start,
          // where bias 1 pushes the icon to the end.
          horizontalBias = 0f
        }.padding(start = 20.dp),
        color = Color(0xFFB7B7B7),
        text = stringResource(id = R.string.pages_customer_choose_category_title),
        fontSize = 17.sp,
        fontFamily = MontserratFontFamily
      )

      Image(
        modifier = Modifier.width(40.dp).padding(end = 10.dp).constrainAs(basketIcon) {
          start.linkTo(parent.start)
          end.linkTo(parent.end)
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)

          horizontalBias = 1f
        }.graphicsLayer {
          // lerp(0.85, 1, 1) = 0.85 + 0.15 × 1 = 1, so the icon is drawn at full size.
          val scale = lerp(0.85f, 1f, 1f)
          scaleX = scale
          scaleY = scale
        }.bounceClick {
          // A tap hands control to the fragment rather than changing any state here.
          fragment.openShoppingList()
        },
        painter = painterResource(R.drawable.ic_uparrow),
        contentDescription = "basket"
      )
    }
  }
}
