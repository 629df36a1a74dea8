/*
 * Abstract base for shopping list events; it adds no fields and only forwards the session ID and
 * Type to LogMessage.
 */
package dk.symero.cloudlogger.log.v2.shoppinglist;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public abstract class BaseShoppingListLog extends LogMessage {

    public BaseShoppingListLog(String sessionId, Type type) {
        super(sessionId, type);
    }
}
