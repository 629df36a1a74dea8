/*
 * Event for removing a member from a shopping list: it logs the list's ID and name plus an email
 * address.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoDeleteShoppingListMember extends BaseShoppingListLog {

    @SerializedName("shoppingListID")
    private String shoppingListID;
    @SerializedName("shoppingListName")
    private String shoppingListName;
    /**
     * Written under invitedEmail, the same key DoShareShoppingList uses, so both events expose the
     * address under one name.
     */
    @SerializedName("invitedEmail")
    private String invitedEmail;

    /**
     * The email comes last, after the list ID and name; all are Strings, so the order must be kept
     * by hand.
     */
    public DoDeleteShoppingListMember(String logSessionID, String shoppingListID,
            String shoppingListName, String invitedEmail) {
        super(logSessionID, Type.DO_DELETE_SHOPPINGLIST_MEMBER);
        this.shoppingListID = shoppingListID;
        this.shoppingListName = shoppingListName;
        this.invitedEmail = invitedEmail;
    }
}
