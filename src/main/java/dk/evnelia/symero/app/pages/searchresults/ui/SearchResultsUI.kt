/*
 * Renders the search results screen from a MainSearchViewModel: a centered list of results fills
 * the screen, with a floating button pinned to the bottom-right corner. The list reads
 * viewModel.results, and both the filter overlay and the button glyph read
 * viewModel.showFilterFragment, so the screen recomposes whenever either state value changes.
 * Tapping the button flips showFilterFragment, which shows or hides SearchFilterLayout. Clicks on
 * advert results are passed back to the view model's handlers.
 */
package dk.evnelia.symero.app.pages.searchresults.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel
import dk.evnelia.symero.app.pages.searchresults.SearchResultCustomerItem
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.ui.theme.MinetilbudIconfontFontFamily

@Composable
fun SearchResultsLayout(viewModel: MainSearchViewModel){
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()

    ){

        // createRefs gives one reference per destructured name, which anchor the list and the
        // button to the parent.
        val (results, fab)= createRefs()

        LazyColumn(
            Modifier
                .fillMaxHeight()
                .padding(top=10.dp)
                .constrainAs(results){
                    // Linking all four sides to the parent centers the list within the layout.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // Each result is drawn according to its runtime type, and the two checks are
            // independent, so an item of neither type draws nothing.
            items(viewModel.results.value){
                if (it is Customer)
                    SearchResultCustomerItem(customer = it, onClick = {} )

                if (it is AdvertBaseModel)
                    // Taps on the item and on buy-here go to the same view model handler.
                    SearchResultAdvertItem(
                        advert = it,
                        onItemClick = viewModel::onSearchResultItemClick,
                        onBuyHereClick = viewModel::onSearchResultItemClick,
                        onCatalogClick = viewModel::onOpenCatalogClick

                    )
            }
        }
        // Because it is placed after the list, the filter layout is drawn above the list while it
        // is shown.
        if(viewModel.showFilterFragment.value)
            SearchFilterLayout(viewModel = viewModel)

        FloatingActionButton(
            modifier = Modifier.constrainAs(fab) {
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }.padding(end = 20.dp, bottom = 20.dp),
            onClick = {
                viewModel.showFilterFragment.value=!viewModel.showFilterFragment.value
            },
            backgroundColor = Color(0xFF00D972)
        ) {
            // The glyph follows the flag, so the button's face changes with each toggle.
            if (!viewModel.showFilterFragment.value)
                Text(text = "\u20a8", color = Color.White, fontSize = 50.sp, fontFamily = MinetilbudIconfontFontFamily)
            else
                Text(text = "e", color = Color.White, fontSize = 50.sp, fontFamily = MinetilbudIconfontFontFamily)
        }
    }
}
