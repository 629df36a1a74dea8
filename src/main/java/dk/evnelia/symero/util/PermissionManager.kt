/*
 * Checks and requests the notification runtime permission, which exists only from Android 13
 * (TIRAMISU) on; on older versions every check passes and every request does nothing. A preference
 * flag records that a request was made. The activity-based request combines that flag with the
 * rationale check to choose between the system dialog and the app's settings screen. The
 * launcher-based request always launches the dialog when the version applies.
 */
package dk.evnelia.symero.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.data.repositories.usersettings.UserSettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles permissions
 */
@Singleton
class PermissionManager @Inject constructor(
    @ApplicationContext val context: Context,
    val preferenceManager: PreferenceManager,
    val userSettingsRepository: UserSettingsRepository
) {

    fun hasNotificationsPermission(): Boolean {
        // True below Android 13, where notifications need no runtime grant.
        return !shouldHandleNotificationPermission() ||
                ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestNotificationPermission(activity: Activity) {
        if (shouldHandleNotificationPermission()) {
            // After a denial the user no longer needs explained, the system dialog would not
            // appear again, so the user is sent to settings instead.
            if (shouldNavigateToSettings(activity)) {
                navigateToAppSettings(activity)
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    111
                )
                registerRequestPerformed()
            }
        }
    }

    fun requestNotificationPermission(activityResultLauncher: ActivityResultLauncher<String>) {
        if (shouldHandleNotificationPermission()) {
            activityResultLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            registerRequestPerformed()
        }
    }

    private fun shouldNavigateToSettings(activity: Activity): Boolean {
        if (shouldHandleNotificationPermission()) {
            val hasPermission = ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.POST_NOTIFICATIONS
            )
            val mustExplainPermissionRequest = ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                android.Manifest.permission.POST_NOTIFICATIONS
            )
            // Example: denied, flag set and rationale false gives true. On a first request the
            // flag is false, so the dialog is shown even though the rationale is also false.
            return hasPermission == PackageManager.PERMISSION_DENIED
                    && hasPreviouslyRequestedNotificationPermission()
                    && !mustExplainPermissionRequest
        }
        return false
    }

    private fun navigateToAppSettings(context: Context) {
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI points the app-details settings screen at this app. The caller's context
        // is used, not the injected field, which this parameter shadows.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    private fun registerRequestPerformed() {
        preferenceManager.putBoolean(
            preferenceManager.IS_NOTIFICATION_PERMISSION_REQUEST_DISPLAYED,
            true
        )
    }

    private fun hasPreviouslyRequestedNotificationPermission(): Boolean {
        return preferenceManager.getBoolean(
            preferenceManager.IS_NOTIFICATION_PERMISSION_REQUEST_DISPLAYED,
            false
        )
    }

    private fun shouldHandleNotificationPermission() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
