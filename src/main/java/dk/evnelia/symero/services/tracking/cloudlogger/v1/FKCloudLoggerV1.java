/*
 * Holds one lazily created CloudLoggerV1, configured with CloudLoggerPropertiesImplV1 and built on
 * the first getInstance call.
 */
package dk.evnelia.symero.services.tracking.cloudlogger.v1;

import dk.evnelia.symero.FKApplication;
import dk.symero.cloudlogger.CloudLoggerV1;

public class FKCloudLoggerV1 extends CloudLoggerV1 {

    private static FKCloudLoggerV1 instance = null;

    public static FKCloudLoggerV1 getInstance() {
        if (instance == null) {
            instance = new FKCloudLoggerV1();
        }
        return instance;
    }

    private FKCloudLoggerV1() {
        // This uses the application instance, so FKApplication must be set up before the first
        // getInstance call.
        super(new CloudLoggerPropertiesImplV1(FKApplication.Companion.getInstance()));
    }
}
