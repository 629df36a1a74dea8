/*
 * Renders a padded vertical list with one tappable text row for each Group, in the order of the
 * given list. Each row's click handler is a PopUpListItemClick built from the shared scope and
 * fragment plus that row's own group, so every row passes its own group to that handler. An empty
 * list yields just the padded, empty Column.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily
import dk.evnelia.symero.data.api.models.feed.Group

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionNaming")
internal class PopUpListColumnContent(
    private val elements: List<Group>,
    private val scope: CoroutineScope,
    private val fragment: CustomerCatalogsFeedFragmentNew
) {

    @Suppress("LongMethod")
    @Composable
    operator fun invoke() {
        Column(
            modifier =
            Modifier.padding(
                start = 16.dp,
                top = 15.dp,
                end = 16.dp,
                bottom = 15.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for(el in elements) {
                Text(
                    text = el.groupTitle,
                    modifier = Modifier
                        .clickable(onClick = PopUpListItemClick(scope, fragment, el))
                        .fillMaxWidth()
                        .padding(vertical = 5.dp),
                    fontSize = 18.sp,
                    fontFamily = MontserratFontFamily
                )
            }

        }
    }
}
