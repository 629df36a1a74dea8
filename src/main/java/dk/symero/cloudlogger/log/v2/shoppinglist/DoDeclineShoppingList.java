/*
 * Event for declining a shopping list; it carries the list ID and name, serialized as
 * shoppingListID and shoppingListName.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoDeclineShoppingList extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;

    /**
     * Only the Type constant, DO_DECLINE_SHOPPINGLIST, sets this apart from DoAcceptShoppingList.
     */
    public DoDeclineShoppingList(String logSessionID, String shoppingListID, String shoppingListName) {
        super(logSessionID, Type.DO_DECLINE_SHOPPINGLIST);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
    }
}
