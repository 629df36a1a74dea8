/*
 * Singleton AppInfo backed by the application Context. Every property is recomputed on each read,
 * so orientation and package details reflect the moment of access. The device id lives in private
 * SharedPreferences. It is created as a random UUID on the first read and reused afterwards.
 */
package dk.evnelia.symero.data.app

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.evnelia.symero.R
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppInfoImpl @Inject constructor(
    @ApplicationContext override val application: Context
) : AppInfo {

    /**
     * Preferences file name and key under which the device id is stored.
     */
    private val DEVICE_ID_SETTINGS = "DeviceIdSetting"
    private val DEVICE_ID_HEADER = "DeviceId"

    override val packageManager: PackageManager
        get() = application.packageManager

    override val packagename: String
        get() = application.packageName

    override val packageInfo: PackageInfo
        get() = packageManager.getPackageInfo(packagename, 0)

    /**
     * For example, version name 2.1 with code 45 yields "2.1-45".
     */
    override val appVersionName: String
        get() = packageInfo.versionName + "-" + versionCode

    override val isBigScreen: Boolean
        get() = application.resources.getBoolean(R.bool.big_screen)

    override val isLandscape: Boolean
        get() = application.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * longVersionCode exists only from API 28; older devices fall back to the int versionCode.
     */
    override val versionCode: Long
        get() = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()


    override val deviceId: String
        get() {
            val sharedPreferences =
                application.getSharedPreferences(DEVICE_ID_SETTINGS, Context.MODE_PRIVATE)

            // get the current device id - or create one for the first request
            val deviceId: String
            // A stored id is returned as is; otherwise a new UUID is saved with apply, which
            // writes to disk asynchronously but updates the in-memory preferences at once, so
            // later reads return the same id.
            if (sharedPreferences.getString(DEVICE_ID_HEADER, null) != null) {
                deviceId = sharedPreferences.getString(DEVICE_ID_HEADER, null) ?: ""
            } else {
                deviceId = UUID.randomUUID().toString()
                val editor = sharedPreferences.edit()
                editor.putString(DEVICE_ID_HEADER, deviceId)
                editor.apply()
            }
            return deviceId
        }

}
