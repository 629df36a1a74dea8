/*
 * Event for renaming a shopping list entry: it logs the list's ID and name, the entry ID, and the
 * entry's old and new names.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoRenameShoppingListEntry extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    /**
     * The list name is logged as a single value here, since only the entry is renamed.
     */
    @SerializedName("shoppingListName")
    private String shoppingListName;
    @SerializedName("shoppingListEntryID")
    private String shoppingListEntryID;
    /**
     * The entry name appears only as this old value and the new one below; there is no plain
     * shoppingListEntryName key in this event.
     */
    @SerializedName("oldShoppingListEntryName")
    private String oldShoppingListEntryName;
    @SerializedName("newShoppingListEntryName")
    private String newShoppingListEntryName;

    /**
     * After the session ID come list ID, list name, entry ID, old entry name, then new entry name;
     * all are Strings, so a swapped pair still compiles.
     */
    public DoRenameShoppingListEntry(String logSessionID, String shoppingListID,
            String shoppingListName, String shoppingListEntryID,
            String oldShoppingListEntryName, String newShoppingListEntryName) {
        super(logSessionID, Type.DO_RENAME_SHOPPINGLIST_ENTRY);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
        this.shoppingListEntryID = shoppingListEntryID;
        this.oldShoppingListEntryName = oldShoppingListEntryName;
        this.newShoppingListEntryName = newShoppingListEntryName;
    }
}
