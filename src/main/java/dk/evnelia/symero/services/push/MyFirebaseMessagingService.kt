/*
 * Receives Firebase Cloud Messaging data messages and offers each payload to Localytics first. It
 * shows its own notification only when Localytics does not handle the payload, using the payload's
 * "message" field as the text. The notification uses the default channel id from resources, and
 * tapping it opens SplashActivity. On API 26 and above, onCreate also builds a NotificationChannel
 * object with that same id.
 */
package dk.evnelia.symero.services.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.localytics.androidx.Localytics
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.splash.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val TAG = javaClass.simpleName

    /**
     * Assigned only in onCreate on API 26 and above; on older versions it stays uninitialized, and
     * reading it there throws.
     */
    lateinit var serviceChannel: NotificationChannel

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist from API 26 (O)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serviceChannel = NotificationChannel(
                FKApplication.instance.getString(R.string.default_notification_channel_id),
                "Minetilbud",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        Log.d("TTT", "MyFirebaseMessagingService.onMessageReceived: $data")
        // A true result means Localytics recognized and consumed the payload, so no notification
        // of the app's own is shown.
        if (Localytics.handleFirebaseMessage(data)) {
            Log.d("TTT", "Localytics.handleFirebaseMessage(data) true")
        } else {
            Log.d("TTT", "Localytics.handleFirebaseMessage(data) false")
            // A payload without a "message" key yields null, and showNotification then does
            // nothing.
            showNotification(data["message"])
        }
    }

    private fun showNotification(message: String?) {
        FKApplication.instance.also {
            // Null and empty messages both skip the notification entirely.
            if (!TextUtils.isEmpty(message)) {
                val intent = Intent(it, SplashActivity::class.java)
                // If SplashActivity is already in the task, activities above it are cleared and it
                // comes to the top instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // FLAG_IMMUTABLE is required when targeting API 31 and above; FLAG_ONE_SHOT lets
                // the intent be sent only once.
                val pendingIntent = PendingIntent.getActivity(
                    it, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                val channelId = it.getString(R.string.default_notification_channel_id)

                val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(it, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(it.getString(R.string.app_name))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                    .setContentIntent(pendingIntent)
                val notificationManager =
                    it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The fixed id 0 makes each new notification replace the previous one instead of
                // adding another.
                notificationManager.notify(0, notificationBuilder.build())
            }
        }
    }
}
