/*
 * A text-and-icon list row whose icon is fixed to the right-arrow glyph.
 */
package dk.evnelia.symero.app.views.list

import android.content.Context
import android.util.AttributeSet

import dk.evnelia.symero.R

class MTNavigateForwardIconItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MTTextIconItemView(context, attrs)
{
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Public methods

    override fun onInflated() {
        // Runs from the superclass init, so it only touches inherited state.
        setIcon(resources?.getString(R.string.icon_arrow_right) ?: "")
    }
}
