/*
 * Semantics block that, when applied, stores the given constraint-layout Measurer as the
 * receiver's design info provider, so that Measurer's layout data is reachable through semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class CustomerCatalogsSeeAllDesignInfoSetter(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
