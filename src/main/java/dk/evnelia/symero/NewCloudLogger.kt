/*
 * Sends batches of cloud-logger entries over HTTP without blocking the caller. postToCloudLogger
 * joins the entries' data into one request body and maps the queue number to an end point string
 * resource. It then launches the POST on the IO coroutine scope taken from a Hilt entry point.
 * Failures are logged and neither rethrown nor retried here.
 */
package dk.evnelia.symero

import android.content.Context
import android.util.Log
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import dk.evnelia.symero.commons.IoScope
import dk.evnelia.symero.networking.APIService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts stored cloud-logger entries: one JSON array of the entries' data to the end point of
 * their queue, on the IO scope, through the cloud logger's APIService.
 */
class NewCloudLogger(private val context: Context) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltEntryPoint {
        fun apiService(): APIService

        @IoScope
        fun ioScope(): CoroutineScope
    }

    /**
     * Resolved on first use, so the application context must be available by then. Later calls
     * reuse the same entry point.
     */
    private val hiltEntryPoint: HiltEntryPoint by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, HiltEntryPoint::class.java)
    }

    fun postToCloudLogger(entries: List<CloudLoggerTableEntry>, @CloudLoggerTableEntry.CLOUD_LOG_QUEUE queue: Int) {
        // An empty list sends nothing, rather than sending an empty array.
        if (entries.isEmpty()) {
            return
        }
        val endPoint = context.getString(endPointFor(queue))
        // Data strings are joined as they are, with no escaping. For example, entries holding
        // {"a":1} and {"b":2} give [{"a":1},{"b":2}], which is valid JSON only if every data
        // string is.
        val body = entries.joinToString(separator = ",", prefix = "[", postfix = "]") { it.data }
            .toRequestBody(JSON)
        val apiService = hiltEntryPoint.apiService()
        // Returns before the request is made. Non-2xx responses and exceptions only log a warning
        // with the queue number.
        hiltEntryPoint.ioScope().launch {
            try {
                val response = apiService.postToCloudLogger(endPoint, body)
                if (!response.isSuccessful) {
                    Log.w(TAG, "postToCloudLogger queue $queue: HTTP ${response.code()}")
                }
            } catch (e: Exception) {
                Log.w(TAG, "postToCloudLogger queue $queue failed", e)
            }
        }
    }

    /**
     * Queue numbers not listed fall back to the base end point instead of failing.
     */
    private fun endPointFor(queue: Int): Int = when (queue) {
        CloudLoggerTableEntry.QUEUE_LEGACY -> R.string.cloud_logger_legacy_end_point
        CloudLoggerTableEntry.QUEUE_ADVERT -> R.string.cloud_logger_advert_end_point
        CloudLoggerTableEntry.QUEUE_OFFER_AGENT -> R.string.cloud_logger_offer_agent_end_point
        CloudLoggerTableEntry.QUEUE_ADVERT_PAGE_OLD -> R.string.cloud_logger_advert_page_end_point
        CloudLoggerTableEntry.QUEUE_NAVIGATION -> R.string.cloud_logger_navigation_end_point
        CloudLoggerTableEntry.QUEUE_INTERACTION -> R.string.cloud_logger_interaction_end_point
        CloudLoggerTableEntry.QUEUE_ERROR -> R.string.cloud_logger_error_end_point
        CloudLoggerTableEntry.QUEUE_NETWORK -> R.string.cloud_logger_network_end_point
        CloudLoggerTableEntry.QUEUE_SHOPPINGLIST -> R.string.cloud_logger_shoppinglist_end_point
        else -> R.string.cloud_logger_base_end_point
    }

    companion object {
        private const val TAG = "NewCloudLogger"
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
