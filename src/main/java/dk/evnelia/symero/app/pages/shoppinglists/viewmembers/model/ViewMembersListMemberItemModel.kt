/*
 * Models one member row of a shopping list. It binds the view model, the member and the item
 * itself to the member layout, and runs member deletion in its own coroutine scope. deleteMember
 * sets the observable itemLoading flag, which the bound layout can read while the view model
 * removes the member.
 */
package dk.evnelia.symero.app.pages.shoppinglists.viewmembers.model

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMember
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewMembersListMemberItemModel(private val viewModel: ViewShoppingListMembersViewModel, var member: ResponseShoppingListMember) :
    BaseAdapterModel(), CoroutineScope {

    /**
     * This is the parent job of every coroutine launched from this item, and those coroutines
     * start on the IO dispatcher.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    /**
     * Starts as false and is changed only on the main dispatcher inside deleteMember.
     */
    var itemLoading = ObservableField<Boolean>(false)

    override fun setBindingVariables(binding: ViewDataBinding) {
        // Data binding variable ids of the view model, the member and this item
        binding.setVariable(90, viewModel)
        binding.setVariable(69, member)
        // Binding the item itself gives the layout access to deleteMember and itemLoading.
        binding.setVariable(86, this)
    }

    fun deleteMember(){
        launch {
            // The flag is set in a child coroutine on Main that is not awaited, so the delete call
            // can start before the flag is set.
            launch(Dispatchers.Main){ itemLoading.set(true) }
            viewModel.deleteMember(member)
            // Keep the loading state shown for a while after the delete request
            delay(TimeUnit.SECONDS.toMillis(5))
            // Runs about 5000 ms after viewModel.deleteMember returns, and is never reached if
            // that call throws.
            launch(Dispatchers.Main){ itemLoading.set(false) }
        }
    }

    override fun checkItem(): Int {
        // Two items with the same member.id match, even if their name or invite state differs.
        return Objects.hash("ViewMembersListMemberItemModel", member.id)
    }

    override fun checkContent(): String {
        // Changes when the name or inviteAccepted changes, so accepting an invite turns a "_false"
        // suffix into "_true".
        return "ViewMembersListMemberItemModel_${member.name}_${member.inviteAccepted}"
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.viewholder_item_view_member
    }
}
