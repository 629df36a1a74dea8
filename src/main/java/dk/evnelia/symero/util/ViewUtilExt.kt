/*
 * Shows the view, or hides it as GONE so it takes no layout space.
 */
package dk.evnelia.symero.util

import android.view.View

fun View.toggleVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
