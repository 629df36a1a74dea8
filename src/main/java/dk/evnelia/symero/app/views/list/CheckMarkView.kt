/*
 * A circular check mark drawn as an icon-font glyph inside a text view. setChecked stores the
 * state and copies it into the activated state, which a state-aware background such as
 * circle_checkable can use. It also swaps the glyph and its colour. The init block first applies
 * the unchecked state, then sets the background, the typeface loaded from assets and centred
 * gravity.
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

class CheckMarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MTTextView(context, attrs)
{
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Members

    private var mChecked: Boolean = false

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Initializer block

    init
    {
        // mChecked is still its initial false here, so every new view starts unchecked with empty
        // text.
        setChecked(mChecked)

        // The font
        val fkFont = context.getString(R.string.FKfont)

        this.background = ContextCompat.getDrawable(context, R.drawable.circle_checkable)
        // The font asset path comes from a string resource and is opened through the application's
        // asset manager rather than the view's context.
        this.typeface = Typeface.createFromAsset(FKApplication.getInstance().assets, fkFont)
        this.gravity = Gravity.CENTER

        // With mChecked still false, this resolves to grey_light_transparent, the same colour
        // setChecked just applied.
        this.setTextColor(ContextCompat.getColor(context, if (mChecked) R.color.primary else R.color.grey_light_transparent))
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Public methods

    fun setChecked(checked: Boolean) {
        mChecked = checked
        isActivated = checked

        // Unchecked shows no glyph, leaving the circle empty; the elvis falls back to an empty
        // string if context is null.
        text = if (checked) context?.getString(R.string.icon_check) ?: "" else ""

        setTextColor(ContextCompat.getColor(context, if (checked) R.color.primary else R.color.grey_light_transparent))
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
}
