/*
 * Emits the no-content title into a ConstraintLayoutScope, centred by NoContentConstrainScope, and
 * reports helper changes. It marks contentTracker, rebuilds the scope's refs, then compares helper
 * hashes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.evnelia.symero.R

@Suppress("NOTHING_TO_INLINE")
@Composable
inline fun NoContentHelpersContent(
        contentTracker: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        noinline onHelpersChanged: () -> Unit
) {
    contentTracker.value = Unit
    // Captured before reset so that a change in helpers made by this composition can be detected
    // afterwards.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    val (text) = scope.createRefs()
    Text(
            text = stringResource(R.string.pages_customer_tabbar_catalogs_cell_overview_title_none),
            modifier = with(scope) { Modifier.constrainAs(text, NoContentConstrainScope) },
    )
    // SideEffect defers the callback until this composition has been applied.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
