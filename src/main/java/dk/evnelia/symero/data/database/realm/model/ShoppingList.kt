package dk.evnelia.symero.data.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * A local list keyed by shoppingListId, with an optional remote id and a pending sync action.
 */
open class ShoppingList : RealmObject, SyncableRealmObject {

    @PrimaryKey
    @RealmField(name = "shoppingListId")
    private var shoppingListId: Long = -1L
    @RealmField(name = "remoteShoppingListId")
    private var remoteShoppingListId: Long? = null
    @RealmField(name = "name")
    private var name: String = ""
    @RealmField(name = "weight")
    private var weight: Long = 0L
    @RealmField(name = "count")
    private var count: Long = 0L
    @RealmField(name = "isowner")
    private var isowner: Boolean = false
    @RealmField(name = "isshared")
    private var isshared: Boolean = false
    @RealmField(name = "inviteId")
    private var inviteId: String? = null
    @RealmField(name = "listOwner")
    private var listOwner: String? = null
    @RealmField(name = "lastModified")
    private var lastModified: String? = null
    /**
     * Stores the action's string key rather than the enum, and starts as the key of None.
     */
    @RealmField(name = "actionToBeSynced")
    private var actionToBeSynced: String? = SyncableRealmObject.Companion.ActionToBeSynced.None.action
    @RealmField(name = "isDefaultList")
    private var isDefaultList: Boolean = false

    constructor()

    constructor(shoppingListId: Long) {
        setShoppingListId(shoppingListId)
    }

    fun getShoppingListId(): Long = shoppingListId

    fun setShoppingListId(shoppingListId: Long) {
        this.shoppingListId = shoppingListId
    }

    fun getRemoteShoppingListId(): Long? = remoteShoppingListId

    fun setRemoteShoppingListId(remoteShoppingListId: Long?) {
        this.remoteShoppingListId = remoteShoppingListId
    }

    fun getName(): String = name

    fun setName(name: String) {
        this.name = name
    }

    fun getWeight(): Long = weight

    fun setWeight(weight: Long) {
        this.weight = weight
    }

    fun getCount(): Long = count

    fun setCount(count: Long) {
        this.count = count
    }

    fun getIsowner(): Boolean = isowner

    fun setIsowner(isowner: Boolean) {
        this.isowner = isowner
    }

    fun getIsshared(): Boolean = isshared

    fun setIsshared(isshared: Boolean) {
        this.isshared = isshared
    }

    fun getInviteId(): String? = inviteId

    fun setInviteId(inviteId: String?) {
        this.inviteId = inviteId
    }

    fun getListOwner(): String? = listOwner

    fun setListOwner(listOwner: String?) {
        this.listOwner = listOwner
    }

    fun getLastModified(): String? = lastModified

    fun setLastModified(lastModified: String?) {
        this.lastModified = lastModified
    }

    fun isDefaultList(): Boolean = isDefaultList

    fun setDefaultList(defaultList: Boolean) {
        this.isDefaultList = defaultList
    }

    /**
     * Any non-null inviteId counts as an invite, including an empty string.
     */
    fun isInvite(): Boolean = inviteId != null

    fun setActionToBeSynced(action: SyncableRealmObject.Companion.ActionToBeSynced) {
        this.actionToBeSynced = action.action
    }

    /**
     * The stored key is mapped back through getActionByKey, and the !! throws if it is null.
     */
    fun getActionToBeSynced(): SyncableRealmObject.Companion.ActionToBeSynced {
        return getActionByKey(actionToBeSynced!!)
    }

    /**
     * Copies every stored field except isDefaultList and actionToBeSynced, which keep this list's
     * own values. The primary key is copied as well.
     */
    fun copyParametersFromList(entry: ShoppingList) {
        this.shoppingListId = entry.shoppingListId
        this.remoteShoppingListId = entry.remoteShoppingListId
        this.name = entry.name
        this.weight = entry.weight
        this.count = entry.count
        this.isowner = entry.isowner
        this.isshared = entry.isshared
        this.inviteId = entry.inviteId
        this.listOwner = entry.listOwner
        this.lastModified = entry.lastModified
    }
}
