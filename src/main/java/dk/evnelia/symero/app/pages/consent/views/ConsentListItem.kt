/*
 * Draws one consent row, with a checkbox and an HTML title on the left and an optional info icon
 * on the right. The checkbox keeps no state of its own. It shows the checked value it is given and
 * reports taps through onChange, so the caller must update checked for the box to change. Tapping
 * the icon sets the caller-owned infoDialogVisible state to true.
 */
package dk.evnelia.symero.app.pages.consent.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.consent.checkboxTextStyle
import dk.evnelia.symero.app.pages.consent.hyperlinkCheckboxTextStyle
import dk.evnelia.symero.commons.ui.HtmlText

/**
 * This composable only ever sets infoDialogVisible to true, so closing the dialog is up to whoever
 * reads that state.
 */
@Composable
fun ConsentListItem(
    checked: Boolean,
    title: String,
    infoDialogVisible: MutableState<Boolean>? = null,
    onChange: (Boolean) -> Unit
) {
    // SpaceBetween with fillMaxWidth keeps the checkbox and title group at the start and pushes
    // the icon, when there is one, to the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The inner row groups the checkbox and title so that SpaceBetween treats them as a single
        // child.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onChange receives the new value the tap asks for; the box redraws only when checked
            // changes.
            Checkbox(
                checked = checked,
                onCheckedChange = onChange,
                colors = CheckboxDefaults.colors(
                    uncheckedColor = Color(0xFFCECFD7),
                    checkedColor = Color(0xFF00D972)
                )
            )

            // The title is rendered as HTML, so links in it take hyperlinkCheckboxTextStyle.
            HtmlText(
                style = checkboxTextStyle,
                hyperlinkStyle = hyperlinkCheckboxTextStyle,
                text = title
            )
        }
        // The info icon is only shown when there is a dialog to open
        infoDialogVisible?.let { visibility ->
            Image(
                painter = painterResource(id = R.drawable.info_solid2),
                contentDescription = "person icon",
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp)
                    .padding(start = 5.dp, top = 0.dp)
                    .clickable { visibility.value = true },
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(Color.Gray),
            )
        }
    }
}

@Composable
@Preview
fun PreviewConsentListItem() {
    // The preview passes a non-null state so that the info icon is drawn.
    ConsentListItem(
        checked = true,
        infoDialogVisible = mutableStateOf(false),
        title = "Marketing",
        onChange = {} )
}
