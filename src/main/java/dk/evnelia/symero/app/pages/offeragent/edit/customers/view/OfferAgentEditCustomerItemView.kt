/*
 * Inflates the layout of one customer row and gives setters for its text, its check mark and its
 * favorite indicator. setCustomTouchListener registers through ViewService, so a touch on the
 * check mark, the root view or the text all ends in one onTouchRelease callback. That callback
 * always receives rootView, not the child that was touched.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import dk.evnelia.symero.app.views.list.CheckMarkView
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.databinding.ViewItemOfferagentEditCustomerBinding
import dk.evnelia.symero.services.views.ViewService

class OfferAgentEditCustomerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var mItemFavoriteIndicator: MTTextView
    private var mItemCheckCustomerText: MTTextView
    private var mItemCustomerCheckMark: CheckMarkView
    private var binding: ViewItemOfferagentEditCustomerBinding

    init {
        // Passing true attaches the inflated layout to this LinearLayout, so its views become this
        // view's children.
        binding = ViewItemOfferagentEditCustomerBinding.inflate(LayoutInflater.from(context), this, true)
        mItemFavoriteIndicator = binding.listItemFavoriteIndicator
        mItemCheckCustomerText = binding.listItemCheckCustomerText
        mItemCustomerCheckMark = binding.listItemCustomerCheckMark
    }

    fun setItemText(text: String = "") {
        mItemCheckCustomerText.text = text
    }

    fun setChecked(checked: Boolean) {
        mItemCustomerCheckMark.setChecked(checked)
    }

    fun toggleFavoriteIndicator(show: Boolean) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the row layout stays the same
        // whether or not the customer is a favorite.
        mItemFavoriteIndicator.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setCustomTouchListener(listener: ViewService.CustomOnTouchListener){
        ViewService.getInstance().setOnTouchListener(
            mItemCustomerCheckMark,
            listOf(mItemCustomerCheckMark, rootView, mItemCheckCustomerText), object : ViewService.CustomOnTouchListener{
                override fun onTouchRelease(view: View) {
                    // The touched view passed in is ignored, and rootView is forwarded instead.
                    listener.onTouchRelease(rootView)
                }
            }
        )
    }

}
