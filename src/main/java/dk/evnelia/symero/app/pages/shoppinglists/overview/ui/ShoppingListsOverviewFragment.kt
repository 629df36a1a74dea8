/*
 * Shows the user's shopping lists and turns view model events into navigation. List taps open the
 * entries either in the secondary pane of a split-screen parent or as a pushed fragment, and edit,
 * delete, invitation and create events push their own screens. The view model is fetched in
 * onCreateView. onViewCreated then runs setupBinding, which creates the adapter, before
 * setupObservers, whose list observer feeds that adapter. onStart enables swipe-to-refresh and
 * starts a sync each time the fragment starts, and the back button leaves edit mode before normal
 * back handling.
 */
package dk.evnelia.symero.app.pages.shoppinglists.overview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapter
import dk.evnelia.symero.app.pages.shoppinglists.ShoppingListsSplitScreenFragment
import dk.evnelia.symero.app.pages.shoppinglists.create.ui.CreateShoppingListFragment
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.ui.DeleteShoppingListDialog
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.ui.EditShoppingListDialog
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.ui.InvitedToShoppingListDialog
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.ui.ShoppingListsTeaserDialog
import dk.evnelia.symero.app.pages.shoppinglists.entries.ui.ShoppingListEntriesFragment
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.databinding.LayoutShoppinglistsOverviewBinding
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.util.observe

class ShoppingListsOverviewFragment : MTBaseFragment() {

