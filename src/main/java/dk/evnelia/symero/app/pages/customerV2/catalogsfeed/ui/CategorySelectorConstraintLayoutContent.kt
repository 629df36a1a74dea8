/*
 * Draws the category selector inside a ConstraintLayout scope: a bold title placed by
 * CategorySelectorTitleConstraint, then a column holding a rounded 50dp card whose body comes from
 * CategorySelectorCardContent. Each call writes contentTracker, resets the scope and creates fresh
 * refs before emitting children. It then compares the scope's helpers hash with the value taken
 * before the reset, and schedules onHelpersChanged when they differ. The fragment is handed to
 * both the card's position listener and its content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

internal class CategorySelectorConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,

    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: CustomerCatalogsFeedFragmentNew
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit

        // Read before reset so that the comparison at the end shows whether this pass changed the
        // helpers.
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()

        val (titleRef, contentRef) = scope.createRefs()

        with(scope) {
            Text(
                modifier = Modifier
                    .constrainAs(
                        titleRef,
                        CategorySelectorTitleConstraint()
                    )
                    .padding(top = 26.dp, bottom = 20.dp),
                text = "Produkter og tilbud",
                color = Color(0xFF565656),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily
            )
            // Keyed on titleRef, so the constraint object is rebuilt only when the title reference
            // changes.
            val cardConstraint = remember(titleRef) { CategorySelectorCardConstraint(titleRef) }
            Column(Modifier.constrainAs(contentRef, cardConstraint), Arrangement.Top, Alignment.Start) {
                    // Fixed 50dp height with 26dp side padding; each layout pass reports the
                    // card's coordinates to the fragment.
                    Card(
                        Modifier
                            .height(50.dp)
                            .padding(start = 26.dp, top = 0.dp, end = 26.dp)
                            .onGloballyPositioned(CategorySelectorCardPositionListener(fragment)),
                        shape = RoundedCornerShape(15.dp),
                    ) {
                        CategorySelectorCardContent(fragment)()
                    }
            }
        }

        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs after the composition is applied, so the callback never fires
            // mid-composition.
            SideEffect(onHelpersChanged)
        }
    }
}
