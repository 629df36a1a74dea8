/*
 * Adapter row for the button that toggles edit mode on the entries list. It binds itself and the
 * shared entries view model to its layout and keeps its title text in step with the view model's
 * edit-mode flag.
 */
package dk.evnelia.symero.app.pages.shoppinglists.entries.model

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel
import dk.evnelia.symero.util.observe

class ShoppingListEntriesEditButtonModel(
    private var viewModel: ShoppingListEntriesViewModel
) : BaseAdapterModel() {
    val title: ObservableField<String> = ObservableField("")

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)

        val context = binding.root.context

        // Data binding variable ids
        binding.setVariable(65, viewModel)
        binding.setVariable(56, this)

        // Runs on each change of the flag while lifeCycleOwner is active; the non-null assertion
        // throws if the flag is ever null.
        lifeCycleOwner.observe(viewModel.shoppingListEntriesEditModeEnabled) {
            if (it!!) {
                title.set(context.getString(R.string.pages_lists_edit_button_text_enabled))
            }
            else {
                title.set(context.getString(R.string.pages_list_edit_button_text_disabled))
            }
        }
    }

    /**
     * The content key is fixed, so title changes never count as a content change; they reach the
     * view through the observable title instead.
     */
    override fun checkContent(): String {
        return "ShoppingListEntriesEditButtonModel"
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.viewholder_item_shoppinglist_entries_edit
    }
}
