/*
 * Lays out an optional icon and a text label in a padded horizontal row, and shows or hides the
 * row with vertical expand or collapse plus fade animations. Subclasses change colour, font, size,
 * background, gravity and icon through the protected open getters. Init calls these getters while
 * it builds the children, so overrides run before the subclass's own fields are set. Text and icon
 * may arrive after construction, because setText and setImageDrawableSrc store the value and
 * reapply it. Two in-progress flags and a pending-show flag keep overlapping show and hide
 * requests from starting the same animation twice.
 */
package dk.evnelia.symero.app.views.message

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService
import kotlin.jvm.JvmStatic

open class MTMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    
    private var imageView: ImageView? = null
    private var textView: MTTextView? = null
    /**
     * Last text given to setText, kept so initTextView can apply it.
     */
    private var mText: String? = null
    
    @DrawableRes
    private var imageDrawableSrc: Int? = null
    
    /**
     * Set while an expand runs and cleared by the finish callback of either animation; it stops a
     * second expand from starting.
     */
    private var settingToVisibleInProgress = false
    private var settingToInVisibleInProgress = false
    /** A show asked for while a hide runs; it starts when the hide has finished. */
    private var showAfterHide = false
    
    init {
        orientation = HORIZONTAL
        gravity = getViewGravity()
        
        val backGroundDrawable = getContainerBackground()
        if (backGroundDrawable != null) {
            background = backGroundDrawable
        }
        
        // The icon is a fixed square of this size, with a small gap on its right before the text.
        val imageViewSizePx = resources.getDimension(R.dimen.image_icon_size_medium).toInt()
        
        val defaultMargin = resources.getDimension(R.dimen.small_margin).toInt()
        imageView = ImageView(context).apply {
            val layoutParams = LayoutParams(imageViewSizePx, imageViewSizePx)
            layoutParams.rightMargin = defaultMargin
            setLayoutParams(layoutParams)
        }
        // Stays GONE until initContainerImage finds a drawable, so without an icon the text starts
        // the row.
        imageView?.visibility = GONE
        addView(imageView)
        initContainerImage()
        
        textView = MTTextView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // getMessageTypeface supplies a string resource naming a font file, which is loaded
            // from the app assets.
            typeface = Typeface.createFromAsset(FKApplication.instance.assets, context.getString(getMessageTypeface()))
            // Uses the pixel unit because getDimension already returns pixels, and the default
            // unit would scale the value a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(getMessageTextSize()))
            setTextColor(ContextCompat.getColor(context, getMessageTextColor()))
        }
        addView(textView)
        // mText is still null during construction, so this has an effect only on later setText
        // calls.
        initTextView()
        
        val borderSize = resources.getDimension(R.dimen.default_padding).toInt()
        setPadding(borderSize, borderSize, borderSize, borderSize)
    }
    
    companion object {
        /**
         * Used for setting the attribute 'messageText' on the view
         */
        @BindingAdapter("messageText")
        @JvmStatic
        fun setMessageText(view: MTMessageView, text: String?) {
            // Null text is ignored, so the label keeps whatever it showed before.
            if (text != null) {
                view.setText(text)
            }
        }
        
        /**
         * Used for setting the attribute 'messageVisible' on the view
         */
        @BindingAdapter("messageVisible")
        @JvmStatic
        fun setMessageVisible(view: MTMessageView, visible: Boolean) {
            view.setVisibility(visible)
        }
    }
    
    @ColorRes
    protected open fun getMessageTextColor(): Int {
        return R.color.grey_dark
    }
    
    @StringRes
    protected open fun getMessageTypeface(): Int {
        return R.string.MontserratMedium
    }
    
    @DimenRes
    protected open fun getMessageTextSize(): Int {
        return R.dimen.text_content
    }
    
    private fun initContainerImage() {
        if (imageView != null) {
            val drawable = getMessageImage()
            // Fills only an empty ImageView: once an image is shown, a later setImageDrawableSrc
            // leaves it in place, and a null drawable keeps the icon hidden.
            if (drawable != null && imageView!!.drawable == null) {
                imageView!!.setImageDrawable(drawable)
                imageView!!.visibility = VISIBLE
            }
        }
    }
    
    private fun initTextView() {
        if (textView != null && mText != null) {
            textView!!.text = mText
        }
    }
    
    /**
     * Inheriting classes can override this to provide a custom image.
     */
    protected open fun getMessageImage(): Drawable? {
        // Resolves the id stored by setImageDrawableSrc and returns null until one is set, which
        // includes the whole of construction.
        imageDrawableSrc?.let {
            return ContextCompat.getDrawable(context, it)
        }
        return null
    }
    
    /**
     * Null leaves alone any background the layout attributes already set.
     */
    protected open fun getContainerBackground(): Drawable? {
        return null
    }
    
    fun setImageDrawableSrc(@DrawableRes src: Int) {
        imageDrawableSrc = src
        initContainerImage()
    }
    
    fun setText(text: String) {
        mText = text
        initTextView()
    }
    
    fun setVisibility(visible: Boolean) {
        val thisView: View = this
        // Compares with the current visibility, so asking for the state the view is already in
        // does nothing. A show asked for during a running hide waits until the hide has finished.
        showAfterHide = visible && settingToInVisibleInProgress
        // Example: a visible view gets false, so a collapse starts and the hide flag is set. A
        // true that arrives before the collapse ends sets showAfterHide, and the collapse callback
        // then calls this method with true. Because showAfterHide is recomputed on every call, a
        // later false cancels that pending show.
        if (visible && visibility != VISIBLE && !settingToVisibleInProgress) {
            settingToVisibleInProgress = true
            // The callback clears both flags, not only the expand flag, so the next request of
            // either kind is accepted once the expand ends.
            ViewService.instance.expandViewVertically(thisView, listener = object : ViewService.AnimationListener {
                override fun onAnimationFinished() {
                    settingToVisibleInProgress = false
                    settingToInVisibleInProgress = false
                }
            })
            ViewService.instance.animateView(thisView, R.anim.fade_in, true)
        } else if (!visible && visibility == VISIBLE && !settingToInVisibleInProgress) {
            settingToInVisibleInProgress = true
            ViewService.instance.collapseViewVertically(thisView, object : ViewService.AnimationListener {
                override fun onAnimationFinished() {
                    settingToVisibleInProgress = false
                    settingToInVisibleInProgress = false
                    // Re-entering runs all the checks again, so the show starts only if the view
                    // is no longer VISIBLE by then.
                    if (showAfterHide) setVisibility(true)
                }
            })
            ViewService.instance.animateView(thisView, R.anim.fade_out, false)
        }
    }
    
    /**
     * Read only in init, so an override affects the layout only at construction.
     */
    protected open fun getViewGravity(): Int {
        return Gravity.LEFT
    }
}
