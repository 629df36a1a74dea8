/*
 * Data binding adapter that, for a non-null bound value, adds a new ComposeView to the ViewGroup
 * that renders the value's composable content. A null value adds nothing.
 */
package dk.evnelia.symero.commons

import android.util.Log
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter

@BindingAdapter("bindComposeCompatibilityView")
fun ViewGroup.bindComposeCompatibilityView(composeView: ComposeCompatibilityView?) {
    Log.d("TTT", "bindComposeCompatibilityView")
    composeView?.let {
        Log.d("TTT", "bindComposeCompatibilityView non null")
        val compose = ComposeView(this.context)
        compose.setContent {
            Log.d("TTT", "bindComposeCompatibilityView setContent")
            composeView.Compose()
        }
        // Each call with a non-null value appends another ComposeView; existing children stay in
        // place.
        addView(compose)
    }
}
