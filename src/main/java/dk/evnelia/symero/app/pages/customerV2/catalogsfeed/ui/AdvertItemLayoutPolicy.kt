/*
 * Measure policy for the advert item: the Measurer solves the constraint set against the incoming
 * constraints and children. The policy then reports the resulting size and hands placement to
 * AdvertItemLayoutPlacement with that same Measurer and list. Its two state reads tie measuring to
 * the content tracker and to the toggle that AdvertItemRemeasureCallback flips.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class AdvertItemLayoutPolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        contentTracker.value // read so that content changes lead to a new measure pass
        // The size is the solved layout for these constraints, layout direction and
        // optimizationLevel; for example, a solved 200 by 320 pixel result becomes layout(200,
        // 320).
        val size: IntSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        remeasureRequesterState.value // read so that a remeasure request leads to a new measure pass
        return layout(
            size.width,
            size.height,
            placementBlock = AdvertItemLayoutPlacement(measurer, measurables)
        )
    }
}
