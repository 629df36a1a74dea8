/*
 * Supplies the device facts the second-generation logger attaches to events, reading them from the
 * running application, the platform build and stored preferences each time one is requested.
 */
package dk.evnelia.symero.services.tracking.cloudlogger;

import android.content.pm.PackageManager;
import android.os.Build;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.legacy.UserAgent;
import dk.symero.cloudlogger.log.v2.provider.DeviceInfoProvider;

public class FkDeviceInformationProvider implements DeviceInfoProvider {

    private static final String TAG = "FkDeviceInformationProvider";

    @Override
    public String getApplicationVersion() {
        PackageManager packageManager = FKApplication.Companion.getInstance().getPackageManager();
        String versionName = null;
        try {
            // Flags 0 requests only basic package info, which includes the version name; if the
            // package is not found the method logs an error and returns null.
            versionName = packageManager.getPackageInfo(FKApplication.Companion.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "failed to get application info");
        }
        return versionName;
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getUserAgent() {
        return UserAgent.build();
    }

    @Override
    public String getIpAddress() {
        PreferenceManager preferenceManager = FKApplication.Companion.getInstance().getPreferenceManager();
        // Returns an empty string when no IP address has been stored.
        return preferenceManager.getString(preferenceManager.getIP_ADDRESS(), "");
    }
}
