@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Requests a remeasure by toggling the requester state and marks the constraint set as dirty.
 */
internal class ProductItemRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
  public override fun invoke() {
      // Flipping the value makes every call a real change that the measure policy's read picks up.
      remeasureRequesterState.value = !remeasureRequesterState.value
      constraintSet.knownDirty = true
  }
}
