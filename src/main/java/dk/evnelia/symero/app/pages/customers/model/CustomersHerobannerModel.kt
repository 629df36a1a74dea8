/*
 * Describes a full-width list row that hands a list of hero banners and the customers view model
 * to a data-binding layout. Its identity value comes from the class name, and its content value
 * from that name plus the banner list.
 */
package dk.evnelia.symero.app.pages.customers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel
import dk.evnelia.symero.data.api.models.HeroBanner
import java.util.Objects

class CustomersHerobannerModel(private val heroBanners: ArrayList<HeroBanner>, val customersViewModel: CustomersViewModel) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        // Generated data binding variable ids
        binding.setVariable(25, heroBanners)
        binding.setVariable(27, customersViewModel)
    }

    override fun checkItem() =
        Objects.hash("CustomersHerobannerModel")

    override fun checkContent(): String {
        var s = "CustomersHerobannerModel"
        // Appends the list's toString form, which is built from each HeroBanner's own toString, so
        // a banner change shows up here only if that string reflects it.
        s += heroBanners
        return s
    }

    override fun getItemLayoutRes() = R.layout.list_item_customers_hero_banner

    override fun isFullSpanWidth() = true
}
