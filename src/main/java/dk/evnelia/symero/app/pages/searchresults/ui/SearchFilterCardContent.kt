/*
 * Renders a radio list for choosing the search-result sort order. The current choice is read from
 * the view model's sortBy value, and every pick goes back through onSortByOptionSelected. Each
 * option is a full-width row built by the same helper, so the selection shown always follows the
 * view model rather than any local state.
 */
package dk.evnelia.symero.app.pages.searchresults.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel
import dk.evnelia.symero.app.pages.searchresults.domain.models.SearchResultSortBy
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

/**
 * The sort order of the results: best match or price.
 */
@Composable
fun SearchFilterCardContent(viewModel: MainSearchViewModel) {
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        SortOption(viewModel, SearchResultSortBy.BestMatch, stringResource(R.string.search_filter_order_by_best_match))
        SortOption(viewModel, SearchResultSortBy.Price, stringResource(R.string.search_filter_order_by_price))
    }
}

@Composable
private fun SortOption(viewModel: MainSearchViewModel, sortBy: SearchResultSortBy, text: String) {
    Row(
        Modifier.fillMaxWidth().clickable { viewModel.onSortByOptionSelected(sortBy) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = viewModel.sortBy.value == sortBy,
            onClick = { viewModel.onSortByOptionSelected(sortBy) }
        )
        Text(text = text, fontSize = 16.sp, fontFamily = MontserratFontFamily)
    }
}
