/*
 * Event for crossing out a shopping list entry, logging the list's ID and name and the entry's ID
 * and name.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoShoppingListEntryCrossedOut extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;
    @SerializedName("shoppingListEntryID")
    private String shoppingListEntryID;
    /**
     * Unlike the create and delete entry events, this event carries no advertID, so only list and
     * entry data are sent.
     */
    @SerializedName("shoppingListEntryName")
    private String shoppingListEntryName;

    /**
     * After the session ID the four Strings follow field order: list ID, list name, entry ID,
     * entry name.
     */
    public DoShoppingListEntryCrossedOut(String logSessionID, String shoppingListID,
            String shoppingListName, String shoppingListEntryID,
            String shoppingListEntryName) {
        super(logSessionID, Type.DO_SHOPPINGLIST_ENTRY_CROSSED_OUT);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
        this.shoppingListEntryID = shoppingListEntryID;
        this.shoppingListEntryName = shoppingListEntryName;
    }
}
