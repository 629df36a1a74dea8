/*
 * Event for sharing a shopping list by email: it logs the list's ID and name and the address
 * given.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoShareShoppingList extends BaseShoppingListLog {
    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;
    /**
     * Serialized as invitedEmail, the same key DoDeleteShoppingListMember uses for its email.
     */
    @SerializedName("invitedEmail")
    private String invitedEmail;

    /**
     * Parameters run session ID, list ID, list name, then email; all Strings, so the order is
     * unchecked.
     */
    public DoShareShoppingList(String logSessionID, String shoppingListID, String shoppingListName, String invitedEmail) {
        super(logSessionID, Type.DO_SHARE_SHOPPINGLIST);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
        this.invitedEmail = invitedEmail;
    }
}
