/*
 * Error variant of the message view, with red text, a rounded error background and content centred
 * instead of left-aligned.
 */
package dk.evnelia.symero.app.views.message

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import dk.evnelia.symero.R

class MTErrorMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MTMessageView(context, attrs) {

    /**
     * These overrides run from the base class init, before this class finishes constructing, so
     * they use only constants and resources.
     */
    @ColorRes
    override fun getMessageTextColor(): Int {
        return R.color.red
    }

    override fun getContainerBackground(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.container_error_rounded)
    }

    override fun getViewGravity(): Int {
        return Gravity.CENTER
    }

}
