/*
 * Adapter row for one shopping list entry, drawn with the advert layout when advertId is set.
 * Tapping the row outside edit mode flips the crossed-out state on both the entry and the
 * observable, logs the change to the cloud logger, and after 250 ms hands the entry to the view
 * model. In edit mode the row shows edit controls and a move handle. Crossed-out entries get no
 * handle and cannot be dragged.
 */
package dk.evnelia.symero.app.pages.shoppinglists.entries.model

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import java.util.Objects

class ShoppingListEntryModel(
        val viewModel: ShoppingListEntriesViewModel,
        val shoppingListEntry: ShoppingListEntry,
        val shoppingListRepository: ShoppingListRepository
) : BaseAdapterModel() {
    var crossedOut: ObservableBoolean = ObservableBoolean(false)

    val shoppingListEntryMoveIconVisibility = ObservableInt(View.VISIBLE)

    init {
        // Seeded once from the entry; afterwards the click handler keeps both in sync.
        crossedOut.set(shoppingListEntry.crossedOut)
    }

    val editEnabled = ObservableBoolean(false)
    val editEnabledVisibility = ObservableInt(View.GONE)

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)

        // Data binding variable ids
        binding.setVariable(65, viewModel)
        binding.setVariable(66, shoppingListEntry)
        binding.setVariable(68, this)

        if (shoppingListEntry.advertId != null) {
            // Only advert rows get variable 67, which is true when the entry has a valid date and
            // validTo has not expired.
            binding.setVariable(67, shoppingListEntry.hasValidDate() && !DateTimeUtil.isExpired(shoppingListEntry.validTo))
        }

        viewModel.shoppingListEntriesEditModeEnabled.observe(lifeCycleOwner) {
            editEnabled.set(it!!)

            editEnabledVisibility.set(if (it) View.VISIBLE else View.GONE)

            // Crossing out only happens outside edit mode, where the icon is already hidden, so
            // this observer is the only place the icon needs setting.
            if (it && !crossedOut.get()) {
                shoppingListEntryMoveIconVisibility.set(View.VISIBLE)
            }
            else {
                shoppingListEntryMoveIconVisibility.set(View.GONE)
            }
        }
    }

    fun onShoppingListEntryClicked() {
        // Comparing with false means a flag that is still null also ignores the tap.
        if (viewModel.shoppingListEntriesEditModeEnabled.value == false) {
            TrackingService.getInstance().shoppingListEntryClicked()

            // Holds the state before the tap: false here means the entry becomes crossed out and
            // the crossed-out event is logged.
            val crossOut = crossedOut.get()
            shoppingListEntry.crossedOut = !crossOut
            crossedOut.set(!crossOut)

            // If the list is not found, nothing is logged, but the state has already flipped and
            // the callback is still posted.
            shoppingListRepository.getShoppingListById(shoppingListEntry.shoppingListId)?.let { shoppingList ->
                if (!crossOut) {
                    CloudServiceHelperV2.getInstance().logDoShoppingListEntryCrossedOut(
                        (shoppingList.remoteShoppingListId ?: shoppingList.shoppingListId).toString(),
                        shoppingList.name,
                        (shoppingListEntry.remoteEntryId ?: shoppingListEntry.entryId).toString(),
                        shoppingListEntry.title
                    )
                }
                else {
                    CloudServiceHelperV2.getInstance().logDoShoppingListEntryRemoveCrossedOut(
                        (shoppingList.remoteShoppingListId ?: shoppingList.shoppingListId).toString(),
                        shoppingList.name,
                        (shoppingListEntry.remoteEntryId ?: shoppingListEntry.entryId).toString(),
                        shoppingListEntry.title
                    )
                }
            }

            // The view model is told only after 250 ms on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.onShoppingListEntryCrossedOut(shoppingListEntry)
            }, 250)
        }
    }

    override fun isDraggable(): Boolean {
        return !shoppingListEntry.crossedOut
    }

    override fun checkItem(): Int {
        // Row identity depends only on entryId, while checkContent decides whether that row
        // changed.
        return Objects.hash(shoppingListEntry.entryId.toInt())
    }

    override fun checkContent(): String {
        // Any change to title, crossed-out state, either id or weight changes this key.
        return "ShoppingListEntryModel" +
                shoppingListEntry.title + "_" +
                crossedOut.get() + "_" +
                shoppingListEntry.remoteEntryId + "_" +
                shoppingListEntry.entryId + "_" +
                shoppingListEntry.weight
    }

    override fun getItemLayoutRes(): Int {
        return if (shoppingListEntry.advertId == null) {
            R.layout.viewholder_item_shoppinglist_entry
        }
        else {
            R.layout.viewholder_item_shoppinglist_advert_entry
        }
    }
}
