/*
 * An adapter row for a plain text suggestion, binding the text and a click callback into the
 * suggestion result layout.
 */
package dk.evnelia.symero.app.pages.autosuggestion.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel

class SuggestionResultItem(val suggestion: String, val callback: SuggestionResultItem.SuggestionCallback) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)

        binding.setVariable(80, suggestion)
        binding.setVariable(81, callback)

    }

    /**
     * The text itself is the key, so milk yields SuggestionResultItem_milk, and duplicate texts
     * share one key.
     */
    override fun checkContent(): String {
        return "SuggestionResultItem_" + suggestion
    }

    interface SuggestionCallback {

        fun onSuggestionClicked(suggestion: String)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_suggestion_result
    }
}
