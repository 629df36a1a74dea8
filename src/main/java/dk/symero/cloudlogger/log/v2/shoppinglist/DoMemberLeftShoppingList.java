/*
 * Event for a member leaving a shopping list, carrying the list's ID and name under shoppingListID
 * and shoppingListName.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoMemberLeftShoppingList extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;

    /**
     * Same fields and keys as the accept, decline and delete list events; only
     * Type.DO_MEMBER_LEFT_SHOPPINGLIST differs.
     */
    public DoMemberLeftShoppingList(String logSessionID, String shoppingListID, String shoppingListName) {
        super(logSessionID, Type.DO_MEMBER_LEFT_SHOPPINGLIST);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
    }
}
