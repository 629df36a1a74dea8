/*
 * Log message of type DO_SHOPPINGLIST_ENTRY_REMOVE_CROSSED_OUT that carries a shopping list's ID
 * and name and one entry's ID and name, along with the session ID.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoShoppingListEntryRemoveCrossedOut extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;
    @SerializedName("shoppingListEntryID")
    private String shoppingListEntryID;
    @SerializedName("shoppingListEntryName")
    private String shoppingListEntryName;

    public DoShoppingListEntryRemoveCrossedOut(String logSessionID, String shoppingListID,
            String shoppingListName, String shoppingListEntryID,
            String shoppingListEntryName) {
        // The constructor fixes the message type, so callers pass only the session ID and the list
        // data.
        super(logSessionID, Type.DO_SHOPPINGLIST_ENTRY_REMOVE_CROSSED_OUT);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
        this.shoppingListEntryID = shoppingListEntryID;
        this.shoppingListEntryName = shoppingListEntryName;
    }
}
