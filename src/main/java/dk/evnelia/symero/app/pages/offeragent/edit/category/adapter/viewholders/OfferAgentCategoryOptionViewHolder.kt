/*
 * Shows one category row and reports taps on it. The touch listener is set once at construction,
 * but bind may run many times as RecyclerView recycles the holder, so the listener reads whichever
 * item was bound last through mCategoryItem. A tap before any bind sends nothing; after a bind,
 * releasing the touch passes that item's AdvertCategory to the listener the adapter supplied.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items.OfferAgentCategoryOptionListItem
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.services.views.ViewService

class OfferAgentCategoryOptionViewHolder(
    view: View,
    private val mListener: OfferAgentCategorySelectListener
) : RecyclerView.ViewHolder(view) {

    private val mCategoryTextView: MTTextView? = view.findViewById(R.id.offeragentCategoryOption)
    private var mCategoryItem: OfferAgentCategoryOptionListItem? = null

    init {
        ViewService.getInstance().setOnTouchListener(mCategoryTextView, object : ViewService.CustomOnTouchListener {

            override fun onTouchRelease(view: View) {
                if (mCategoryItem != null && mCategoryItem!!.category != null) {
                    mListener.onOfferAgentCategorySelected(mCategoryItem!!.category)
                }
            }
        })
    }

    fun bind(categoryItem: OfferAgentCategoryOptionListItem) {
        mCategoryItem = categoryItem
        val category = categoryItem.category
        mCategoryTextView?.text = category.name + ""
    }

    interface OfferAgentCategorySelectListener {
        fun onOfferAgentCategorySelected(category: AdvertCategory)
    }
}
