/*
 * Feeds a RecyclerView from its own list of OfferAgent rows and sends row gestures back to the
 * caller through OfferAgentSelectListener. setData replaces the whole list and redraws every row.
 * onBindViewHolder hands the item at a position to its holder, which stores it. The touch and
 * click handlers, attached once when the holder is created, then act on whichever agent is bound
 * at that moment. Holders are recycled, so each bind overwrites the stored agent, both texts and
 * the indicator.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.databinding.OfferagentItemSwipableBinding
import dk.evnelia.symero.services.views.ViewService

/**
 * Rows of the offer-agent overview (offeragent_item_swipable): the agent's category, its brands
 * below, an unread indicator, and edit/delete buttons revealed by swiping the row.
 */
class OfferAgentsAdapter(private val listener: OfferAgentSelectListener) :
    RecyclerView.Adapter<OfferAgentsAdapter.OfferAgentViewHolder>() {

    /**
     * Callbacks for the three row actions; each receives the agent bound to the row when the
     * gesture happens.
     */
    interface OfferAgentSelectListener {
        fun onOfferAgentSelected(offerAgent: OfferAgent)
        fun editOfferAgent(offerAgent: OfferAgent)
        fun deleteOfferAgent(offerAgent: OfferAgent)
    }

    /**
     * The adapter keeps its own copy, so later changes to the caller's list don't reach the rows
     * until setData runs again.
     */
    private val offerAgents = ArrayList<OfferAgent>()

    /**
     * Replaces the rows with a copy of the given list, in its order.
     */
    fun setData(offerAgents: List<OfferAgent>) {
        this.offerAgents.clear()
        this.offerAgents.addAll(offerAgents)
        // No diff is computed between the old and new lists, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = offerAgents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferAgentViewHolder {
        val binding = OfferagentItemSwipableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferAgentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferAgentViewHolder, position: Int) {
        holder.bind(offerAgents[position])
    }

    inner class OfferAgentViewHolder(private val binding: OfferagentItemSwipableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; until then the handlers do nothing.
         */
        private var offerAgent: OfferAgent? = null

        /**
         * Listeners are set once per holder, not per bind, and read offerAgent when the event
         * fires, so a recycled holder reports its current agent.
         */
        init {
            binding.offerAgentNavigateForwardItem.setCustomTouchListener(object : ViewService.CustomOnTouchListener {
                override fun onTouchRelease(v: View) {
                    offerAgent?.let { listener.onOfferAgentSelected(it) }
                }
            })
            binding.offerAgentEditButton.setOnClickListener {
                offerAgent?.let { listener.editOfferAgent(it) }
            }
            binding.offerAgentDeleteButton.setOnClickListener {
                offerAgent?.let { listener.deleteOfferAgent(it) }
            }
        }

        fun bind(offerAgent: OfferAgent) {
            this.offerAgent = offerAgent
            val item = binding.offerAgentNavigateForwardItem
            // A missing category shows as empty text.
            item.setPrimaryText(offerAgent.offerAgentCategory?.name ?: "")
            val brands = offerAgent.brands
            // Null or empty brands show the "all brands" string; otherwise the names are joined,
            // so brands A and B become "A, B".
            item.setSecondaryTextBelow(
                if (brands.isNullOrEmpty()) item.context.getString(R.string.pages_offeragent_edit_brand_item_all)
                else brands.joinToString(", ") { it.name }
            )
            item.enableSecondaryTitleBelow(true)
            // The indicator is shown exactly when the agent is not read.
            item.toggleUnreadIndicator(!offerAgent.isRead)
        }
    }
}
