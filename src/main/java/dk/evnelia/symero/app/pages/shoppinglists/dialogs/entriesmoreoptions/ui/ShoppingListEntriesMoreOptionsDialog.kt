/*
 * Shows a menu of options for one shopping list, forwarding every tap to the view model and
 * reflecting view-model state back onto the buttons. newInstance stores the list and listener on
 * the instance, and onViewCreated wires the click handlers and observers, then passes both values
 * to the view model. Buttons are enabled or greyed depending on whether the list has entries or
 * crossed-out entries. The members row is shown or hidden, and its label changes for owners.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel.ShoppingListEntriesMoreOptionsListener
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel.ShoppingListEntriesMoreOptionsViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.databinding.FragmentDialogShoppinglistEntriesMoreOptionsBinding
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class ShoppingListEntriesMoreOptionsDialog : Hilt_ShoppingListEntriesMoreOptionsDialog() {

    companion object {
        /**
         * Both values are kept only in fields of this instance; if either is null, onViewCreated
         * leaves the matching view-model value unset.
         */
        fun newInstance(shoppingList: ShoppingList, listener: ShoppingListEntriesMoreOptionsListener) : ShoppingListEntriesMoreOptionsDialog {
            return  ShoppingListEntriesMoreOptionsDialog().apply {
                this.shoppingList = shoppingList
                this.listener = listener
            }
        }
    }

    /**
     * Assigned in onCreateDialogContentView; because it is lateinit, any read before that throws.
     */
    private lateinit var binding : FragmentDialogShoppinglistEntriesMoreOptionsBinding

    /**
     * Scoped to this fragment through the viewModels delegate.
     */
    private val viewModel : ShoppingListEntriesMoreOptionsViewModel by viewModels()

    private var shoppingList: ShoppingList? = null
    private var listener: ShoppingListEntriesMoreOptionsListener? = null

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogShoppinglistEntriesMoreOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
        setupObservers()
        // The null checks let a dialog built without newInstance still open, with the view model
        // receiving neither the list nor the listener.
        shoppingList?.let { viewModel.setShoppingList(it) }
        listener?.let { viewModel.listener = it }
    }

    private fun setupBinding() = with(binding){
        viewMembersButton.setOnClickListener { viewModel.viewMembersClicked() }
        shareListLayout.setOnClickListener { viewModel.shareShoppingListClicked() }
        editListButton.setOnClickListener { viewModel.editShoppingListClicked() }
        deleteCrossedOutEntries.setOnClickListener { viewModel.deleteCrossedOutEntriesClicked() }
        deleteAllEntriesButton.setOnClickListener { viewModel.deleteAllEntriesClicked() }
    }

    private fun setupObservers(){
        // Each closeDialogListener emission dismisses the dialog, whatever value it carries.
        observe(viewModel.closeDialogListener) { dismissDialog() }
        observe(viewModel.showMembersItem){
            binding.viewMembersButton.visibility = if(it) View.VISIBLE else View.GONE
            binding.viewMembersDivider.visibility = if(it) View.VISIBLE else View.GONE
        }
        observe(viewModel.isOwner){
            binding.viewMembersButtonText.text = if(it) getString(R.string.pages_list_entries_option_add_remove_members) else getString(R.string.pages_list_entries_option_view_members)
        }
        // Share, edit and delete-all depend only on whether any entries exist; an empty list greys
        // out all three together.
        observe(viewModel.shoppingListEntries){
            toggleButton(binding.shareListLayout, binding.shareListText, it.isNotEmpty())
            toggleButton(binding.editListButton, binding.editListText, it.isNotEmpty())
            toggleButton(binding.deleteAllEntriesButton, binding.deleteAllEntriesText, it.isNotEmpty())
        }
        observe(viewModel.hasCrossedOutEntries){
            toggleButton(binding.deleteCrossedOutEntries, binding.deleteCrossedOutEntriesText, it)
        }
    }

    /**
     * Only clickability and text colour change; the button stays visible and keeps its click
     * listener.
     */
    private fun toggleButton(button: View, text: TextView, enable: Boolean){
        button.isClickable = enable
        if(enable){ text.setTextColor(resources.getColor(R.color.black)) } else { text.setTextColor(resources.getColor(R.color.grey)) }
    }

    /**
     * Together these make the dialog size itself to its content in both directions.
     */
    override fun wrapDialogWidth(): Boolean = true
    override fun wrapDialogHeight(): Boolean = true
}
