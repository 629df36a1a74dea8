/*
 * A full-width row that holds the carousel's nested list and keeps that list's scroll state
 * between binds. The listener passed to the layout stores each state the layout reports. The next
 * bind hands that stored state back, so the carousel can resume where it was. Its content key
 * follows the view model's current carousel view holders.
 */
package dk.evnelia.symero.app.pages.customers.model

import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel
import java.util.Objects

class CustomersCarouselModel(val customersViewModel: CustomersViewModel) : BaseAdapterModel() {

    /**
     * Null until the layout first reports a state, so the first bind passes null.
     */
    private var recyclerViewState: Parcelable? = null

    private val recyclerViewListener = object: BindingAdaptersRecyclerViews.RecyclerViewListener {

        override fun onChangeRecyclerViewState(state: Parcelable?) {
            // Only stored here; it is read again at the next setBindingVariables.
            recyclerViewState = state
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_customers_carousel
    }

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(27, customersViewModel)
        // Passes the lifecycle owner held by the base model.
        binding.setVariable(53, lifeCycleOwner)
        binding.setVariable(62, recyclerViewListener)
        // Binds the state captured before this bind, not one produced by it.
        binding.setVariable(63, recyclerViewState)
    }

    override fun checkItem(): Int {
        return Objects.hash("CustomersCarouselModel")
    }

    override fun checkContent(): String {
        // The key changes whenever the hash of carouselViewHolders' current value changes; a null
        // value still gives a fixed string.
        return "CustomersCarouselModel_${Objects.hash(customersViewModel.carouselViewHolders.value)}"
    }

    override fun isFullSpanWidth(): Boolean {
        return true
    }

}
