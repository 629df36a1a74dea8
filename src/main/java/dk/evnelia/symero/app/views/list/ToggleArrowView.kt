/*
 * Shows an icon-font arrow glyph as text and rotates it to mark an open or closed state.
 */
package dk.evnelia.symero.app.views.list

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView

class ToggleArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MTTextView(context, attrs) {

    init {
        // The font asset path comes from a string resource and is loaded from the app assets on
        // each construction.
        val fkFontRes = context.getString(R.string.FKfont)
        typeface = Typeface.createFromAsset(FKApplication.instance.assets, fkFontRes)
        rotation = -90f
        text = context.getString(R.string.icon_arrow_left_outlined)
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.grey))
    }

    /**
     * Sets the rotation outright instead of adding to it, so repeating a flag changes nothing;
     * false gives -90 degrees, the same pose init sets.
     */
    fun toggle(open: Boolean) {
        val rotation = if (open) {
            90f
        } else {
            -90f
        }
        this.rotation = rotation
    }
}
