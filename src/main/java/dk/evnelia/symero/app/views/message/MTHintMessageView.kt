/*
 * Hint variant of the message view, with dark grey text on a dashed rounded background; it keeps
 * the base's left gravity, font and size, and its colour matches the base default.
 */
package dk.evnelia.symero.app.views.message

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import dk.evnelia.symero.R

class MTHintMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MTMessageView(context, attrs) {

    override fun getMessageTextColor(): Int {
        return R.color.grey_dark
    }

    override fun getContainerBackground(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.container_dashed_rounded)
    }

}
