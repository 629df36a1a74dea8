/*
 * Builds a semantics block that exposes the given Measurer as the layout's design info provider,
 * through the library-internal designInfoProvider property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private fun CreateUserFlowSuccessStepDesignInfo(
    measurer: Measurer
): (SemanticsPropertyReceiver) -> Unit {
    return {
        it.designInfoProvider = measurer
    }
}
