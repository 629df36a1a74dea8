/*
 * Runs the offer-agent editing flow inside one child container. It picks the first screen from its
 * arguments, then switches child screens when the view model sends events. The factory methods
 * store a starting step, an optional offer agent or advert id, and a caller tag. onViewCreated
 * reads these, initializes the view model, places the first screen and then starts observing. On
 * big screens a split-screen navigator shows the sub-screens itself. On other screens each
 * sub-screen is pushed onto the child back stack above the overview, and back presses either pop
 * that stack or ask before leaving the flow.
 */
package dk.evnelia.symero.app.pages.offeragent.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsFragment
import dk.evnelia.symero.app.pages.offeragent.edit.category.view.OfferAgentEditCategoryFragment
import dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersFragment
import dk.evnelia.symero.app.pages.offeragent.edit.notifications.OfferAgentEditNotificationsFragment
import dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditOverviewFragment
import dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditSplitScreenFragment
import dk.evnelia.symero.app.pages.offeragent.edit.price.OfferAgentEditMaxPriceFragment
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.databinding.LayoutSingleFragmentBinding
import dk.evnelia.symero.util.DialogUtil
import dk.evnelia.symero.util.observe

class EditOfferAgentFlowFragment : MTBaseFragment() {
    override val fragmentTag: String
        get() = TAG

    private lateinit var binding: LayoutSingleFragmentBinding

    /**
     * Built once, on first access, and reused afterwards. The screen-size check happens only then,
     * so showOverView, onBackPressed and every onSelect handler test the same instance.
     */
    private val navFragment: MTBaseFragment by lazy {
        if (isBigScreen()) OfferAgentEditSplitScreenFragment.newInstance() else OfferAgentEditOverviewFragment.newInstance()
    }
    /**
     * Null when the argument is absent, and initPrimaryFragment then treats it like any
     * unrecognised step.
     */
    private val startingStep: String? by lazy { arguments?.getString(ARG_STARTING_STEP) }

