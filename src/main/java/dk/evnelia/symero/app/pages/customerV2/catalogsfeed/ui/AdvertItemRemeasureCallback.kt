/*
 * Callback that forces a new measure pass: it flips the boolean that
 * AdvertItemLayoutPolicy.measure reads and flags the constraint set through knownDirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class AdvertItemRemeasureCallback(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        // toggling the state requests a remeasure
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
