/*
 * Sends cloud log entries to the new cloud logger and answers street lookups by delegating to the
 * auxiliary profile service. When the 50 KB feature flag is enabled, postToCloudLogger first
 * splits the list with groupEntriesByMaxByteSize and posts each group in order on the same queue.
 * Otherwise the whole list goes out in one call.
 */
package dk.evnelia.symero.data.legacy

import android.util.Log
import dk.evnelia.symero.CloudLoggerTableEntry
import dk.evnelia.symero.NewCloudLogger
import dk.evnelia.symero.data.legacy.service.AuxilaryProfileService
import dk.evnelia.symero.data.models.Address
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import javax.inject.Inject

class FKService @Inject constructor(
    private val mAuxilaryProfileService: AuxilaryProfileService,
    private val featureFlagService: FeatureFlagService,
    private val newCloudLogger: NewCloudLogger
) : Service, ProfileService {

    override fun shutdown() {
    }

    /**
     * Calls on the same instance run one at a time, so two callers cannot be in the grouping and
     * posting code at once.
     */
    @Synchronized
    fun postToCloudLogger(entries: List<CloudLoggerTableEntry>, queue: Int) {
        Log.d("TTT", "FKService.postToCloudLogger $entries")
        if (featureFlagService.isFeatureFlagEnabled(
                FeatureFlagService.FeatureFlag.FF_OLD_DATALOGGER_MAX_50_KB_MESSAGE_SIZE_ENABLED,
                false
            )
        ) {
            // Only the UTF-8 size of each entry's data string counts toward the 50,000-byte limit.
            val groupedByMaxByteSize = groupEntriesByMaxByteSize(entries, 50_000)
            for (group in groupedByMaxByteSize) {
                newCloudLogger.postToCloudLogger(group, queue)
            }
        } else {
            newCloudLogger.postToCloudLogger(entries, queue)
        }
    }

    override suspend fun getStreets(zipCode: String): List<Address.Street> {
        return mAuxilaryProfileService.getStreets(zipCode)
    }

    companion object {
        private const val TAG = "FKService"

        /**
         * Splits the entries into consecutive groups whose UTF-8 data size stays within [maxLengthInBytes].
         * An entry larger than the limit ends up in a group of its own.
         */
        fun groupEntriesByMaxByteSize(entries: List<CloudLoggerTableEntry>, maxLengthInBytes: Int): ArrayList<List<CloudLoggerTableEntry>> {
            val result = ArrayList<List<CloudLoggerTableEntry>>()
            var currentBucket = ArrayList<CloudLoggerTableEntry>()

            var currentBucketByteCount = 0
            for ((index, entry) in entries.withIndex()) {
                val isLast = index == entries.size - 1
                val bytesForEntry = entry.data.toByteArray().size
                Log.d(TAG, "groupEntriesByMaxByteSize .. bytesForEntry = $bytesForEntry (data = '${entry.data}')")
                currentBucketByteCount += bytesForEntry
                // The test is strictly greater, so a group may reach the limit exactly. With limit
                // 10 and sizes 4, 5, 3, the first two total 9 and fit, but adding 3 gives 12, so
                // [4,5] is flushed and 3 starts a new bucket.
                if (currentBucketByteCount > maxLengthInBytes) {
                    val newGroup = ArrayList(currentBucket)
                    // The bucket is empty only when the first entry alone exceeds the limit, so no
                    // empty group is added and that entry stays alone until the next overflow.
                    if (newGroup.size > 0) {
                        result.add(ArrayList(newGroup))
                    }
                    currentBucket = ArrayList()
                    currentBucket.add(entry)
                    currentBucketByteCount = bytesForEntry
                } else {
                    currentBucket.add(entry)
                }

                // Flushes the final bucket. With no entries the loop never runs and the result is
                // empty.
                if (isLast) {
                    val newGroup = ArrayList(currentBucket)
                    result.add(newGroup)
                }
            }
            return result
        }

    }

}
