/*
 * Draws a trailing clear icon for the search field. When tapped, it empties the shared text state
 * and then passes the resulting value to the caller's listener.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SearchFieldClearButton(onTextChange: (String) -> Unit, text: MutableState<String>) {
    val modifier = Modifier.padding(end = 6.dp)

    // The click lambda is remembered with onTextChange as its key, so a new listener gives a new
    // lambda.
    IconButton(
        onClick = remember(onTextChange) {
            {
                text.value = ""
                // Reads back the value just written, so the listener and the state agree.
                onTextChange(text.value)
            }
        },
        modifier = modifier,
        content = {
            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
        },
    )
}
