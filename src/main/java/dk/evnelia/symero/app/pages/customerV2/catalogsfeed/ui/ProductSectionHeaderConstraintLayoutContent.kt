/*
 * Lays out a section header's title in a ConstraintLayout scope. The title is anchored to the
 * parent's start, inset 16 dp, and set in 17 sp bold Montserrat grey.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

/**
 * Content of the section header's `ConstraintLayout`: a single bold title.
 */
@Composable
internal fun ConstraintLayoutScope.ProductSectionHeaderContent(title: String) {
    // createRefs returns a group of references; destructuring takes just the first, since the text
    // is the only constrained child here.
    val (constraintLayoutTextRef) = createRefs()
    Text(
        text = title,
        modifier = Modifier
            .constrainAs(constraintLayoutTextRef) {
                start.linkTo(parent.start)
                // Linking both top and bottom to the parent centres the text vertically instead of
                // pinning it to the top edge.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .padding(start = 16.dp),
        fontFamily = MontserratFontFamily,
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        color = Color(0xFF565656)
    )
}
