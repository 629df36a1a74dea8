/*
 * Composable body of a favourite item's constraint layout, showing the customer's circle logo as
 * one clickable child that fills the parent. Each run resets the layout scope, creates a fresh
 * reference, builds the logo with its constraints and schedules ConstraintSetCapture as a side
 * effect. That capture sends the resulting constraints to the start and end states or the channel.
 * Writing the content tracker connects this run to the measure policies, which read the same state
 * before measuring.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.reader.last_page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.AsyncImage
import dk.evnelia.symero.commons.models.Customer
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel

internal class FavouriteItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    private val capturedConstraintSetBroadcastChannel: Channel<RawConstraintSet>,
    private val customer: Customer,
    private val onFavoriteClicked: (Customer) -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun invoke(p1: Composer, p2: Int) {
        sourceInformation(p1, "C401@17605L14,403@17676L692:ConstraintLayout.kt#fysre8")
        when {
            // The body runs unless the change flags in p2 report nothing changed and the composer
            // allows skipping; otherwise the whole group is skipped.
            p2 and 0xb != 0x2 || !p1.skipping -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -638189833,
                        p2,
                        -1,
                        "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)"
                    )
                }
                // The measure policies read this state at the start of measure, so this write ties
                // their measurement to this content run.
                contentTracker.value = Unit
                // The source is set to Content only when it is still Unknown; a value set
                // elsewhere is kept.
                if (compositionSource.value == CompositionSource.Unknown)
                    compositionSource.value = CompositionSource.Content

                // Clears the references and constraints from the previous run before new
                // references are created, so each pass starts from an empty scope.
                scope.reset()
                // This group must be closed by the matching endReplaceGroup below, or the
                // composer's group structure goes out of balance.
                p1.startReplaceGroup(1462752422)
                // Only the first reference is taken, because the layout has a single child, the
                // logo.
                val (logoRef) = scope.createRefs()
                val logoModifier = with(scope) {
                    // Full width, at least 40 by 40 dp, clicks report this customer, and all four
                    // edges are linked to the parent.
                    Modifier.fillMaxWidth()
                        .defaultMinSize(minWidth = 40.dp, minHeight = 40.dp)
                        .clickable(
                            onClick = LogoClickAction(
                                onFavoriteClicked,
                                customer
                            )
                        )
                        .constrainAs(logoRef, ParentFillConstraints)
                }
                // Loads the customer's circle logo from its URL and scales it to fill the width;
                // with no content description, screen readers get no label.
                AsyncImage(
                    model = customer.circleLogoUrl,
                    contentDescription = null,
                    modifier = logoModifier,
                    contentScale = ContentScale.FillWidth
                )
                p1.endReplaceGroup()
                // SideEffect runs only after this composition succeeds, so the capture sees the
                // constraints that constrainAs has just recorded.
                SideEffect(
                    ConstraintSetCapture(
                        scope,
                        start,
                        end,
                        capturedConstraintSetBroadcastChannel
                    )
                )
                // Closes the trace section, but only when tracing is on, matching the conditional
                // start above.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> p1.skipToGroupEnd()
        }
    }
}
