/*
 * Adapter list item that hosts the hero banner carousel's Compose view and decides when the banner
 * is visible enough to send a scroll logging event. The same visibility test runs on two paths:
 * the carousel view model's sendEventWhenBannerIsVisible callback, installed once that view model
 * is created, and onRecyclerViewScrolled. Both paths measure the overlay view captured in
 * setBindingVariables, so the test can pass only after binding, and only while the customers
 * fragment visibility flow holds true.
 */
package dk.evnelia.symero.app.pages.customers.model

import android.graphics.Rect
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerUIWrapper
import dk.evnelia.symero.commons.ComposeCompatibilityView
import dk.evnelia.symero.commons.di.CustomersFragmentVisibilityStateFLow
import dk.evnelia.symero.databinding.ListItemComposeContainerBinding
import java.util.Objects

class NewHerobannerModel(
    val newHeroBannerUIWrapper: NewHeroBannerUIWrapper,
    val customersFragmentVisibilityStateFLow: CustomersFragmentVisibilityStateFLow
): BaseAdapterModel() {
    /**
     * The binding's composeOverlay view, null until setBindingVariables runs; while it is null
     * both rects stay empty, 0 > 0 fails, and no event is sent.
     */
    private var composeCompatibilityViewFromBinding: View? = null

    init {
        // The installed lambda reads the overlay field when it runs, not when it is set, so it
        // measures whichever view was bound last.
        newHeroBannerUIWrapper.onHeroBannerCarouselVmCreated = {
            newHeroBannerUIWrapper.heroBannerCarouselVm.sendEventWhenBannerIsVisible = {
                val recyclerBounds = Rect()
                val listItemBounds = Rect()

                composeCompatibilityViewFromBinding?.getGlobalVisibleRect(recyclerBounds)
                composeCompatibilityViewFromBinding?.getLocalVisibleRect(listItemBounds)

                val minimumHeightRequirement = listItemBounds.bottom / 2
                val heightOfList = recyclerBounds.bottom - recyclerBounds.top

                newHeroBannerUIWrapper.heroBannerCarouselVm.cancelScrollLoggingEvent()

                if (heightOfList > minimumHeightRequirement && customersFragmentVisibilityStateFLow.customersFragmentVisibilityStateFLow.value) {
                    newHeroBannerUIWrapper.heroBannerCarouselVm.sendScrollLoggingEvent()
                }
            }
        }
    }

    /**
     * Wraps the wrapper's carousel view once, at construction.
     */
    val composeCompatibilityView: ObservableField<ComposeCompatibilityView> =
        ObservableField(newHeroBannerUIWrapper.newCarouselComposeCompatibilityView)

    /**
     * Constant values, so any two instances match each other in item and content checks.
     */
    override fun checkItem(): Int {
        return Objects.hash("NewHerobanner")
    }

    override fun checkContent(): String {
        return "NewHerobanner"
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_compose_container
    }

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        val applicationVersionsItemBinding: ListItemComposeContainerBinding =
            binding as ListItemComposeContainerBinding

        // Captured for the visibility measurements, which both read this field.
        this.composeCompatibilityViewFromBinding = applicationVersionsItemBinding.composeOverlay

        // Exposes this model to the layout through its data-binding variable id.
        binding.setVariable(91, this)
    }

    override fun isFullSpanWidth(): Boolean {
        return true
    }

    fun onRecyclerViewScrolled(dx: Int, dy: Int){
        val recyclerBounds = Rect()
        val listItemBounds = Rect()

        composeCompatibilityViewFromBinding?.getGlobalVisibleRect(recyclerBounds)
        composeCompatibilityViewFromBinding?.getLocalVisibleRect(listItemBounds)

        // The visible height in window coordinates must exceed half the local visible bottom: a
        // local bottom of 400 gives a threshold of 200, and a global rect spanning 500 to 800
        // (height 300) passes.
        val minimumHeightRequirement = listItemBounds.bottom / 2
        val heightOfList = recyclerBounds.bottom - recyclerBounds.top

        // The cancel runs on every check, before the conditional send, so a check that fails still
        // cancels.
        newHeroBannerUIWrapper.heroBannerCarouselVm.cancelScrollLoggingEvent()

        if (heightOfList > minimumHeightRequirement && customersFragmentVisibilityStateFLow.customersFragmentVisibilityStateFLow.value) {
            newHeroBannerUIWrapper.heroBannerCarouselVm.sendScrollLoggingEvent()
        }

    }
}
