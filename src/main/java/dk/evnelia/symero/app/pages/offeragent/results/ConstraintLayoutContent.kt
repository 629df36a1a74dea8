/*
 * Composes the body of an offer agent results screen inside a constraint layout scope and records
 * the constraints it produces. On each call it writes contentTracker and resets the scope. It then
 * shows one of three views, chosen from the fragment's view model state: a loading indicator, a
 * centred no-results message, or a lazy list of offers. After composition, a side effect snapshots
 * the scope's container into a RawConstraintSet. The first snapshot seeds start and end, and later
 * snapshots go to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.offeragent.results

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.SearchResultOfferAgentsOffer
import dk.evnelia.symero.common.ui.LoadingIndicator
import kotlinx.coroutines.channels.Channel

/**
 * start and end stay null until the first side effect runs. After that, they hold the same first
 * snapshot.
 */
internal class ConstraintLayoutContent(private val contentTracker: MutableState<Unit>,
                                       private val compositionSource: Ref<CompositionSource>,
                                       val scope: ConstraintLayoutScope,
                                       val start: MutableState<RawConstraintSet?>,
                                       val end: MutableState<RawConstraintSet?>,
                                       private val channel: Channel<RawConstraintSet>,
                                       private val fragment: OfferAgentResultsFragment
                      ) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value that is already set is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // The scope is reset before createRefs so each composition builds its references from a
        // clean scope.
        scope.reset()
        // box constrains the list and noResults constrains the empty message. At most one of them
        // is used per composition, and neither is used while loading.
        val (box, noResults) = scope.createRefs()

        // Loading takes priority, so even when results exist, the list stays hidden until
        // isLoading is false.
        if (fragment.viewModel.isLoading.value) {
            LoadingIndicator()
        } else if (fragment.viewModel.offerAgentResults.value.isEmpty()) {
            // The string's %s placeholder is replaced literally with the category name, or removed
            // when categoryName is null.
            Text(
                text = stringResource(R.string.pages_search_results_no_results).replace(
                    "%s",
                    fragment.categoryName ?: ""
                ), textAlign = TextAlign.Center,
                modifier = with(scope) {
                    // Linking the message to all four parent edges centres it both horizontally
                    // and vertically.
                    Modifier.constrainAs(noResults) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                }
            )
        } else {
            // The list fills the height, is pinned to every parent edge, and has 10 dp of top
            // padding.
            LazyColumn(
                modifier = with(scope) {
                    Modifier
                        .fillMaxHeight()
                        .padding(top = 10.dp)
                        .constrainAs(box) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                },
                reverseLayout = false,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The results are read once per list build, so the item indices always refer to
                // this snapshot.
                val data = fragment.viewModel.offerAgentResults.value
                items(data.size, itemContent = { index ->
                    val item = data[index]
                    SearchResultOfferAgentsOffer(item, { fragment.onOfferAdvertCatalogSelected(it)})
                })

            }
        }

        // The first composition stores the constraint set; later ones hand it to the channel
        SideEffect {
            // Cloning the container object keeps later changes to the scope out of the snapshot.
            val latest = RawConstraintSet(scope.containerObject.clone())
            // Both sets are non-null only after the first side effect has seeded them. For
            // example, the second composition sends its snapshot here instead of overwriting
            // start.
            if (start.value != null && end.value != null) {
                channel.trySend(latest)
            } else {
                start.value = latest
                // end receives the same snapshot as start, so both begin equal.
                end.value = start.value
            }
        }
    }
}
