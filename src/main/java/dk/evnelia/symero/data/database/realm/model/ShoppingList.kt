/*
 * Stores one shopping list as a Realm object that also carries a sync marker. The marker is
 * persisted as a string key and exposed through the actionToBeSynced property, which converts
 * between the key and the enum value.
 */
package dk.evnelia.symero.data.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class ShoppingList : RealmObject, SyncableRealmObject {

    @PrimaryKey
    @RealmField(name = "shoppingListId")
    var shoppingListId: Long = -1L
    @RealmField(name = "remoteShoppingListId")
    var remoteShoppingListId: Long? = null
    @RealmField(name = "name")
    var name: String = ""
    @RealmField(name = "weight")
    var weight: Long = 0L
    @RealmField(name = "count")
    var count: Long = 0L
    @RealmField(name = "isowner")
    var isowner: Boolean = false
    @RealmField(name = "isshared")
    var isshared: Boolean = false
    @RealmField(name = "inviteId")
    var inviteId: String? = null
    @RealmField(name = "listOwner")
    var listOwner: String? = null
    @RealmField(name = "lastModified")
    var lastModified: String? = null
    @RealmField(name = "actionToBeSynced")
    private var actionToBeSyncedKey: String? = SyncableRealmObject.Companion.ActionToBeSynced.None.action
    @RealmField(name = "isDefaultList")
    var isDefaultList: Boolean = false

    constructor()

    constructor(shoppingListId: Long) {
        this.shoppingListId = shoppingListId
    }

    fun isInvite(): Boolean = inviteId != null

    var actionToBeSynced: SyncableRealmObject.Companion.ActionToBeSynced
        get() = getActionByKey(actionToBeSyncedKey!!)
        set(action) {
            this.actionToBeSyncedKey = action.action
        }

    /**
     * Copies every stored field except actionToBeSyncedKey and isDefaultList, so this object keeps
     * its own sync marker and default-list flag.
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
