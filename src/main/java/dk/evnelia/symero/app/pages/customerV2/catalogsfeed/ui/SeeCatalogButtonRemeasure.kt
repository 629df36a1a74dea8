/*
 * Requests a remeasure by flipping the flag, which always changes its value, and by marking the
 * constraint set as dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

private class SeeCatalogButtonRemeasure(
	private val remeasureRequesterState: androidx.compose.runtime.MutableState<kotlin.Boolean>,
	private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl
) : kotlin.Function0<kotlin.Unit> {
	override fun invoke() {
		remeasureRequesterState.value = !remeasureRequesterState.value
		constraintSet.knownDirty = true
	}
}
