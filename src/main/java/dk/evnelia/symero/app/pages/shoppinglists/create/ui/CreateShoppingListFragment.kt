/*
 * Screen for creating a shopping list, sized and navigated differently depending on whether its
 * parent is a ShoppingListsSplitScreenFragment. onCreateView binds the view model to the layout
 * and copies the origin tag into it; onViewCreated refreshes the toolbar, initialises the view
 * model, then observes its events. A created list leads either to a dialog offering to invite
 * members or to a delayed return to the list. Accept, decline and error events then route to the
 * invite screen, the list, a message dialog or a pop of this fragment.
 */
package dk.evnelia.symero.app.pages.shoppinglists.create.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.general.dialogs.MessageDialogFragment
import dk.evnelia.symero.app.pages.shoppinglists.ShoppingListsSplitScreenFragment
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.ui.InviteMembersToListFragment
import dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.confirmaddmemberstolist.ConfirmAddMembersToListDialog
import dk.evnelia.symero.app.views.helper.EmojiHelper
import dk.evnelia.symero.databinding.LayoutCreateShoppinglistBinding
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class CreateShoppingListFragment : Hilt_CreateShoppingListFragment() {

    companion object {
        /**
         * The tag is kept in a plain field, not in arguments, and is copied into the view model
         * only when onCreateView runs.
         */
        fun newInstance(navigatedFromFragmentWithTag: String): CreateShoppingListFragment {
            val fragment = CreateShoppingListFragment()
            fragment.navigatedFromFragmentWithTag = navigatedFromFragmentWithTag
            return fragment
        }
    }

    private val viewModel by viewModels<CreateShoppingListViewModel>()

    private lateinit var binding: LayoutCreateShoppinglistBinding
    /**
     * Stays null when the fragment is built without newInstance; the view model's own tag is then
     * left untouched.
     */
    private var navigatedFromFragmentWithTag: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutCreateShoppinglistBinding.inflate(inflater)
        binding.createShoppingListViewModel = viewModel
        // Outside a split-screen parent, the form gets the fixed default container width; inside
        // one, it fills the available pane.
        binding.createShoppingListWidth = if ((parentFragment as? ShoppingListsSplitScreenFragment) == null) resources.getDimension(
            R.dimen.container_width_default
        ).toInt() else ViewGroup.LayoutParams.MATCH_PARENT

        binding.isSplitScreen = (parentFragment as? ShoppingListsSplitScreenFragment) != null
        // Lets the binding follow view model values for as long as this fragment is alive.
        binding.lifecycleOwner = this
        navigatedFromFragmentWithTag?.let { navigatedFromFragmentWithTag ->
            viewModel.navigatedFromFragmentWithTag = navigatedFromFragmentWithTag
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? ShoppingListsSplitScreenFragment)?.refreshToolbar() ?: run {
            refreshToolbar()
        }
        viewModel.init()

        observe(viewModel.createShoppingListSuccess) { shoppingList ->
            LocalyticsService.getInstance().onShoppinglistCreated()
            val shoppingListSplitScreenFragment = parentFragment as? ShoppingListsSplitScreenFragment
            // The invite prompt needs all four conditions; a null limit counts as 0. For example,
            // a logged-in, online user with the flag on and limit 3 gets the dialog, but a limit
            // of 0 or null falls to the delayed return.
            if (viewModel.userRepository.isLoggedIn
                && viewModel.connectivityService.isConnected
                && viewModel.featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_SHOPPING_LIST_NETWORK_COMMUNICATION_ENABLED)
                && (viewModel.shoppingListRepository.getMemberAndInviteLimit().get() ?: 0) > 0) {
                pushMTFragment(ConfirmAddMembersToListDialog.newInstance(viewModel))
            } else {
                // Navigation waits 200 ms on the main looper. It shows the new list in the
                // split-screen parent, or pops this fragment when the safe call yields null, as
                // when there is no such parent. A null list throws at the !!.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    {
                        shoppingListSplitScreenFragment?.showShoppingList(shoppingList!!)
                            ?: popFragment()
                    },
                    200L
                )
            }
        }

        // A local save failure only shows a generic error dialog with a sad emoji; the form stays
        // open.
        observe(viewModel.createShoppingListLocalInsertionErrorOccured) {
            val emoji = EmojiHelper.Companion.Emoji.SAD
            val title = getString(R.string.shared_dialog_error_title)
            val message = getString(R.string.shared_dialog_error_content)
            pushMTFragment(MessageDialogFragment.getInstance(title, message, emoji = emoji))
        }

        observe(viewModel.apiInsertionErrorOnCreateList) { shoppingList ->
            val shoppingListSplitScreenFragment = parentFragment as? ShoppingListsSplitScreenFragment
            // In split screen, the invite pane replaces the secondary pane when the list is
            // non-null, and nothing happens otherwise. Outside split screen, this fragment is
            // popped with true.
            if (shoppingListSplitScreenFragment != null) {
                shoppingList?.let {
                    shoppingListSplitScreenFragment.setSecondaryFragment(
                        InviteMembersToListFragment.newInstance(
                            it,
                            viewModel.navigatedFromFragmentWithTag,
                        )
                    )
                }
            } else {
                popFragment(true)
            }
        }

        observe(viewModel.addMembersToListAcceptedListener) { shoppingList ->
            val shoppingListSplitScreenFragment = parentFragment as? ShoppingListsSplitScreenFragment
            // Only login and connectivity are checked again here; the feature flag and limit
            // checked on success are not.
            if (viewModel.userRepository.isLoggedIn && viewModel.connectivityService.isConnected) {
                // If the safe call yields null, as when there is no split-screen parent, the
                // invite screen is pushed instead, but only for a non-null list.
                shoppingListSplitScreenFragment?.setSecondaryFragment(
                    InviteMembersToListFragment.newInstance(
                        shoppingList,
                        viewModel.navigatedFromFragmentWithTag,
                    )
                ) ?: run {
                    shoppingList?.let {
                        pushMTFragment(
                            InviteMembersToListFragment.newInstance(
                                shoppingList,
                                viewModel.navigatedFromFragmentWithTag
                            )
                        )
                    }
                }
            } else {
                // When the user has logged out or gone offline since accepting, this takes the
                // same delayed return as the success path. It is skipped when the list is null.
                shoppingList?.let {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        {
                            shoppingListSplitScreenFragment?.showShoppingList(shoppingList!!)
                                ?: popFragment()
                        },
                        200L
                    )
                }
            }
        }

        observe(viewModel.addMembersToListDeclinedListener) { shoppingList ->
            val shoppingListSplitScreenFragment = parentFragment as? ShoppingListsSplitScreenFragment
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                {
                    // Unlike the accepted branch, the list is not null-checked here, so a null
                    // list throws when the delay fires.
                    shoppingListSplitScreenFragment?.showShoppingList(shoppingList!!)
                        ?: popFragment()
                },
                200L
            )
        }

        observe(viewModel.toggleKeyboardListener) { show ->
            if (show!!) {
                showKeyboard()
            } else {
                hideKeyboard()
            }
        }
    }

    /**
     * The title for this screen's own toolbar, used when it is not inside a split-screen parent.
     */
    override val toolbarTitle: String get() {
        return getString(R.string.pages_create_list_title)
    }
}
