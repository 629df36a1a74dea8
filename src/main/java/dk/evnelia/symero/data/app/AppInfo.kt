/*
 * Read-only view of app, package and device facts: version, screen class, orientation and a device
 * identifier, which may be null.
 */
package dk.evnelia.symero.data.app

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

interface AppInfo {
    val application: Context
    val packageManager: PackageManager
    val packagename: String
    val packageInfo: PackageInfo
    val appVersionName: String
    val isBigScreen: Boolean
    val isLandscape: Boolean
    val versionCode: Long
    val deviceId: String?
}
