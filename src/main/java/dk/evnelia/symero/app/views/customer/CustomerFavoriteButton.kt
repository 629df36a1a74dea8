/*
 * Custom favorite toggle made of an icon and a label inflated from a layout; setFavorite recolours
 * both texts and flips the selected state, and setCustomTouchListener passes the button and its
 * parts to ViewService together with the listener.
 */
package dk.evnelia.symero.app.views.customer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService

class CustomerFavoriteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mCustomerFavoriteButtonView: View? = null

    private var mCustomerFavoriteButtonIcon: MTTextView? = null
    private var mCustomerFavoriteButtonText: MTTextView? = null

    init {
        // Inflating with this as root attaches the layout to the button and returns the root, so
        // this field refers to the button itself rather than to an inflated child.
        mCustomerFavoriteButtonView = FrameLayout.inflate(context, R.layout.view_customer_favorite_button, this)

        mCustomerFavoriteButtonIcon = mCustomerFavoriteButtonView?.findViewById(R.id.customerFavoriteButtonIcon)
        mCustomerFavoriteButtonText = mCustomerFavoriteButtonView?.findViewById(R.id.customerFavoriteButtonText)
    }

    fun setFavorite(setAsFavorite: Boolean) {
        // Both texts are white when favorite and grey otherwise; the selected flag below is set on
        // the same view the inflate call returned.
        mCustomerFavoriteButtonIcon?.setTextColor(ContextCompat.getColor(context, if(setAsFavorite) R.color.white else R.color.grey))
        mCustomerFavoriteButtonText?.setTextColor(ContextCompat.getColor(context, if(setAsFavorite) R.color.white else R.color.grey))

        mCustomerFavoriteButtonView?.isSelected = setAsFavorite
    }

    fun setCustomTouchListener(listener: ViewService.CustomOnTouchListener) {
        ViewService.getInstance().setOnTouchListener(this,
            listOf(
                mCustomerFavoriteButtonView,
                mCustomerFavoriteButtonIcon,
                mCustomerFavoriteButtonText
                ),
            listener)
    }
}
