/*
 * A text view used as a radio button whose checked state is mirrored into isActivated, and whose
 * background switches to an error drawable when marked as failed.
 */
package dk.evnelia.symero.app.views.other

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView

class MTRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MTTextView(context, attrs) {

    var isChecked: Boolean = false
        set(value) {
            field = value
            isActivated = value
        }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.radio_button)
        // Assigns the field to itself so that the setter runs and isActivated matches the default
        // false.
        isChecked = isChecked//default false
    }

    /**
     * Replaces the whole background drawable, so a later failed=false restores the normal radio
     * drawable.
     */
    override fun setFailed(failed: Boolean) {
        background = if (failed) ContextCompat.getDrawable(context, R.drawable.radio_button_error)
        else ContextCompat.getDrawable(context, R.drawable.radio_button)
    }

    fun toggleChecked(): Boolean {
        isChecked = !isChecked
        return isChecked
    }

}
