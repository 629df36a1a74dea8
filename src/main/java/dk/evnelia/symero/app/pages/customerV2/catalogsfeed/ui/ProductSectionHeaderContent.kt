package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.evnelia.symero.commons.ui.theme.montserratFontFamily

internal class ProductSectionHeaderContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val fragment: CustomerCatalogsFeedFragmentNew,
) {
    @Composable
    operator fun invoke() {
        // Writing to the tracker, which never compares equal, invalidates measurement on every
        // recomposition of this content.
        contentTracker.value = Unit
        // The hash is captured before reset so it can be compared with the one produced by this
        // pass.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Refs are handed out in creation order: the first goes to the title, the second to "Se
        // alle".
        val (
            titleRef,
            seeAllRef,
        ) = scope.createRefs()
        with(scope) {
            Text(
                modifier = Modifier
                    .constrainAs(
                        ref = titleRef,
                        constrainBlock = titleConstraints(),
                    )
                    .padding(start = Dp(16F)),
                text = title,
                color = Color(0xFF565656L),
                fontSize = 17.sp,
                fontFamily = montserratFontFamily,
                fontWeight = FontWeight.W700,
            )
            Text(
                modifier = Modifier
                    .constrainAs(
                        ref = seeAllRef,
                        constrainBlock = seeAllConstraints(),
                    )
                    .padding(end = Dp(16F))
                    .clickable(onClick = seeAllClickAction(fragment, title)),
                text = "Se alle",
                color = Color(0xFF565656L),
                fontSize = 17.sp,
                fontFamily = montserratFontFamily,
                fontWeight = FontWeight.W700,
            )
        }
        // Remeasure is scheduled only when the helpers differ from the previous pass. SideEffect
        // runs it after the composition is applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
