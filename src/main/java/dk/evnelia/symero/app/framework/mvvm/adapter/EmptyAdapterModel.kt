/*
 * Full-width list item that shows the empty layout and binds no variables.
 */
package dk.evnelia.symero.app.framework.mvvm.adapter

import androidx.databinding.ViewDataBinding

import dk.evnelia.symero.R

import java.util.Objects

class EmptyAdapterModel : BaseAdapterModel() {
    override fun getItemLayoutRes(): Int = R.layout.list_item_empty
    override fun isFullSpanWidth(): Boolean = true
    override fun setBindingVariables(binding: ViewDataBinding) {

    }

    override fun checkItem(): Int {
        // Both keys are constants, so DiffUtil treats any two EmptyAdapterModel instances as the
        // same, unchanged item.
        return Objects.hash("EmptyAdapterModel")
    }

    override fun checkContent(): String {
        return "EmptyAdapterModel"
    }

}
