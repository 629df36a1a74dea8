/*
 * Shows the title and text of a ResultDialogData in a centered card with one button whose label
 * comes from ResultDialogButtonLabel. Both the dialog's dismiss request and the button wrap the
 * same onDismissClicked callback in a ResultDialogDismissAction.
 */
package dk.evnelia.symero.app.pages.delete_profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * The outcome of a delete request: a title, the server's text and one button that closes it.
 * Back and outside taps close it the same way as the button.
 */
@Composable
internal fun ResultDialog(data: ResultDialogData, onDismissClicked: () -> Unit) {
    // A Compose Dialog stays visible as long as this composable is in the composition. It only
    // closes when the caller stops composing it after onDismissClicked runs.
    Dialog(onDismissRequest = ResultDialogDismissAction(onDismissClicked)) {
        Card(shape = RoundedCornerShape(15.dp)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = data.title,
                    style = MinetilbudTheme.typography.titleH1,
                    textAlign = TextAlign.Center
                )
                // The server text sits 15 dp below the title and is centered like it.
                Text(
                    text = data.text,
                    style = MinetilbudTheme.typography.body,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 15.dp)
                )
                Button(
                    onClick = ResultDialogDismissAction(onDismissClicked),
                    modifier = Modifier.padding(top = 25.dp)
                ) {
                    ResultDialogButtonLabel(data)
                }
            }
        }
    }
}
