/*
 * Shows a modal error dialog with a fixed heading, the exception's message and a close button. The
 * dialog holds no visible state of its own, so the caller's onDismiss must stop composing it.
 */
package dk.evnelia.symero.app.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun ErrorDialog(exception: Throwable, onDismiss: () -> Unit) {
    // Outside taps and back presses are ignored; only the button closes the dialog.
    Dialog(onDismissRequest = { }) {
        // The two paddings stack after the white background, so the text sits 16dp in from the
        // sides and 32dp (16 + 16) from the top and bottom.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(15.dp))
                .background(Color.White)
                .padding(16.dp)
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Der er sket en fejl")
            // The message is nullable, and a null message becomes the literal text "null".
            Text(text = exception.message.toString())
            TextButton(onClick = { onDismiss() }) {
                Text(text = "Luk")
            }
        }
    }
}
