/*
 * Shows a full-screen loading state. A Column that fills the available space centres an
 * indeterminate linear progress bar both ways and tints it with the app's primary colour.
 */
package dk.evnelia.symero.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import dk.evnelia.symero.R

@Composable
fun LoadingIndicator() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the height is fixed at 5 dp, so the width follows the indicator's default.
        LinearProgressIndicator(
            modifier = Modifier.height(5.dp),
            color = colorResource(R.color.primary)
        )
    }
}
