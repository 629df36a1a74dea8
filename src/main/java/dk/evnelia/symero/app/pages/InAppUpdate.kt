/*
 * Checks the Play Store for a newer version when constructed and starts either a blocking or a
 * flexible update flow, depending on the update's priority and how stale the installed version is.
 * The chosen flow type is kept in currentType, which onResume reads to decide whether to show the
 * restart prompt or resume an interrupted blocking update. The host activity must forward
 * onResume, onActivityResult and onDestroy, the last one unregistering the install listener added
 * in init.
 */
package dk.evnelia.symero.app.pages

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.services.tracking.cloudlogger.Log

class InAppUpdate(activity: Activity, private val daysBeforeFlexibleUpdate : Int,private val prefs: PreferenceManager) : InstallStateUpdatedListener {

    companion object {
        private const val TAG = "InAppUpdate"
        /**
         * Passed to startUpdateFlowForResult and matched in onActivityResult to tell the update
         * flow's result apart from other activity results.
         */
        private const val REQUEST_CODE_UPDATE = 500
    }

    /**
     * Starts as FLEXIBLE, so onResume checks for a downloaded flexible update even when this
     * instance started no flow.
     */
    private var currentType = AppUpdateType.FLEXIBLE

    private var parentActivity = activity

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    init {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                prefs.putBoolean(prefs.IS_APP_UPDATE_AVAILABLE, true)
                // Priority 4 or 5 takes the blocking flow; lower priorities fall through to the
                // staleness check.
                if (appUpdateInfo.updatePriority() >= 4 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                } else if ((appUpdateInfo.clientVersionStalenessDays() ?: -1) >= daysBeforeFlexibleUpdate && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                }
            } else {
                prefs.putBoolean(prefs.IS_APP_UPDATE_AVAILABLE, false)
            }
        }
        appUpdateManager.registerListener(this)
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo, type: Int) {
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, parentActivity, REQUEST_CODE_UPDATE)
        // Recorded after the flow is started so that onResume knows which kind of update to follow
        // up on.
        currentType = type
    }

    fun onResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (currentType == AppUpdateType.FLEXIBLE) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    flexibleUpdateDownloadCompleted()
                }
            } else if (currentType == AppUpdateType.IMMEDIATE) {
                // A blocking update that is still in progress, for example after the user left the
                // app, is started again so its screen returns.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                }
            }
        }

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_UPDATE) {
            Log.d(TAG, "resultCode: $resultCode")
            if (resultCode == RESULT_CANCELED) {
                // Only a cancelled result is stored; every other result code is just logged.
                prefs.putBoolean(prefs.IS_APP_UPDATE_REJECTED, true)
            }
        }
    }

    private fun flexibleUpdateDownloadCompleted() {
        val snackbar = Snackbar.make(parentActivity.findViewById<View>(R.id.layout_activity_bottom_navigation)!!, parentActivity.getString(R.string.in_app_update_download_completed), Snackbar.LENGTH_INDEFINITE)
        // The snackbar stays until the user taps restart, which calls completeUpdate to install
        // the downloaded update.
        snackbar.setAction(parentActivity.getString(R.string.in_app_update_restart)) { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.show()
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(this)
    }

    /**
     * Called for every install state change after init registers this listener; only the
     * downloaded state shows the restart prompt, whatever currentType is.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            flexibleUpdateDownloadCompleted()
        }
    }
}
