/*
 * Shows the members of one shopping list and lets the user open the invite screen. The list given
 * to newInstance goes to the view model in onCreateView, and the data-bound layout reads from that
 * view model. onViewCreated then links connectivity changes to member syncing, and links the
 * add-member signal to either the invite fragment or a limit toast.
 */
package dk.evnelia.symero.app.pages.shoppinglists.viewmembers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapter
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.ui.InviteMembersToListFragment
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.databinding.LayoutShoppinglistViewMembersBinding
import dk.evnelia.symero.services.network.ConnectivityLiveData

@AndroidEntryPoint
class ViewShoppingListMembersFragment : Hilt_ViewShoppingListMembersFragment() {
	private var shoppingList: ShoppingList? = null
	private val viewModel by viewModels<ViewShoppingListMembersViewModel>()
	private lateinit var viewMembersAdapter: BaseAdapter

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)

		viewModel.setHeadlineString(getString(R.string.pages_list_members_headline))
		// The view model keeps whatever list it already holds when this field is null.
		shoppingList?.let {
			viewModel.setShoppingList(it)
		}

		val binding = DataBindingUtil.inflate<LayoutShoppinglistViewMembersBinding>(inflater, R.layout.layout_shoppinglist_view_members, container, false)
		binding.viewMembersViewModel = viewModel
		binding.lifecycleOwner = this
		return binding.root
	}

	override val toolbarTitle: String get() {
		// Falls back to an empty title while the view model holds no list.
		return viewModel.getShoppingList().get()?.name ?: ""
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val context = requireContext()

		val networkLiveData = ConnectivityLiveData(context, true)
		networkLiveData.observe(viewLifecycleOwner) {
			// Syncing runs only when connected, but the view model hears about every connection
			// change, online or offline.
			if (it) {
				viewModel.syncMembers()
			}

			viewModel.onConnectionChanged(it)
		}

		val rv = view.findViewById<RecyclerView>(R.id.shoppingListViewMembersRecyclerView)!!
		viewMembersAdapter = BaseAdapter(rv, this)
		rv.layoutManager = LinearLayoutManager(context)
		rv.setHasFixedSize(true)

		// The adapter observes the items through the view's lifecycle, so updates stop once the
		// view is destroyed.
		viewMembersAdapter.setObservableData(viewLifecycleOwner, viewModel.getViewMembersItems())

		viewModel.getAddMemberButtonListener().observe(viewLifecycleOwner) {
			val list: ShoppingList? = viewModel.getShoppingList().get()
			// A true signal opens the invite screen with the current member names and owner, but
			// only if a list is loaded. A true signal with no list does nothing.
			if (list != null && it) {
				pushMTFragment(
					InviteMembersToListFragment.newInstance(
						list,
						fragmentTag,
						false,
						viewModel.getMemberNames(),
						viewModel.getOwner()
					)
				)
			} else if (!it) {
				Toast.makeText(context, getString(R.string.pages_list_invite_membererror_invite_limit_reached), Toast.LENGTH_SHORT).show()
			}
		}
	}

	companion object {
		/**
		 * Stores the list in a plain field so onCreateView can pass it to the view model.
		 */
		fun newInstance(shoppingList: ShoppingList): ViewShoppingListMembersFragment = ViewShoppingListMembersFragment().apply { this.shoppingList = shoppingList }
	}
}
