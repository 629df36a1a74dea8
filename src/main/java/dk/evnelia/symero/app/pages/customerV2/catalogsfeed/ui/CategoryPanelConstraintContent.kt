/*
 * Composes the inside of a ConstraintLayout: a bold title and, constrained against it, a column
 * holding one rounded card whose content and position callback come from the fragment. Each
 * composition writes contentTracker, which CategoryPanelMeasurePolicy reads while measuring, so
 * recomposed content is followed by a fresh measure pass. The scope is reset before its refs are
 * created, and after composition a SideEffect hands the scope, the start and end states and the
 * channel to SideEffectAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

import kotlinx.coroutines.channels.Channel

// Content of the ConstraintLayout in the category selector panel: a title above a column holding the category card.
internal class CategoryPanelConstraintContent(
    private val contentTracker: MutableState<Any>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val channel: Channel<Any>,
    private val fragment: CustomerCatalogsFeedFragmentNew,
) {
    /**
     * Runs on every recomposition of the layout content, so every step below repeats each time.
     */
    @Composable
    operator fun invoke() {
        // Writing the state marks it changed, which invalidates the measure pass that read it.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first makes createRefs hand out refs in the same order on each
        // recomposition instead of adding to the old ones.
        scope.reset()
        val (titleRef, sideRef) = scope.createRefs()
        with(scope) {
            Text(
                text = "Produkter og tilbud",
                modifier = Modifier.constrainAs(titleRef, TitleConstraints)
                    .padding(
                        start = 0.dp,
                        top = 26.dp,
                        end = 0.dp,
                        bottom = 20.dp
                    ),
                color = Color(0xFF565656),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily
            )
            // ColumnConstraints is remembered with titleRef as key, so the same constraint object
            // is reused until the title ref changes.
            Column(
                Modifier.constrainAs(sideRef, remember(titleRef) { ColumnConstraints(titleRef) })
            ) {
                // The 50 dp height includes the 26 dp side padding, so the visible card is 52 dp
                // narrower than the column.
                Card(
                    modifier = Modifier
                        .height(50.dp)
                        .padding(
                            start = 26.dp,
                            top = 0.dp,
                            end = 26.dp,
                            bottom = 0.dp
                        ).onGloballyPositioned(CardPositionHandler(fragment)),
                    shape = RoundedCornerShape(15.dp),
                    content = { CardContent(fragment) }
                )
            }
        }

        // SideEffect runs only after a composition has been applied, so SideEffectAction sees the
        // refs and constraints set up above.
        SideEffect(SideEffectAction(scope, start, end, channel))
    }
}
