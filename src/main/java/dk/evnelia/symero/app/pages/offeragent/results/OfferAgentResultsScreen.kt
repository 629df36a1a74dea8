/*
 * Chooses one of three bodies for the results page from the fragment's view model on each
 * composition. Offer taps go back to the fragment through onOfferAdvertCatalogSelected.
 */
package dk.evnelia.symero.app.pages.offeragent.results

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.SearchResultOfferAgentsOffer
import dk.evnelia.symero.common.ui.LoadingIndicator

/**
 * The results screen's body, as ConstraintLayoutContent lays it out: a loading indicator while
 * results load, a centred "no results" text once none came back, else the offers in a column.
 */
@Composable
internal fun OfferAgentResultsScreen(fragment: OfferAgentResultsFragment) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (box, noResults) = createRefs()

        // Loading is checked first, so an empty list that arrives while isLoading is still true
        // shows the indicator rather than the no-results text.
        if (fragment.viewModel.isLoading.value) {
            LoadingIndicator()
        } else if (fragment.viewModel.offerAgentResults.value.isEmpty()) {
            // The "%s" in the string resource is replaced by plain text replacement, not
            // formatting, so every occurrence gets the category name. A null categoryName leaves
            // that spot blank.
            Text(
                text = stringResource(R.string.pages_search_results_no_results).replace(
                    "%s",
                    fragment.categoryName ?: ""
                ), textAlign = TextAlign.Center,
                modifier = Modifier.constrainAs(noResults) {
                    // Linking all four edges to the parent centres the text both vertically and
                    // horizontally.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 10.dp)
                    .constrainAs(box) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                reverseLayout = false,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The list is read once per content build, and items uses its size, so every index
                // passed to itemContent is within data.
                val data = fragment.viewModel.offerAgentResults.value
                items(data.size, itemContent = { index ->
                    SearchResultOfferAgentsOffer(data[index], { fragment.onOfferAdvertCatalogSelected(it) })
                })
            }
        }
    }
}
