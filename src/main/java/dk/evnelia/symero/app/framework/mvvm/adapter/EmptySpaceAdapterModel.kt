/*
 * Full-width list item that shows the empty-space layout and binds no variables.
 */
package dk.evnelia.symero.app.framework.mvvm.adapter

import androidx.databinding.ViewDataBinding

import dk.evnelia.symero.R

import java.util.Objects

class EmptySpaceAdapterModel : BaseAdapterModel() {
    override fun getItemLayoutRes(): Int = R.layout.list_item_empty_space
    override fun isFullSpanWidth(): Boolean = true
    override fun setBindingVariables(binding: ViewDataBinding) {

    }

    /**
     * Both keys are constants, so DiffUtil treats every EmptySpaceAdapterModel as the same,
     * unchanged item; the strings differ from EmptyAdapterModel's.
     */
    override fun checkItem(): Int {
        return Objects.hash("EmptySpaceAdapterModel")
    }

    override fun checkContent(): String {
        return "EmptySpaceAdapterModel"
    }

}
