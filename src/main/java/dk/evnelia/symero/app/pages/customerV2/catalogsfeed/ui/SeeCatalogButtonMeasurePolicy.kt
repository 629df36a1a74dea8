/*
 * A measure policy that measures and places the children through the measurer, using the given
 * constraint set and optimization level. The tracker and flag it reads are the states that the
 * content classes write and that SeeCatalogButtonRemeasure flips, when the same instances are
 * passed in. The returned layout takes the measured size, and placement happens in the layout
 * block after measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.layout.MeasureScope

private class SeeCatalogButtonMeasurePolicy(
	private val contentTracker: androidx.compose.runtime.MutableState<kotlin.Unit>,
	private val measurer: androidx.constraintlayout.compose.Measurer,
	private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
	private val optimizationLevel: kotlin.Int,
	private val remeasureRequesterState: androidx.compose.runtime.MutableState<kotlin.Boolean>
) : androidx.compose.ui.layout.MeasurePolicy {
	override fun MeasureScope.measure(
		measurables: List<androidx.compose.ui.layout.Measurable>,
		constraints: androidx.compose.ui.unit.Constraints
	): androidx.compose.ui.layout.MeasureResult {
		// State reads so that content changes and remeasure requests trigger a new measurement
		contentTracker.value
		val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
		remeasureRequesterState.value
		return layout(layoutSize.width, layoutSize.height) {
			// Positions the children from the results of the preceding performMeasure call.
			with(measurer) { performLayout(measurables) }
		}
	}
}
