/*
 * Event for removing a shopping list entry, with the same five fields and JSON keys as
 * DoCreateShoppingListEntry: list ID and name, entry ID and name, and advert ID.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoDeleteShoppingListEntry extends BaseShoppingListLog {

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
     * Parameters follow the same order as DoCreateShoppingListEntry, so a caller can pass
     * identical values to either event; only the Type, DO_DELETE_SHOPPINGLIST_ENTRY, tells them
     * apart.
     */
    public DoDeleteShoppingListEntry(String logSessionID, String shoppingListID,
            String shoppingListName, String shoppingListEntryID,
            String shoppingListEntryName, String advertID) {
        super(logSessionID, Type.DO_DELETE_SHOPPINGLIST_ENTRY);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
        this.shoppingListEntryID = shoppingListEntryID;
        this.shoppingListEntryName = shoppingListEntryName;
        this.advertID = advertID;
    }
}
