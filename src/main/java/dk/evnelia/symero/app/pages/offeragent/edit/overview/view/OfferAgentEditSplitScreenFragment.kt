/*
 * A split-screen fragment whose primary pane is the edit overview and whose secondary pane is
 * swapped to one of the edit screens. Each onSelect method builds a new fragment and passes it to
 * changeRightFragment. changeRightFragment replaces the secondary pane only while this fragment is
 * added. It also skips the replacement when the new fragment's tag matches the tag it last stored.
 * rightFragmentTag is the only state shared between calls.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.overview.view

import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.framework.MTSplitScreenFragment
import dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsFragment
import dk.evnelia.symero.app.pages.offeragent.edit.category.view.OfferAgentEditCategoryFragment
import dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersFragment
import dk.evnelia.symero.app.pages.offeragent.edit.notifications.OfferAgentEditNotificationsFragment
import dk.evnelia.symero.app.pages.offeragent.edit.price.OfferAgentEditMaxPriceFragment

class OfferAgentEditSplitScreenFragment : MTSplitScreenFragment() {

    private var rightFragmentTag: String = ""

    /**
     * The primary pane is always a new overview fragment.
     */
    override fun initPrimaryFragment(): MTBaseFragment {
        return OfferAgentEditOverviewFragment.newInstance()
    }

    fun onSelectCategoryScreen() {
        changeRightFragment(
            OfferAgentEditCategoryFragment.newInstance()
        )
    }

    fun onSelectBrandScreen() {
        changeRightFragment(
            OfferAgentEditBrandsFragment.newInstance()
        )
    }

    fun onSelectCustomersScreen() {
        changeRightFragment(
            OfferAgentEditCustomersFragment.newInstance()
        )
    }

    fun onSelectPriceScreen() {
        changeRightFragment(
            OfferAgentEditMaxPriceFragment.newInstance()
        )
    }

    fun onSelectNotificationsScreen() {
        changeRightFragment(
            OfferAgentEditNotificationsFragment.newInstance()
        )
    }

    /**
     * When the tags match or the fragment is not added, the call does nothing and the new instance
     * is discarded.
     */
    private fun changeRightFragment(fragment: MTBaseFragment) {
        // If fragment is added and changeRightFragment gets a new fragment to use other than
        // Already set right fragment.
        if (isAdded && fragment.fragmentTag != rightFragmentTag) {
            // The tag is stored only when a swap actually happens. A call made while the fragment
            // is not added therefore leaves the stored tag unchanged, so the same screen can be
            // requested again later.
            rightFragmentTag = fragment.fragmentTag
            setSecondaryFragment(fragment)
        }
    }

    companion object {
        fun newInstance(): OfferAgentEditSplitScreenFragment {
            return OfferAgentEditSplitScreenFragment()
        }
    }
}
