/*
 * Header row combining a title text with a CustomerFavoriteButton, filled either directly or
 * through a data binding adapter. The title can carry a secondary part that spans style
 * differently. The favorite button is shown only while a favorite state is bound. Touches on the
 * button or the header area reach a listener as the header itself, and getInnerClickableView
 * exposes the button for HasInnerClickableView.
 */
package dk.evnelia.symero.app.views.customer

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.interfaces.HasInnerClickableView
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService
import kotlin.jvm.JvmStatic

class CustomerFavoriteHeader : LinearLayout, HasInnerClickableView {

    private lateinit var mView: View

    private lateinit var mContainer: ConstraintLayout
    private lateinit var mHeaderTextView: MTTextView
    private lateinit var mFavoriteButton: CustomerFavoriteButton

    /**
     * All three constructors inflate the same layout and look up the same three views, so a change
     * to the layout ids has to be made in each of them.
     */
    constructor(context: Context) : super(context) {
        mView = FrameLayout.inflate(context, R.layout.view_customer_favorite_header, this)

        mContainer = mView.findViewById(R.id.customerHeaderContainer)
        mHeaderTextView = mView.findViewById(R.id.customerHeaderText)
        mFavoriteButton = mView.findViewById(R.id.customerHeaderFavoriteButton)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mView = FrameLayout.inflate(context, R.layout.view_customer_favorite_header, this)

        mContainer = mView.findViewById(R.id.customerHeaderContainer)
        mHeaderTextView = mView.findViewById(R.id.customerHeaderText)
        mFavoriteButton = mView.findViewById(R.id.customerHeaderFavoriteButton)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mView = FrameLayout.inflate(context, R.layout.view_customer_favorite_header, this)

        mContainer = mView.findViewById(R.id.customerHeaderContainer)
        mHeaderTextView = mView.findViewById(R.id.customerHeaderText)
        mFavoriteButton = mView.findViewById(R.id.customerHeaderFavoriteButton)
    }

    fun setText(primary : String, secondary : String? = null) {
        // A null or empty secondary falls through to the plain-text branch.
        if(!secondary.isNullOrEmpty()) {
            val content = SpannableString("$primary $secondary")
            // Lengths count the joining space: for "Shop" and "Nord" the content is "Shop Nord",
            // primaryLength is 5 and secondaryLength 9, so the first span covers 0 until 4 and the
            // second 5 until 9, leaving the space unstyled.
            val primaryLength = primary.length + 1
            val secondaryLength = secondary.length + primaryLength

            content.setSpan(TextAppearanceSpan(context, R.style.textview_list_item_content_text), 0, primaryLength - 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            content.setSpan(TextAppearanceSpan(context, R.style.textview_list_item_content_text_secondary), primaryLength, secondaryLength, SPAN_EXCLUSIVE_EXCLUSIVE)

            mHeaderTextView.setText(content, TextView.BufferType.SPANNABLE)

        } else {
            mHeaderTextView.text = primary
        }
    }

    fun setFavorite(setAsFavorite: Boolean) {
        mFavoriteButton.setFavorite(setAsFavorite)
    }

    fun toggleFavoriteButton(show: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the title does not
        // shift when the button is hidden.
        mFavoriteButton.visibility = if(show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The caller's listener is wrapped so it always receives this header, not whichever view was
     * touched; with a null listener the wrapper forwards nothing.
     */
    fun setTouchListener(listener: ViewService.CustomOnTouchListener?) {
        ViewService.getInstance().setOnTouchListener(mFavoriteButton,
        listOf(
            mFavoriteButton,
            mView,
            mContainer
        ),
        object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(view: View) {
                listener?.onTouchRelease(this@CustomerFavoriteHeader)
            }
        })
    }

    companion object {
        /**
         * requireAll is left at its default, so data binding uses this adapter only where all
         * three attributes are set on the view; each value may still be null.
         */
        @BindingAdapter("favHeaderTitlePrimary", "favHeaderTitleSecondary", "favHeaderIsFavorite")
        @JvmStatic
        fun setFavHeaderState(customerFavoriteHeader: CustomerFavoriteHeader, favHeaderTitlePrimary: String?, favHeaderTitleSecondary: String?, favHeaderIsFavorite: Boolean?) {
            // A null secondary becomes empty, which setText then treats as having no secondary
            // part.
            val favHeaderTitleSecondaryValue = favHeaderTitleSecondary ?: ""

            // A null primary leaves the current text as it is.
            if(favHeaderTitlePrimary != null) {
                customerFavoriteHeader.setText(favHeaderTitlePrimary, favHeaderTitleSecondaryValue)
            }

            // A bound favorite state shows the button; null hides it while keeping its space.
            if(favHeaderIsFavorite != null) {
                customerFavoriteHeader.setFavorite(favHeaderIsFavorite)
                customerFavoriteHeader.toggleFavoriteButton(true)

            } else {
                customerFavoriteHeader.toggleFavoriteButton(false)
            }
        }
    }

    override fun getInnerClickableView(): View {
        return mFavoriteButton
    }
}
