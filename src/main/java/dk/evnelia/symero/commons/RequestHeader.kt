/*
 * Builds the client part of a User-Agent header from the app's package info, the device model, the
 * Android release and the screen size reported by ScreenUtil.
 */
package dk.evnelia.symero.commons

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class RequestHeader constructor(val context: Context) : RequestHeaderInterface
{

    override fun buildCustomerUserAgentPart(): String {
        val manager: PackageManager = context.packageManager
        val info: PackageInfo = manager.getPackageInfo(
                context.packageName, 0)

        // A null versionName is concatenated as the text "null".
        val customerUserAgent = "FKDApp/" + info.versionName + " (" +
                context.packageName + "; " + Build.MODEL + "; Android " +
                Build.VERSION.RELEASE + "; " +
                ScreenUtil.getScreenSize(context) + ")"

        System.out.println("qqq " + customerUserAgent)
        return customerUserAgent
    }
}
