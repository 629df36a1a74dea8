/*
 * Event for renaming a shopping list, logging the list ID together with both the old and new
 * names.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoRenameShoppingList extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    /**
     * This event has no shoppingListName key; the name appears only as oldShoppingListName and
     * newShoppingListName.
     */
    @SerializedName("oldShoppingListName")
    private String oldShoppingListName;
    @SerializedName("newShoppingListName")
    private String newShoppingListName;

    /**
     * The old name comes before the new one; both are Strings, so reversing them compiles and logs
     * the rename backwards.
     */
    public DoRenameShoppingList(String logSessionID, String shoppingListID,
            String oldShoppingListName, String newShoppingListName) {
        super(logSessionID, Type.DO_RENAME_SHOPPINGLIST);
        this.shoppingListID = shoppingListID;
        this.oldShoppingListName = oldShoppingListName;
        this.newShoppingListName = newShoppingListName;
    }
}
