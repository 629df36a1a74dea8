/*
 * Shows a ResultDialogData's buttonText as plain Text; the RowScope receiver allows calls only
 * from row content.
 */
package dk.evnelia.symero.app.pages.delete_profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ResultDialogButtonLabel(data: ResultDialogData) {
    Text(text = data.buttonText)
}
