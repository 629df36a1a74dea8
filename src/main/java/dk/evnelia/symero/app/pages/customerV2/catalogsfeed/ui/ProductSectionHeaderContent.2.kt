package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import dk.evnelia.symero.commons.ui.theme.montserratFontFamily

/**
 * Section title in gray bold 17sp, inset 16dp from the start. The Text is linked on all sides, so
 * it centers only if the layout is given more room than the text.
 */
@Composable
public fun ProductSectionHeaderContent(
  title: String,
) {
  ConstraintLayout {
    val (textRef) = createRefs()
    Text(
      text = title,
      modifier = Modifier.constrainAs(textRef)
      {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
      }
        .padding(start = 16.dp),
      color = Color(0xFF565656),
      fontSize = 17.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = montserratFontFamily
    )
  }
}
