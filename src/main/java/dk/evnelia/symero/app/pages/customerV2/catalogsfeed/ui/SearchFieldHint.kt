/*
 * Shows the search field's placeholder text, with the store name filled into the format argument
 * of a string resource.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import dk.evnelia.symero.R

@Composable
internal fun SearchFieldHint(storeName: String) {
    // A single line with an ellipsis keeps a long store name from wrapping the hint onto more
    // lines.
    Text(
        overflow = TextOverflow.Ellipsis,
        text = stringResource(R.string.pages_customer_search_hint, storeName),
        maxLines = 1,
    )
}
