/*
 * Event for accepting a shopping list, carrying the list's ID and name under shoppingListID and
 * shoppingListName next to the session data.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoAcceptShoppingList extends BaseShoppingListLog {

    /**
     * Unlike the favorite and offer fields, these are not final, though only the constructor
     * assigns them.
     */
    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;

    public DoAcceptShoppingList(String logSessionID, String shoppingListID, String shoppingListName) {
        super(logSessionID, Type.DO_ACCEPT_SHOPPINGLIST);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
    }
}
