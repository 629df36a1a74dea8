/*
 * Event for creating a shopping list, carrying the new list's ID and name under shoppingListID and
 * shoppingListName.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoCreateShoppingList extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;

    /**
     * The accept, decline, delete and member-left events share this two-field shape; only the Type
     * constant differs.
     */
    public DoCreateShoppingList(String logSessionID, String shoppingListID, String shoppingListName) {
        super(logSessionID, Type.DO_CREATE_SHOPPINGLIST);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
    }
}
