/*
 * Exposes a ConstraintLayout Measurer as a semantics lambda; the suppressions let it reach
 * library-internal members such as designInfoProvider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.reader.last_page

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoProviderSetter(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each invocation stores the same measurer on the receiver.
        receiver.designInfoProvider = measurer
    }
}
