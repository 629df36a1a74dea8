/*
 * Displays a headline row: the MTTextView is the row's entire view, and bind keeps the item while
 * writing its headline text into that view on each rebind.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items.OfferAgentCategoryHeadlineListItem
import dk.evnelia.symero.app.views.textview.MTTextView

class OfferAgentCategoryHeadlineViewHolder(private val mHeadlineView: MTTextView) :
    RecyclerView.ViewHolder(mHeadlineView) {

    private var mHeadline: OfferAgentCategoryHeadlineListItem? = null

    fun bind(headlineItem: OfferAgentCategoryHeadlineListItem) {
        mHeadline = headlineItem
        mHeadlineView.text = headlineItem.headline
    }
}
