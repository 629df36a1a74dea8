/*
 * Event for adding an entry to a shopping list: it records the list's ID and name, the entry's ID
 * and name, and an advert ID, each under its own JSON key.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoCreateShoppingListEntry extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;
    @SerializedName("shoppingListEntryID")
    private String shoppingListEntryID;
    @SerializedName("shoppingListEntryName")
    private String shoppingListEntryName;
    @SerializedName("advertID")
    private String advertID;

    /**
     * The five Strings after the session ID come in field order (list ID, list name, entry ID,
     * entry name, advert ID); the types can't catch a swap, so callers must keep that order.
     */
    public DoCreateShoppingListEntry(String logSessionID, String shoppingListID,
            String shoppingListName, String shoppingListEntryID,
            String shoppingListEntryName, String advertID) {
        super(logSessionID, Type.DO_CREATE_SHOPPINGLIST_ENTRY);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
        this.shoppingListEntryID = shoppingListEntryID;
        this.shoppingListEntryName = shoppingListEntryName;
        this.advertID = advertID;
    }
}
