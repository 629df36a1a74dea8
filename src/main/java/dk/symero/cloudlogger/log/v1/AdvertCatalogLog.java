/*
 * Passes a message and a Type straight to LogMessage's constructor and adds no state of its own.
 */
package dk.symero.cloudlogger.log.v1;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class AdvertCatalogLog extends LogMessage {

    public AdvertCatalogLog(String msg, Type type) {
        super(msg, type);
    }


}