    private lateinit var viewModel: ShoppingListsOverviewViewModel
    private lateinit var binding: LayoutShoppinglistsOverviewBinding
    /**
     * Assigned in setupBinding; touching it earlier throws because it is lateinit.
     */
    private lateinit var shoppingListsAdapter: BaseAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own inflater and no parent, so the root is returned
        // unattached.
        binding = LayoutShoppinglistsOverviewBinding.inflate(layoutInflater)
        // Asked anew: the tab reuses this fragment, whose view models are cleared when it leaves.
        viewModel = ViewModelProvider(this).get(ShoppingListsOverviewViewModel::class.java)
        return binding.root
    }

    override fun onShowFragment() {
        super.onShowFragment()
        TrackingService.instance.onViewShoppinglistsOverview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede setupObservers: the list observer calls shoppingListsAdapter.setData, which
        // needs the adapter built here.
        setupBinding()
        setupObservers()
    }

    private fun setupObservers() {
        // A null list emission throws at the non-null assertion.
        observe(this, viewModel.getShoppingListsObservable()) { shoppingLists ->
            shoppingListsAdapter.setData(shoppingLists!!)
        }
        observe(this, viewModel.shoppingListClickListener) { shoppingList ->
            shoppingList?.let {
                TrackingService.instance.shoppingListClicked()
                // Inside a split-screen parent the entries replace its secondary pane; otherwise
                // they are pushed as a new screen.
                if (parentFragment is ShoppingListsSplitScreenFragment) {
                    val shoppingListFragment = ShoppingListEntriesFragment.getInstance(shoppingList)
                    (parentFragment as ShoppingListsSplitScreenFragment).setSecondaryFragment(
                        shoppingListFragment
                    )
                } else {
                    pushMTFragment(ShoppingListEntriesFragment.getInstance(shoppingList))
                }
            }
        }
        observe(this, viewModel.editShoppingListClickListener) { shoppingList ->
            shoppingList?.let {
                pushMTFragment(EditShoppingListDialog.newInstance(it))
            }
        }
        observe(this, viewModel.deleteShoppingListClickListener) { shoppingList ->
            shoppingList?.let {
                pushMTFragment(DeleteShoppingListDialog.newInstance(it))
            }
        }
        observe(this, viewModel.createShoppingListClickListener) {
            // Passes the split-screen parent's fragmentTag when nested there, else this fragment's
            // own tag.
            if (parentFragment is ShoppingListsSplitScreenFragment) {
                (parentFragment as ShoppingListsSplitScreenFragment).setSecondaryFragment(
                    CreateShoppingListFragment.newInstance(
                        (parentFragment as ShoppingListsSplitScreenFragment).fragmentTag
                    )
                )
            } else {
                pushMTFragment(CreateShoppingListFragment.newInstance(fragmentTag))
            }
        }
        observe(this, viewModel.shoppingListInvitationClickListener) { shoppingList ->
            shoppingList?.let { pushMTFragment(InvitedToShoppingListDialog.newInstance(it)) }
        }
        observe(this, viewModel.toggleKeyboardListener) { show ->
            if (show == true) showKeyboard() else hideKeyboard()
        }
        observe(this, viewModel.isSyncing) { isSyncing ->
            binding.swipeToRefresh.isRefreshing = isSyncing!!
        }

        observe(this, viewModel.enabledSwipeToRefresh) { enabled ->
            binding.swipeToRefresh.isEnabled = enabled!!
        }
    }

    private fun setupBinding() {

        //Show Teaser Dialog once for users who aren't logged in
        if (!viewModel.userRepository.isLoggedIn && viewModel.showedTeaserDialogOnce.not() && viewModel.shoppingListRepository.shoppingListSyncEnabled()) {
            pushMTFragment(ShoppingListsTeaserDialog(), true)
        }
        // Set even when the teaser was not pushed, so later setupBinding runs that read this same
        // flag skip the teaser.
        viewModel.showedTeaserDialogOnce = true

        binding.shoppingListLinearLayout.setOnClickListener { viewModel.createNewShoppingList() }
        binding.shoppingListsOverviewRecyclerView.setOnTouchListener(viewModel.recyclerViewTouchListener)
        // The view model itself is the refresh listener.
        binding.swipeToRefresh.setOnRefreshListener(viewModel)
        viewModel.setSplitScreenEnabled(isBigScreen())
        viewModel.setTitle(getString(R.string.pages_lists_headline))
        viewModel.setSecondaryTitle(getString(R.string.pages_lists_sub_text))
        val enableEditText = getString(R.string.pages_lists_edit_button_text_enabled)
        val disableEditText = getString(R.string.pages_lists_edit_button_text_disabled)
        // One label is shown when edit mode is enabled, the other when it is disabled.
        viewModel.setEditButtonText(enableEditText, disableEditText)
        // Binds the adapter to the recycler view with this fragment as owner and the view model's
        // rearrange callback for reordering lists.
        shoppingListsAdapter = BaseAdapter(
            binding.shoppingListsOverviewRecyclerView,
            this,
            viewModel.rearrangeCallbackShoppingLists
        )
        binding.shoppingListsOverviewRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        // Allowed because item changes do not resize the recycler view itself.
        binding.shoppingListsOverviewRecyclerView.setHasFixedSize(true)
    }

    override fun onStart() {
        super.onStart()
        // Posted asynchronously. A logged-in user who is offline gets false, so pull-to-refresh
        // stays disabled.
        viewModel.enabledSwipeToRefresh.postValue(viewModel.userRepository.isLoggedIn && viewModel.connectivityService.isConnected)
        // Runs on every start, not just the first.
        viewModel.syncShoppingLists()
    }

    override fun onBackPressed(): Boolean {
        val isEditMode = viewModel.shoppingListsEditModeEnabled.get()
        // Back in edit mode only leaves edit mode and consumes the event; a null or false state
        // falls through to the default handling.
        if (isEditMode != null && isEditMode == true) {
            viewModel.shoppingListsEditModeEnabled.set(false)
            return true
        }
        return super.onBackPressed()
    }

    fun markShoppingListAsSelected(shoppingList: ShoppingList) {
        // Stores only the list's id, which marks that list as selected.
        viewModel.selectedShoppingList.set(shoppingList.shoppingListId)
    }

    override val toolbarTitle: String get() {
        return getString(R.string.pages_lists_title)
    }

    fun isShoppingListsAvailable(): Boolean {
        // Throws if the count was never set; a count of 0 returns false.
        return (viewModel.shoppinglistsCount.get()!! > 0)
    }

    override fun screenEnter(): Int {
        // The fragment fades in on entry.
        return R.anim.fade_in
    }

    override fun screenExit(): Int {
        // The fragment fades out on exit.
        return R.anim.fade_out
    }

    override fun isRootFragment(): Boolean {
        // Marks this screen as a root of its navigation stack.
        return true
    }

    override val toolBarConfig: ToolbarConfig get() {
        // Builds the toolbar from the same string as toolbarTitle.
        return ToolbarConfig(toolbarTitle)
    }


}
