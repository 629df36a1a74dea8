package dk.evnelia.symero.data.legacy.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import dk.evnelia.symero.FKApplication;

/**
 * The install's device id, kept where AppInfoImpl keeps it ("DeviceIdSetting"/"DeviceId"), so both
 * give the same id.
 */
public final class Device {

    private Device() {
    }

    public static String getDeviceId() {
        SharedPreferences preferences = FKApplication.instance
                .getSharedPreferences("DeviceIdSetting", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("DeviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("DeviceId", deviceId).apply();
        }
        return deviceId;
    }
}