    private val viewModel: EditOfferAgentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSingleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initPrimaryFragment calls viewModel.init, so the view model is initialized before
        // setupObservers subscribes to its events.
        setPrimaryFragment(initPrimaryFragment())
        setupObservers()
    }

    private fun setupObservers() {
        // Each of the seven events maps to a single navigation action in this fragment.
        observe(viewModel.eventLiveData) {
            when (it) {
                EditOfferAgentViewModel.Event.ShowEditBrand -> this.onSelectBrandScreen()
                EditOfferAgentViewModel.Event.ShowEditCategory -> this.onSelectCategoryScreen()
                EditOfferAgentViewModel.Event.ShowEditCustomers -> this.onSelectCustomersScreen()
                EditOfferAgentViewModel.Event.ShowEditNotifications -> this.onSelectNotificationsScreen()
                EditOfferAgentViewModel.Event.ShowEditPrice -> this.onSelectPriceScreen()
                EditOfferAgentViewModel.Event.ShowOverview -> this.showOverView()
                EditOfferAgentViewModel.Event.PopFragment -> this.popFragment()
            }
        }
    }

    /**
     * Initializes the view model and returns the first child screen. For example,
     * newInstanceFromOfferAgent stores STEP_OVERVIEW, so the agent id goes to init and the
     * navigator is shown. newInstanceFromAdvert stores STEP_CATEGORY, so init gets null and the
     * category screen receives the advert id.
     */
    private fun initPrimaryFragment(): MTBaseFragment {
        val fromFragmentTag = arguments?.getString(ARG_FROM_FRAGMENT_TAG)
        return when (startingStep) {
            STEP_OVERVIEW -> {
                // Reaching this branch means startingStep was read from a non-null bundle, so
                // requireArguments has arguments to return.
                val state: String? = requireArguments().getString(ARG_OFFER_AGENT_ID)
                viewModel.init(state, arguments?.getString(ARG_FROM_FRAGMENT_TAG))
                navFragment
            }

            STEP_CATEGORY -> {
                viewModel.init(null, fromFragmentTag)
                val advertId = arguments?.getString(ARG_ADVERT_ID)
                OfferAgentEditCategoryFragment.newInstance(advertId = advertId)
            }

            else -> {
                // A missing or unknown step starts with no agent id but still shows the overview
                // or split screen.
                viewModel.init(null, fromFragmentTag)
                navFragment
            }
        }
    }

    /**
     * A forced pop goes to the base class to leave the whole flow. Otherwise only the top child
     * screen is removed from the child back stack.
     */
    override fun popFragment(forcePopFragment: Boolean) {
        if (forcePopFragment) {
            super.popFragment(true)
        } else {
            childFragmentManager.popBackStack()
        }
    }

    /**
     * Returns true when the press is handled here. With the split screen, sub-screens are not on
     * the child back stack, so every press goes through the discard check. On other screens the
     * overview on top means leaving the flow. Otherwise popBackStackImmediate removes the top
     * sub-screen, returning false when there is nothing to pop.
     */
    override fun onBackPressed(): Boolean {
        val stack = childFragmentManager.fragments
        val topOfStack = stack.last()
        if (navFragment is OfferAgentEditSplitScreenFragment) {
            return onHandlingInProgress()
        }
        return when (topOfStack) {
            is OfferAgentEditOverviewFragment -> onHandlingInProgress()
            else -> childFragmentManager.popBackStackImmediate()
        }
    }

    private fun showOverView() {
        showFragment(navFragment)
    }

    /**
     * This handler and the next four share one pattern. The split screen switches its own detail
     * pane, while other screens push a new sub-screen over the overview.
     */
    private fun onSelectCategoryScreen() {
        val frag = navFragment
        if (frag is OfferAgentEditSplitScreenFragment) {
            frag.onSelectCategoryScreen()
        } else {
            showFragment(OfferAgentEditCategoryFragment.newInstance())
        }
    }

    private fun onSelectBrandScreen() {
        val frag = navFragment
        if (frag is OfferAgentEditSplitScreenFragment) {
            frag.onSelectBrandScreen()
        } else {
            showFragment(OfferAgentEditBrandsFragment.newInstance())
        }
    }

    private fun onSelectCustomersScreen() {
        val frag = navFragment
        if (frag is OfferAgentEditSplitScreenFragment) {
            frag.onSelectCustomersScreen()
        } else {
            showFragment(OfferAgentEditCustomersFragment.newInstance())
        }
    }

    private fun onSelectPriceScreen() {
        val frag = navFragment
        if (frag is OfferAgentEditSplitScreenFragment) {
            frag.onSelectPriceScreen()
        } else {
            showFragment(OfferAgentEditMaxPriceFragment.newInstance())
        }
    }

    private fun onSelectNotificationsScreen() {
        val frag = navFragment
        if (frag is OfferAgentEditSplitScreenFragment) {
            frag.onSelectNotificationsScreen()
        } else {
            showFragment(OfferAgentEditNotificationsFragment.newInstance())
        }
    }

    /**
     * Uses replace without addToBackStack, so the first screen is the base of the child stack and
     * popBackStack cannot remove it.
     */
    private fun setPrimaryFragment(fragment: MTBaseFragment) {
        val fragmentManager = childFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.fragmentContainer.id, fragment, fragment.fragmentTag)
        fragmentTransaction.commit()
    }

    /**
     * Uses add rather than replace, which keeps the screens underneath in the container. Adding to
     * the back stack under the fragment's tag lets back presses and popFragment remove it again.
     */
    private fun showFragment(fragment: MTBaseFragment) {
        val fragmentManager = childFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        // Nothing is shown when the hosting activity is not available, because the animations come
        // from it.
        val activity = getMTActivity() ?: return
        fragmentTransaction.setCustomAnimations(
                activity.defaultFragmentEnter,
                activity.defaultFragmentExit,
                activity.defaultFragmentPopEnter,
                activity.defaultFragmentPopExit)

        fragmentTransaction.add(binding.fragmentContainer.id, fragment, fragment.fragmentTag)
        fragmentTransaction.addToBackStack(fragment.fragmentTag)
        fragmentTransaction.commit()
    }

    /**
     * Always reports the press as consumed. While the view model says offer-agent handling is in
     * progress, the press is just swallowed. Otherwise a discard confirmation appears, and its OK
     * button makes a forced pop that closes the flow.
     */
    private fun onHandlingInProgress(): Boolean {
        if (viewModel.isHandlingOfferAgentInProgress) {
            return true
        }
        DialogUtil.showDialogWithTwoButtons(context,
                getString(R.string.shared_dialog_are_you_sure),
                R.string.pages_offeragent_confirm_discard,
                getString(R.string.shared_dialog_button_cancel),
                getString(R.string.shared_dialog_button_ok),
                null) { _, _ -> popFragment(forcePopFragment = true) }
        return true
    }

    companion object {
        /**
         * Also returned as fragmentTag for this flow.
         */
        const val TAG = "EDIT_OFFER_AGENT"

        private const val ARG_ADVERT_ID = "arg_advert_id"
        private const val ARG_OFFER_AGENT_ID = "arg_offer_agent_id"
        private const val ARG_STARTING_STEP = "arg_starting_step"
        private const val ARG_FROM_FRAGMENT_TAG = "arg_from_fragment_tag"
        private const val ARG_CATEGORY = "arg_category"

        private const val STEP_OVERVIEW = "step_overview"
        private const val STEP_CATEGORY = "step_category"

        /**
         * The advert id is stored as null when no advert is given, so the category screen then
         * opens without one.
         */
        fun newInstanceFromAdvert(fromAdvert: AdvertBaseModel?, rootFragmentTag: String?): EditOfferAgentFlowFragment {
            return EditOfferAgentFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STARTING_STEP, STEP_CATEGORY)
                    putString(ARG_ADVERT_ID, fromAdvert?.id)
                    putString(ARG_FROM_FRAGMENT_TAG, rootFragmentTag)
                }
            }
        }

        /**
         * Starts a new agent at the category screen with no advert id.
         */
        fun newInstanceStartCategory(rootFragmentTag: String?): EditOfferAgentFlowFragment {
            return EditOfferAgentFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STARTING_STEP, STEP_CATEGORY)
                    putString(ARG_FROM_FRAGMENT_TAG, rootFragmentTag)
                }
            }
        }

        /**
         * Opens the overview for an existing agent; its id later goes to viewModel.init.
         */
        fun newInstanceFromOfferAgent(offerAgent: OfferAgent, rootFragmentTag: String?): EditOfferAgentFlowFragment {
            return EditOfferAgentFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STARTING_STEP, STEP_OVERVIEW)
                    putString(ARG_FROM_FRAGMENT_TAG, rootFragmentTag)
                    putString(ARG_OFFER_AGENT_ID, offerAgent.id)
                }
            }
        }
    }
}
