/*
 * Builds a user agent string for network requests from the app's package version, package name,
 * device model, Android release and screen size.
 */
package dk.evnelia.symero.data.legacy;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.commons.ScreenUtil;

/**
 * UserAgent builds an userAgent string for network requests
 */
public class UserAgent {

    public static String build(){

        StringBuilder builder = new StringBuilder();

        PackageManager packageManager = FKApplication.Companion.getInstance().getPackageManager();

        // Without a package manager the builder stays empty and an empty string is returned.
        if(packageManager != null) {
            try {
                PackageInfo info = packageManager.getPackageInfo(FKApplication.Companion.getInstance().getPackageName(), 0);
                // The result has the form FKDApp/<versionName> (<package>; <model>; Android
                // <release>; <screen size>).
                builder.append("FKDApp").append("/").append(info.versionName).append(" ");
                builder.append("(");
                builder.append(FKApplication.Companion.getInstance().getPackageName());
                builder.append("; ");
                builder.append(Build.MODEL);
                builder.append("; ");
                builder.append("Android ");
                builder.append(Build.VERSION.RELEASE);
                builder.append("; ");

                builder.append(ScreenUtil.getScreenSize(FKApplication.Companion.getInstance()));

                builder.append(")");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

}
