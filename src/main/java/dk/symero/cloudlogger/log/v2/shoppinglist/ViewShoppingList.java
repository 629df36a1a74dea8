/*
 * Log message of type VIEW_SHOPPINGLIST that adds the shopping list's ID and name, which Gson
 * writes under the keys shoppingListID and shoppingListName.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class ViewShoppingList extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;

    public ViewShoppingList(String logSessionID, String shoppingListID, String shoppingListName) {
        super(logSessionID, Type.VIEW_SHOPPINGLIST);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
    }
}
