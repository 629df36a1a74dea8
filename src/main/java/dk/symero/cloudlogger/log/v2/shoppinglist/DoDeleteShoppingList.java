/*
 * Event for deleting a shopping list, carrying the list's ID and name under shoppingListID and
 * shoppingListName.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoDeleteShoppingList extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;

    /**
     * Same two-field shape as the create, accept and decline events, told apart only by
     * Type.DO_DELETE_SHOPPINGLIST.
     */
    public DoDeleteShoppingList(String logSessionID, String shoppingListID, String shoppingListName) {
        super(logSessionID, Type.DO_DELETE_SHOPPINGLIST);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
    }
}
