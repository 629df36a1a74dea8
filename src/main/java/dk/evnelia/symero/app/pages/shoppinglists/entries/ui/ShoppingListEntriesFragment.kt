/*
 * Shows one shopping list's entries and forwards user input to ShoppingListEntriesViewModel, then
 * reacts to that view model's LiveData. getInstance keeps the list in a field. onViewCreated
 * passes the list to the view model, wires the views in setupBinding, then subscribes in
 * setupObservers. Each shoppingList emission triggers an entry load, and each entries emission
 * refreshes the toolbar and refills the adapter. View-model events drive navigation, the keyboard,
 * toasts and sharing.
 */
package dk.evnelia.symero.app.pages.shoppinglists.entries.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapter
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment
import dk.evnelia.symero.app.pages.shoppinglists.ShoppingListsSplitScreenFragment
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.ui.EditShoppingListEntryDialog
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.ui.ShoppingListEntriesMoreOptionsDialog
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.ui.ViewShoppingMembersDialog
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.ui.ViewShoppingListMembersFragment
import dk.evnelia.symero.app.views.edittext.MTAddTextInputView
import dk.evnelia.symero.app.views.toolbar.config.ShoppingListEntriesToolbarConfig
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.databinding.LayoutShoppinglistsContentBinding
import dk.evnelia.symero.extensions.share
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class ShoppingListEntriesFragment: Hilt_ShoppingListEntriesFragment() {

    private val viewModel by viewModels<ShoppingListEntriesViewModel>()

    /**
     * Only getInstance sets this, and onViewCreated reads it. When it is null, setShoppingList is
     * not called from here.
     */
    private var shoppingList: ShoppingList? = null
    /**
     * Created in setupBinding. It must exist before the entries observer calls setData, or the
     * lateinit access throws.
     */
    private lateinit var shoppingListsAdapter: BaseAdapter

    private lateinit var binding: LayoutShoppinglistsContentBinding

    private fun setupObservers() {
        // Each event is handled once per emission; the when covers every Event subtype this
        // fragment handles.
        observe(viewModel.eventsLiveData) {  event ->
            when(event) {
                is ShoppingListEntriesViewModel.Event.PushFragment -> pushMTFragment(event.fragment)
                is ShoppingListEntriesViewModel.Event.ToggleKeyboard -> {
                    if (event.show)
                        showKeyboard()
                    else
                        hideKeyboard()
                }
                ShoppingListEntriesViewModel.Event.InputTooLong -> Toast.makeText(context, R.string.pages_list_entries_create_entry_field_too_long, Toast.LENGTH_SHORT).show()
                ShoppingListEntriesViewModel.Event.InputTooShort -> Toast.makeText(context, R.string.pages_list_entries_create_entry_field_too_short, Toast.LENGTH_SHORT).show()
                is ShoppingListEntriesViewModel.Event.EditShoppingList -> pushMTFragment(EditShoppingListEntryDialog.newInstance(event.shoppingListEntry))
                is ShoppingListEntriesViewModel.Event.SharedShoppingList -> requireActivity().share(event.name, event.entries)
                is ShoppingListEntriesViewModel.Event.ViewMembers -> {
                    val list = event.shoppingList
                    // Login is checked first, so a logged-out user always gets LoginFragment, with
                    // this fragment's tag passed along. Logged-in owners get the full members
                    // fragment and other members get the dialog.
                    if (!viewModel.userRepository.isLoggedIn) {
                        pushMTFragment(LoginFragment.getInstance(fragmentTag))
                    } else if(list.isowner) {
                        pushMTFragment(ViewShoppingListMembersFragment.newInstance(list))
                    } else {
                        pushMTFragment(ViewShoppingMembersDialog.newInstance(list))
                    }
                }
                is ShoppingListEntriesViewModel.Event.ToolbarChanged -> refreshToolbar()
            }
        }

        observe(viewModel.errorHandlerLiveData) { e -> showError(e) }
        // Inside ShoppingListsSplitScreenFragment, the parent owns the toolbar, so the parent's
        // toolbar is refreshed instead of this fragment's.
        observe(viewModel.getEntriesObservable()) {
            val splitScreen = (parentFragment as? ShoppingListsSplitScreenFragment)
            if(splitScreen != null) {
                splitScreen.refreshToolbar()
            } else {
                refreshToolbar()
            }

            shoppingListsAdapter.setData(it)
        }
        // The !! throws if the view model ever posts null. Every new list value reloads its
        // entries, which then arrive through getEntriesObservable.
        observe(viewModel.shoppingList) {
            refreshToolbar()
            viewModel.getShoppingListEntries(it!!)
        }
        // A null value here, or in the next observer, throws from the !!.
        observe(viewModel.isSyncing) { isRefreshing -> BindingAdapterUtils.setIsRefreshing(binding.entriesSwipeRefreshLayout, isRefreshing!!) }
        observe(viewModel.enabledSwipeToRefresh) { enabled -> BindingAdapterUtils.enabledSwipeToRefresh(binding.entriesSwipeRefreshLayout, enabled!!) }
        observe(viewModel.enteredTextFieldValue) { value -> MTAddTextInputView.setTextValue(binding.addEntryTextField, value) }
        observe(viewModel.shoppingListEntriesEditModeEnabled) {
        }
    }

    private fun setupBinding() {
        binding.shoppingListsContentRecyclerView.run {
            // The adapter gets the view model's rearrange callback, so reordering items is
            // reported to the view model.
            shoppingListsAdapter = BaseAdapter(this, this@ShoppingListEntriesFragment, viewModel.rearrangeCallbackEntries)
            // Tells RecyclerView that content changes do not resize the view, so it can skip
            // relayout of the list itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ShoppingListEntriesFragment.context)
        }

        binding.addEntryTextField.run {
            MTAddTextInputView.setAddTextInputViewInputType(this, "textCapSentences")
            // The view model receives the text submitted from this field.
            MTAddTextInputView.setAddTextInputSubmitListener(this, viewModel)
            MTAddTextInputView.setInputHintText(this, getString(R.string.pages_list_entries_create_entry_field_hint))
        }

        binding.entriesSwipeRefreshLayout.run {
            // The view model itself handles pull-to-refresh; its isSyncing LiveData later stops
            // the spinner.
            setOnRefreshListener(viewModel)
        }

        binding.shoppingListsContentRecyclerView.setOnTouchListener(viewModel.recyclerViewTouchListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded; this fragment's own binding root is the view
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        binding = LayoutShoppinglistsContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shoppingList?.let {
            viewModel.setShoppingList(it)
        }

        // setupBinding must run before setupObservers, because observers touch the adapter and
        // binding views it prepares.
        setupBinding()
        setupObservers()
    }

    /**
     * Built anew on every read. The more-options action returns without doing anything while
     * shoppingList has no value. The back action first turns edit mode off if it is on, and pops
     * the fragment only when edit mode is already off.
     */
    override val toolBarConfig: ToolbarConfig get() = ShoppingListEntriesToolbarConfig(toolbarTitle, { pushMTFragment(ShoppingListEntriesMoreOptionsDialog.newInstance(viewModel.shoppingList.value ?: return@ShoppingListEntriesToolbarConfig, viewModel)) }, { if(viewModel.shoppingListEntriesEditModeEnabled.value == true) viewModel.shoppingListEntriesEditModeEnabled.value = false else popFragment() }, viewModel.secondaryMenuEnabled())
    /**
     * Read from the view model on each access, so refreshToolbar picks up title changes.
     */
    override val toolbarTitle: String get() = viewModel.shoppingListTitle

    companion object {
        /**
         * Sets only the field; the list reaches the view model later in onViewCreated.
         */
        fun getInstance(shoppingList: ShoppingList) = ShoppingListEntriesFragment().apply {
            this.shoppingList = shoppingList
        }
    }
}
