/*
 * Builds the constraint layout for a section header by hand, wiring the measurer, the scope, the
 * constraint set and two state holders into the content, the measure policy and the remeasure
 * callback. All of these values are remembered across recompositions, while the policy and
 * callback objects are recreated on each composition around the same remembered values. The
 * content writes contentTracker, the policy reads both contentTracker and remeasureRequesterState,
 * and the callback flips remeasureRequesterState when the helpers change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

// Composable body of ProductSectionHeader's constraint layout.
internal class ProductSectionHeaderLambda(
    private val title: String,
    private val fragment: CustomerCatalogsFeedFragmentNew,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
        val density = LocalDensity.current
        val measurer = remember { Measurer(density) }
        val scope = remember { ConstraintLayoutScope() }
        val remeasureRequesterState = remember { mutableStateOf(false) }
        val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
        // The never-equal policy makes every repeated write of Unit count as a change.
        val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        val measurePolicy = ProductSectionHeaderMeasurePolicy(
            contentTracker = contentTracker,
            measurer = measurer,
            constraintSet = constraintSet,
            optimizationLevel = 257,
            remeasureRequesterState = remeasureRequesterState,
        )
        val onHelpersChanged = ProductSectionHeaderRemeasure(
            remeasureRequesterState = remeasureRequesterState,
            constraintSet = constraintSet,
        )
        // MultiMeasureLayout allows a child to be measured more than once in a single pass, which
        // the constraint solver inside performMeasure may need.
        MultiMeasureLayout(
            content = {
                ProductSectionHeaderContent(
                    contentTracker = contentTracker,
                    scope = scope,
                    onHelpersChanged = onHelpersChanged,
                    title = title,
                    fragment = fragment,
                )()
            },
            measurePolicy = measurePolicy,
            modifier = modifier.semantics(
                mergeDescendants = false,
                properties = ProductSectionHeaderDesignInfo(measurer),
            ),
        )
    }
}
