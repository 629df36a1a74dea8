/*
 * Shows the screen for inviting members to a shopping list by email, with
 * InviteMembersToListViewModel holding the state. newInstance stores its arguments in plain
 * fields, and onCreateView copies them into the view model before inflating the layout.
 * onViewCreated binds the recycler view to the view model's list items and observes its events.
 * Finishing or skipping either opens the list in a split-screen parent or pops back to the
 * fragment with the stored tag. Error events show toasts or a dialog, and a back press also pops
 * to the stored tag.
 */
package dk.evnelia.symero.app.pages.shoppinglists.addmembers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapter
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils
import dk.evnelia.symero.app.pages.shoppinglists.ShoppingListsSplitScreenFragment
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invalidemailsentered.InvalidEmailsEnteredDialog
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.databinding.LayoutShoppinglistAddMembersBinding
import dk.evnelia.symero.services.network.ConnectivityLiveData
import dk.evnelia.symero.util.observe

class InviteMembersToListFragment : MTBaseFragment() {

    // Typically if a shoppinglist already exists when navigating to this fragment, the navigating fragment should
    // set the list to be used for when it is navigating.
    // Should be used in conjunction with navigatedFromFragmentWithTag to decide which method to use when
    // popping the fragment from the backstack
    private var shoppingList: ShoppingList? = null

    // Should be the tag of the fragment from which the user navigated.
    // Should be used in conjunction with shoppingList to decide which method to use when
    // popping the fragment from the backstack
    private var navigatedFromFragmentWithTag: String? = null

    // The owner of the shopping list, passed on to the view model
    private var owner: String? = null

    // Whether the skip button should be shown or not
    private var showSkipButton: Boolean? = null

    // Members already on the list
    private var existingMembers: ArrayList<String>? = null

    /**
     * Created in initRecyclerView, so it must not be used before onViewCreated has run.
     */
    private lateinit var addMembersAdapter: BaseAdapter

    /**
     * Assigned in onCreateView; onViewCreated and initRecyclerView read it, so they depend on that
     * order.
     */
    private lateinit var binding: LayoutShoppinglistAddMembersBinding

    /**
     * Scoped to this fragment, so it outlives the view and keeps the values copied into it below.
     */
    private val viewModel: InviteMembersToListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The fragment itself is passed as owner rather than the view lifecycle owner, so
        // connectivity changes are tied to the fragment's lifecycle rather than its view's.
        observe(this, ConnectivityLiveData(requireContext(), true)) {
            viewModel.onNetworkConnectionChanged(it)
        }

        // Each value is copied only when non-null, so a null field leaves whatever the view model
        // already holds.
        shoppingList?.let { viewModel.shoppingList = it }
        navigatedFromFragmentWithTag?.let { viewModel.navigatedFromFragmentWithTag = it }
        showSkipButton?.let { viewModel.showSkipButton = it }
        existingMembers?.let { viewModel.setExistingMembers(it) }
        owner?.let { viewModel.owner = it }

        // Runs on every view creation, so the skip button is enabled again each time the view is
        // rebuilt.
        viewModel.enableSkipButton(true)

        viewModel.setInputFieldHeadline(getString(R.string.pages_list_add_members_email_field_headline))
        viewModel.setMembersListHeadline(getString(R.string.pages_list_add_members_invites_list_headline))

        // Called after shoppingList is copied, because toolbarTitle reads it from the view model.
        refreshToolbar()

        binding = LayoutShoppinglistAddMembersBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs both the binding from onCreateView and viewLifecycleOwner, which exists only from
        // this point on.
        initRecyclerView()

        // The list opens in the parent only when the parent is the split-screen fragment and a
        // list is set. With a null list, or any other parent, the fragment pops back to the stored
        // tag.
        observe(viewLifecycleOwner, viewModel.inviteMembersFinishListener) {
            when {
                parentFragment is ShoppingListsSplitScreenFragment && viewModel.shoppingList != null ->
                    (parentFragment as ShoppingListsSplitScreenFragment).showShoppingList(viewModel.shoppingList!!)
                else -> popBackToFragment(viewModel.navigatedFromFragmentWithTag)
            }
        }

        // Handled the same way as finishing, so skipping and completing leave the screen
        // identically.
        observe(viewLifecycleOwner, viewModel.skipInviteMembersClickListener) {
            when {
                parentFragment is ShoppingListsSplitScreenFragment && viewModel.shoppingList != null ->
                    (parentFragment as ShoppingListsSplitScreenFragment).showShoppingList(viewModel.shoppingList!!)
                else -> popBackToFragment(viewModel.navigatedFromFragmentWithTag)
            }
        }

        observe(viewLifecycleOwner, viewModel.attemptingToAddExistingEmailListener) {
            Toast.makeText(context,
                getString(R.string.pages_list_invite_membererror_email_already_exists)
                , Toast.LENGTH_SHORT).show()
        }

        observe(viewLifecycleOwner, viewModel.invalidEmailsEnteredListener) {
            // The static dialogVisible flag keeps a repeated event from pushing a second dialog.
            // The dialog is given this view model.
            if(!InvalidEmailsEnteredDialog.dialogVisible) {
                pushMTFragment(InvalidEmailsEnteredDialog.newInstance(viewModel))
            }
        }

        observe(viewLifecycleOwner, viewModel.showLimitReachedErrorListener) {
            // This toast is suppressed while the invalid-emails dialog is showing.
            if(!InvalidEmailsEnteredDialog.dialogVisible) {
                Toast.makeText(context,
                    getString(R.string.pages_list_invite_membererror_invite_limit_reached)
                    , Toast.LENGTH_SHORT).show()
            }
        }

        // The event carries a Boolean: true shows the keyboard, false hides it.
        observe(viewLifecycleOwner, viewModel.toggleKeyboardListener) {
            if(it) {
                showKeyboard()
            } else {
                hideKeyboard()
            }
        }

    }

    private fun initRecyclerView() {
        addMembersAdapter = BaseAdapter(binding.shoppingListInviteMembersRecyclerView,this)

        binding.shoppingListInviteMembersRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@InviteMembersToListFragment.context)
            setHasFixedSize(true)
        }

        // Uses the view lifecycle owner, so the adapter stops receiving listItems updates when the
        // view is destroyed.
        addMembersAdapter.setObservableData(viewLifecycleOwner, viewModel.listItems)

        BindingAdapterUtils.setRecyclerViewOnScrollListener(binding.shoppingListInviteMembersRecyclerView, viewModel.onScrollListener)

    }

    /**
     * Falls back to an empty title when the view model has no list.
     */
    override val toolbarTitle: String get() = viewModel.shoppingList?.name.orEmpty()

    /**
     * Returning true marks the press as handled, so only the pop to the stored tag takes place.
     */
    override fun onBackPressed(): Boolean {
        popBackToFragment(viewModel.navigatedFromFragmentWithTag)
        return true
    }

    companion object {
        /**
         * Defaults show the skip button, start with no existing members and set no owner. Values
         * are held only in fields, not in an arguments Bundle.
         */
        fun newInstance(shoppingList: ShoppingList?, navigatedFromFragmentWithTag: String, showSkipButton : Boolean = true, existingMembers : ArrayList<String> = arrayListOf(), owner : String? = null) : InviteMembersToListFragment {
            return InviteMembersToListFragment().apply {
                this.shoppingList = shoppingList
                this.navigatedFromFragmentWithTag = navigatedFromFragmentWithTag
                this.showSkipButton = showSkipButton
                this.existingMembers = existingMembers
                this.owner = owner
            }
        }
    }

}
