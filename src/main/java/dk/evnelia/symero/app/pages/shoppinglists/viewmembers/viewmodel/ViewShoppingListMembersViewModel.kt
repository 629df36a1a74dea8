/*
 * Builds the item list for a shopping list's members screen and starts member syncs. Setting the
 * shopping list fires a property callback that syncs members when online and calls loadContent,
 * which replaces viewMembersItems with a LiveData mapped from the repository's members observable.
 * Each emission rebuilds the rows, refreshes ownerName, members and allowMoreInvites, and clears
 * isSyncing. Observers must read getViewMembersItems only after setShoppingList, since loadContent
 * swaps the LiveData instance and an earlier instance gets no updates.
 */
package dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel

import android.os.Handler
import android.os.Looper

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.model.ViewMembersListAddMemberButtonItemModel
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.model.ViewMembersListMemberHeadlineModel
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.model.ViewMembersListMemberItemModel
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.model.ViewMembersListMemberOwnerItemModel
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMember
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.network.ConnectivityService

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Implementing OnRefreshListener lets this view model be handed straight to a SwipeRefreshLayout,
 * whose pull gesture then calls syncMembers.
 */
class ViewShoppingListMembersViewModel @Inject constructor(private val userRepository: UserRepository,
                                                           private val connectivityService: ConnectivityService,
                                                           private val shoppingListRepository: ShoppingListRepository) : BaseViewModel(), SwipeRefreshLayout.OnRefreshListener {

    private var ownerName = ""
    /**
     * Holds the member list from the latest emission, which getMemberNames and the invite check
     * read; it stays empty until the first emission arrives.
     */
    private var members = ArrayList<ResponseShoppingListMember>()
    private lateinit var viewMembersItems: MutableLiveData<List<BaseAdapterModel>>
    /**
     * One headline model is reused in every rebuilt list, so setHeadlineString changes the text
     * shown in later lists too.
     */
    private val membersHeadline = ViewMembersListMemberHeadlineModel("")
    private val shoppingList = ObservableField<ShoppingList>()
    private val allowMoreInvites = ObservableField<Boolean>(false)
    private val enabledSwipeToRefresh = ObservableField<Boolean>(false)
    private val isSyncing = ObservableField<Boolean>(false)
    private val addMemberButtonListener = ActionLiveData<Boolean>()

    init {
        viewMembersItems = MutableLiveData<List<BaseAdapterModel>>()
        // Login and connectivity are read once here; later connectivity changes arrive through
        // onConnectionChanged.
        enabledSwipeToRefresh.set(userRepository.isLoggedIn && connectivityService.isConnected)
        allowMoreInvites.set(false)
        // Fires on every set of shoppingList. While offline nothing is synced, but the item list
        // is still built, so the members that a later sync brings reach it.
        shoppingList.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                shoppingList.get()?.let {
                    if (connectivityService.isConnected) shoppingListRepository.syncMembers(it.shoppingListId)
                    loadContent(it)
                }
            }
        })
    }

    fun getOwner() = ownerName

    fun setOwner(owner: String) {
        this.ownerName = owner
    }

    fun getViewMembersItems() = viewMembersItems

    fun setViewMembersItems(viewMembersItems: MutableLiveData<List<BaseAdapterModel>>) {
        this.viewMembersItems = viewMembersItems
    }

    fun getShoppingList() = shoppingList

    fun getAllowMoreInvites(): ObservableField<Boolean> {
        return allowMoreInvites
    }

    fun getEnabledSwipeToRefresh(): ObservableField<Boolean> {
        return enabledSwipeToRefresh
    }

    fun isSyncing(): ObservableField<Boolean> {
        return isSyncing
    }

    fun getAddMemberButtonListener() = addMemberButtonListener

    fun setHeadlineString(headline: String) {
        membersHeadline.headline = headline
    }

    private fun loadContent(shoppingList: ShoppingList) {
        // Each call replaces the field with a new mapped LiveData, whose mapping block runs only
        // while it is observed; the cast works only while map returns a MutableLiveData subclass.
        viewMembersItems = shoppingListRepository.getShoppingListMembersObservable(shoppingList).map { shoppingListMember ->
            val viewMembersItems = mutableListOf<BaseAdapterModel>()
            viewMembersItems.add(membersHeadline)
            members = shoppingListMember.members

            // The owner falls back to the signed-in profile's email, then to an empty string, and
            // an empty owner adds no owner row below.
            setOwner(shoppingListMember.owner ?: userRepository.profile.get()?.email ?: "")
            val currentMemberCount = members.count()
            // A missing limit becomes 0, which turns invites off; 3 members with a limit of 5
            // allows invites, and 5 members with a limit of 5 does not.
            val maxMembers = shoppingListRepository.getMemberAndInviteLimit().get() ?: 0
            allowMoreInvites.set(currentMemberCount < maxMembers)

            if (getOwner().isNotEmpty()) {
                viewMembersItems.add(ViewMembersListMemberOwnerItemModel(this, getOwner()))
            }

            members.forEach { member ->
                viewMembersItems.add(ViewMembersListMemberItemModel(this, member))
            }

            // The button row is always last and is added even when invites are not allowed; the
            // click then reports false.
            viewMembersItems.add(ViewMembersListAddMemberButtonItemModel(this))
            // Clearing the flag here ends the refresh indicator as soon as data arrives, before
            // the five-second timer would.
            isSyncing.set(false)
            viewMembersItems
        } as MutableLiveData<List<BaseAdapterModel>>
    }

    fun setShoppingList(shoppingList: ShoppingList) {
        this.shoppingList.set(shoppingList)
    }

    fun onAddMemberButtonClicked() {
        // Both true and false are sent, so the screen can react to a click when the limit is
        // reached; nothing is sent while the value is null.
        allowMoreInvites.get()?.let {
            addMemberButtonListener.sendAction(it)
        }
    }

    fun deleteMember(member: ResponseShoppingListMember) {
        // Does nothing if no shopping list has been set yet.
        shoppingList.get()?.let { shoppingListRepository.deleteShoppingListMember(it, member) }
    }

    /**
     * Names follow the order of the last emission and leave out the owner, which is stored only in
     * ownerName.
     */
    fun getMemberNames(): ArrayList<String> = ArrayList<String>().apply { members.forEach { add(it.name) } }

    fun onConnectionChanged(isConnected: Boolean) {
        enabledSwipeToRefresh.set(userRepository.isLoggedIn && isConnected)
    }

    fun syncMembers() {
        isSyncing.set(true)
        // Clear the syncing state after five seconds even if no new data arrives
        Handler(Looper.getMainLooper()).postDelayed({
            isSyncing.set(false)
        }, TimeUnit.SECONDS.toMillis(5))
        // With no shopping list set, nothing is synced, yet the flag still shows syncing until the
        // timer clears it.
        shoppingList.get()?.let { shoppingListRepository.syncMembers(it.shoppingListId) }
    }

    override fun onRefresh() {
        syncMembers()
    }
}
