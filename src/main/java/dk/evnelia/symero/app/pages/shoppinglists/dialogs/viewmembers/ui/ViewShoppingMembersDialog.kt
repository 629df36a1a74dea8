/*
 * A dialog fragment that lists the members of a shopping list through a data-bound layout.
 * newInstance stores the list in a field, and onCreateDialogContentView then passes it, the
 * headline and the member labels to the view model. onViewCreated subscribes to the view model's
 * close signal and dismisses the dialog whenever it fires.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.databinding.FragmentDialogViewShoppinglistMembersBinding
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class ViewShoppingMembersDialog() : Hilt_ViewShoppingMembersDialog() {
    companion object {
        fun newInstance(shoppingList: ShoppingList): ViewShoppingMembersDialog {
            val dialog = ViewShoppingMembersDialog()
            // The list is kept only in this instance field and not in a Bundle, so an instance
            // recreated by the system starts with a null list.
            dialog.shoppingList = shoppingList
            return dialog
        }
    }

    /**
     * When this is null the whole let block below is skipped, and the view model gets no list,
     * headline or labels.
     */
    private var shoppingList: ShoppingList? = null
    private val viewModel: ViewShoppingListMembersDialogViewModel by viewModels()

    override fun onCreateDialogContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentDialogViewShoppinglistMembersBinding>(
            LayoutInflater.from(activity), R.layout.fragment_dialog_view_shoppinglist_members, null, false)

        binding.viewShoppingListMembersViewModel = viewModel
        // Needed so bound LiveData values in the layout refresh while this dialog's lifecycle is
        // active.
        binding.lifecycleOwner = this

        shoppingList?.let { list ->
            viewModel.setShoppingList(list)
            // For a list named Milk, the headline is the members-of-the-list string, a space, then
            // "Milk" in double quotes.
            viewModel.setHeadline(
                getString(R.string.pages_list_members_of_the_list) + " \"" + list.name + "\"")
            viewModel.membersString = getString(R.string.pages_list_members_of_the_list)
            viewModel.memberString = getString(R.string.pages_list_member_of_the_list)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission of closeDialogListener dismisses the dialog.
        observe(this, viewModel.closeDialogListener) {
            dismissDialog()
        }
    }

    override fun getDialogSize(): MTBaseDialogFragment.DialogSize {
        return MTBaseDialogFragment.DialogSize.MEDIUM
    }

    override fun wrapDialogHeight(): Boolean {
        return true
    }
}
