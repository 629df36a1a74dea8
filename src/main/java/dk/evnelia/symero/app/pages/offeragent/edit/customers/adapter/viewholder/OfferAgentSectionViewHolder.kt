/*
 * Shows a collapsible section header with its name, its open state and a count of chosen
 * customers. The holder registers itself as the bound section item's
 * numberOfChosenCustomersListener. When onNumberOfChosenCustomersChanged is called, the count text
 * is rewritten without a full rebind. Releasing a touch flips isOpen and reports the section to
 * the selection listener, but only for sections that have customers.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.OfferAgentEditCustomersAdapter
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerSectionItem
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentNumberOfChosenCustomersChangeListener
import dk.evnelia.symero.app.views.list.SectionToggleItemView
import dk.evnelia.symero.services.views.ViewService

class OfferAgentSectionViewHolder(
    view: SectionToggleItemView,
    listener: OfferAgentEditCustomersAdapter.OfferAgentCustomerSelectionListener
) : RecyclerView.ViewHolder(view), OfferAgentNumberOfChosenCustomersChangeListener{

    private var mSectionView: SectionToggleItemView = view
    private var mItem: OfferAgentCustomerSectionItem? = null
    /**
     * This string and the plural one are read once in init and stay empty if the context is null.
     */
    private var mChosenStringSingular = ""
    private var mChosenStringPlural = ""
    private var mContext: Context? = null

    init {
        mContext = view.context
        mSectionView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )


        mSectionView.setCustomTouchListener(object : ViewService.CustomOnTouchListener{
            override fun onTouchRelease(view: View) {
                mItem?.let{ item ->
                    if (item.numberOfCustomers > 0) {

                        item.isOpen = !item.isOpen
                        mSectionView.toggle(item.isOpen)
                        listener.onCustomerSectionSelected(item)
                    }
                }
            }
        })

        mChosenStringSingular = mContext?.getString(R.string.shared_chosen_singular) ?: ""
        mChosenStringPlural = mContext?.getString(R.string.shared_chosen_plural) ?: ""

    }

    fun bind(item: OfferAgentCustomerSectionItem) {
        // When a recycled holder receives a different section, it detaches from the old item. It
        // does so only if the old item still points at this holder, so a listener set by another
        // holder is not cleared. Rebinding the same item keeps the registration.
        mItem?.takeIf { it !== item && it.numberOfChosenCustomersListener === this }
            ?.numberOfChosenCustomersListener = null
        mItem = item
        mItem?.let{
            with(it) {
                // The label is needed because inside with(it) a plain this would be the item.
                numberOfChosenCustomersListener = this@OfferAgentSectionViewHolder
                mSectionView.apply {
                    toggle(it.isOpen)
                    setPrimaryItemText(it.sectionName)
                    setSecondaryText(it.numberOfChosenCustomers)
                }
            }
        }
    }

    override fun onNumberOfChosenCustomersChanged(amount: Int) {
        setSecondaryText(amount)
    }

    private fun setSecondaryText(numberOfChosenCustomers: Int) {
        // Only a count of exactly 1 uses the singular. For example, 0 gives "0 " followed by the
        // plural string, and 3 gives "3 " followed by the plural string.
        mSectionView.setSecondaryItemText("$numberOfChosenCustomers ${if (numberOfChosenCustomers == 1) mChosenStringSingular else mChosenStringPlural}")
    }
}
