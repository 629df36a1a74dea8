/*
 * Renders the search filter panel as a scrollable column of labelled switches, each bound to state
 * and handlers on MainSearchViewModel. SearchFilterLayout stacks a card, two standalone toggles, a
 * master trade-label switch with one row per trade label, and a master category switch with one
 * row per named category. Every switch shows the view model value read during composition and
 * sends the new Boolean straight to a view model handler. FilterItem and TradeLabelItemItem share
 * the text styles declared at the top; the trade-label row adds an icon.
 */
package dk.evnelia.symero.app.pages.searchresults.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel
import dk.evnelia.symero.app.pages.searchresults.domain.models.ui.TradeLabel
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch

/**
 * Base style shared by both row composables; the two variants below are copies of it.
 */
private val itemTextStyle = TextStyle(
    color = Color.Black,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal
)
private val itemTextStyleBold = itemTextStyle.copy(fontWeight = FontWeight.Bold)
/**
 * Keeps the normal weight of the base style and changes only the colour, given as an ARGB value
 * for a partly transparent grey.
 */
private val itemCountTextStyleBold = itemTextStyle.copy(color = Color(0xD34E4E4E))


@Composable
fun SearchFilterLayout(
    modifier: Modifier = Modifier,
    viewModel: MainSearchViewModel
) {
    // Composed before the ConstraintLayout, with the same caller modifier made full size.
    ConsumeBackgroundTouch(
        modifier = modifier.fillMaxSize()
    )

    // A single reference and an empty constrainAs block, so the Column keeps default placement
    // inside the layout.
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        val (contentRef) = createRefs()

        // Order matters: background comes before padding, so the white fill also covers the 6dp
        // margin. verticalScroll comes last, so the scrolling area sits inside that margin.
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .constrainAs(contentRef) { }
                .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 6.dp)
                .verticalScroll(rememberScrollState())

        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = Color(0xAADEDEDE),
                border = BorderStroke(1.dp, Color.Gray)
            ) {
                SearchFilterCardContent(viewModel)
            }

            Spacer(modifier = Modifier.height(16.dp))
            // A null count hides the count text. Each switch passes its new checked value
            // unchanged to its handler.
            FilterItem(
                text = stringResource(R.string.search_filter_search_in_favorites),
                count = null,
                isBold = true,
                isChecked = viewModel.searchInFavorites.value,
                onClick = { viewModel.onFavoritesClicked(it) },
            )
            FilterItem(
                text = stringResource(R.string.search_filter_exclude_border_stores),
                count = null,
                isBold = true,
                isChecked = viewModel.excludeBorderStores.value,
                onClick = { viewModel.onExcludeBorderShopsOptionClicked(it) },
            )

            Spacer(modifier = Modifier.height(16.dp))
            // The master switch's checked state comes from its own view model value, not from the
            // per-label isSelected flags listed below.
            FilterItem(
                text = stringResource(R.string.search_filter_all_tradelabels),
                count = viewModel.allTradeLabelCount.value,
                isBold = true,
                isChecked = viewModel.isAllTradeLabelsSelected.value,
                onClick = { viewModel.onAllTradeLabelsOptionClicked(it) },
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Emits one row per trade label, in list order. Each onClick lambda captures its
                // own tradeLabel, so the handler receives both the label and the new value.
                viewModel.tradeLabels.value.forEach { tradeLabel ->
                    TradeLabelItemItem(
                        tradeLabel = tradeLabel,
                        isBold = false,
                        isChecked =  tradeLabel.isSelected,
                        onClick = { viewModel.onTradeLabelOptionClicked(tradeLabel, it) }
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            FilterItem(
                text = stringResource(R.string.search_filter_all_categories),
                count = viewModel.allCategoryCount.value,
                isBold = true,
                isChecked = viewModel.isAllCategoriesSelected.value,
                onClick = { viewModel.onAllCategoriesOptionClicked(it) }
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Iterates the map's keys. A category whose name is null gets no row at all. The
                // checked state is the map value for that key, treated as unchecked if the lookup
                // yields null.
                viewModel.categories.keys.forEach { category ->
                    category.name?.let { name ->
                        FilterItem(
                            text = name,
                            count = category.count,
                            isBold = false,
                            isChecked = viewModel.categories[category] ?: false,
                            onClick = { viewModel.onCategoryOptionClicked(category, it) }
                        )
                    }
                }
            }
        }
    }

}

/**
 * Draws one row: left-aligned text, an optional grey count in parentheses, and a switch pushed to
 * the trailing edge. The switch is controlled: it shows only isChecked, so it stays in place
 * unless the caller changes that value after onClick.
 */
@Composable
fun FilterItem(
    text: String,
    count: Int? = null,
    isBold: Boolean = false,
    isChecked: Boolean,
    onClick: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.padding(top = 12.dp)
        ) {
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = text,
                style = when (isBold) {
                    true -> itemTextStyleBold
                    else -> itemTextStyle
                }
            )
        }
        // Only null omits the count. A count of 0 still renders as " (0)".
        if (count != null) {
            Row(
                modifier = Modifier.padding(top = 12.dp)
            ) {
                Text(
                    text = " (${count})",
                    style = itemCountTextStyleBold
                )
            }
        }
        // This weighted spacer takes the leftover width of the full-width row, so the switch lands
        // at the end whatever the text length.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Switch(
                checked = isChecked,
                onCheckedChange = onClick
            )
            Spacer(modifier = Modifier.width(6.dp))
        }
    }
}

/**
 * Same layout as FilterItem, with an 18dp trade-label icon before the name. The count is always
 * shown, taken from tradeLabel.productCount, and there is no null case.
 */
@Composable
fun TradeLabelItemItem(
    tradeLabel: TradeLabel,
    isBold: Boolean = false,
    isChecked: Boolean,
    onClick: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.padding(top = 12.dp)
        ) {
            Spacer(modifier = Modifier.width(6.dp))
            // Coil loads the image from tradeLabel.imageUrl, and the label name serves as its
            // content description.
            AsyncImage(
                model = tradeLabel.imageUrl,
                contentDescription = tradeLabel.name,
                modifier = Modifier
                    .width(18.dp)
                    .height(18.dp)
            )
        }
        Row(
            modifier = Modifier.padding(top = 12.dp)
        ) {
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = tradeLabel.name,
                style = when (isBold) {
                    true -> itemTextStyleBold
                    else -> itemTextStyle
                }
            )
        }
        Row(
            modifier = Modifier.padding(top = 12.dp),
        ) {
            // Uses the same count style and parenthesised format as FilterItem, so the two kinds
            // of rows line up visually.
            Text(
                text = " (${tradeLabel.productCount})",
                style = itemCountTextStyleBold
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Controlled switch: the caller must update the trade label's selection state for the
            // toggle to stick.
            Switch(
                checked = isChecked,
                onCheckedChange = onClick
            )
            Spacer(modifier = Modifier.width(6.dp))
        }
    }
}
