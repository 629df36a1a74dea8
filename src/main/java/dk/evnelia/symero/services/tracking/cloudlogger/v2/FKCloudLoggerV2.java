/*
 * A single lazily created subclass of CloudLoggerV2, configured with properties built from the
 * application instance. It adds a list overload of toMessage that wraps the entries before
 * delegating to the inherited method.
 */
package dk.evnelia.symero.services.tracking.cloudlogger.v2;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.commons.StringUtil;
import dk.symero.cloudlogger.CloudLoggerV2;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class FKCloudLoggerV2 extends CloudLoggerV2 {

    private static FKCloudLoggerV2 instance = null;

    public static FKCloudLoggerV2 getInstance() {
        if (instance == null) {
            instance = new FKCloudLoggerV2();
        }
        return instance;
    }

    private FKCloudLoggerV2() {
        super(new CloudLoggerPropertiesImplV2(FKApplication.Companion.getInstance()));
    }

    public String toMessage(List<String> logs) throws UnsupportedEncodingException {
        // For logs a and b this yields "[a,b]"; entries are inserted as they are, without
        // escaping.
        String rawMessage = "[" + StringUtil.join(logs, ",") + "]";
        return toMessage(rawMessage);
    }
}
