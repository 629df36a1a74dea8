/*
 * Grid list item that shows one text across the full row span, using the full-height text layout.
 */
package dk.evnelia.symero.app.pages.common.adapter.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.GridAdapterModel

class FullHeightTextAdapterModel(var text : String = "") : GridAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(35, this)
    }

    override fun checkItem(): Int {
        return super.checkItem()
    }

    override fun checkContent(): String {
        // The content key is the class name followed by the text, so text "A" gives
        // "FullHeightTextAdapterModelA".
        return "FullHeightTextAdapterModel$text"
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_full_height_text
    }

    override fun isFullSpanWidth(): Boolean {
        return true
    }
}
