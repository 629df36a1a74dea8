/*
 * Composes the search filter screen inside a constraint layout scope as one scrolling column: a
 * summary card, general toggles, trade labels and categories. Each row reads its checked state
 * from the view model and toggles it there. Before building, it marks the tracker and the source
 * and resets the scope; afterwards a side effect snapshots the resulting constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.searchresults.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel
import kotlinx.coroutines.channels.Channel

internal class SearchFilterLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val viewModel: MainSearchViewModel,
) {
    @Composable
    public fun Content() {
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any other value already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references and constraints left by the previous pass, so the refs created next
        // and the constraints attached to them reflect only this composition.
        scope.reset()
        // Only the first reference from the created group is used, and it constrains the outer
        // column.
        val (parent) = scope.createRefs()
        // constrainAs is available only inside the layout scope, hence the with block; background
        // and fill come before it in the chain.
        val constrainedModifier = with(scope) {
            Modifier
                .background(Color.White)
                .fillMaxSize()
                .constrainAs(parent, ParentEdgesConstraint)
        }
        // Padding sits outside the scroll modifier, so the six-dp inset stays fixed while the
        // content scrolls within it.
        Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = constrainedModifier
            .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 6.dp)
            .verticalScroll(rememberScrollState())
        ) {
            Card(modifier = Modifier.fillMaxWidth(),
             shape = RoundedCornerShape(16.dp),
             backgroundColor = Color(0xAADEDEDE),
             border = BorderStroke(1.dp, Color.Gray),
             content = {SearchFilterCardContent(viewModel)})

            Spacer(modifier = Modifier.height(16.dp))

            // The two general toggles pass a null count, unlike the two "all" rows further down,
            // which pass a count from the view model.
            FilterItem(
                title = stringResource(R.string.search_filter_search_in_favorites),
                count = null,
                showPadding = true,
                checked = viewModel.searchInFavorites.value,
                onCheckedChange = { viewModel.searchInFavoritesToggle() }
            )

            FilterItem(
                title = stringResource(R.string.search_filter_exclude_border_stores),
                count = null,
                showPadding = true,
                checked = viewModel.excludeBorderStores.value,
                onCheckedChange = { viewModel.excludeBorderStoresToggle() }
            )

            Spacer(modifier = Modifier.height(16.dp)) //For separating the general filters from the trade labels

            // This row toggles all trade labels together; its count and checked state are separate
            // view model values.
            FilterItem(
                title = stringResource(R.string.search_filter_all_tradelabels),
                count = viewModel.allTradeLabelCount.value,
                showPadding = true,
                checked = viewModel.isAllTradeLabelsSelected.value,
                onCheckedChange = { viewModel.allTradeLabelsToggle() }
            )

            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                // One row per trade label, in list order; the label object itself is passed as the
                // title, and its own isSelected flag sets the check.
                viewModel.tradeLabels.value.forEach { tradeLabel ->
                   TradeLabelItemItem(
                       title = tradeLabel,
                       isInner = false,
                       checked = tradeLabel.isSelected,
                       onCheckedChange = { viewModel.tradeLabelToggle(
                           tradeLabel = tradeLabel) }
                   )
                }
            }

            Spacer(modifier = Modifier.height(16.dp)) //For separating the trade labels from the categories

            FilterItem(
                title = stringResource(R.string.search_filter_all_categories),
                count = viewModel.allCategoryCount.value,
                showPadding = true,
                checked = viewModel.isAllCategoriesSelected.value,
                onCheckedChange = { viewModel.allCategoriesToggle() }
            )

            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Iterates the keys of the category map; a category whose name is null gets no row
                // at all.
                viewModel.categories.map { it.key }.forEach { category ->
                    category.name?.let {
                        FilterItem(
                            title = it,
                            count = category.count,
                            showPadding = false,
                            checked = viewModel.categories[category] == true,
                            onCheckedChange = { viewModel.categoryToggle(
                                category = category
                            ) }
                        )
                    }
                }
            }
        }
        // SideEffect runs after every successful composition of Content, so each recomposition
        // hands a fresh constraint snapshot to ConstraintSetCapture.
        SideEffect(ConstraintSetCapture(scope, start, end, channel))
    }
}
