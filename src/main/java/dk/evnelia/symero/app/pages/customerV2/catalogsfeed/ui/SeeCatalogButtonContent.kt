/*
 * Draws a label as white Montserrat text inside a ConstraintLayout. The caller's modifier gets 4dp
 * of padding on top, so the text sits in a slightly lowered area.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

@Composable
private fun SeeCatalogButtonContent(
    modifier: Modifier = Modifier,
    text: String
) {
    ConstraintLayout(
        modifier = modifier.padding(
            top = 4.dp
        )
    ) {
        val (titleRef) = createRefs()
        Text(
            text = text,
            modifier = Modifier.constrainAs(titleRef) {
                // Centering works inside the padded area, so the 4dp top padding moves the text
                // down by half that, 2dp.
                centerTo(parent)
            },
            color = Color.White,
            fontFamily = MontserratFontFamily
        )
    }
}
