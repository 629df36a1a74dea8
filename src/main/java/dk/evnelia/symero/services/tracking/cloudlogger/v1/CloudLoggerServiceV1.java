/*
 * Buffers log objects in an SQLite table and works through them one row per background job run.
 * The public varargs log copies its arguments into a list. persistLogEntriesInDB then slices that
 * list with FKCloudLoggerV1.cap, writing each slice as one JSON row, and enqueues a job for every
 * row after the first; log enqueues the last one. Each job runs postData, which loads one row,
 * sets its status to 1 and deletes it, and resets the status to 0 if that throws. Both static
 * entry points synchronize on the class, so concurrent callers persist their batches one after
 * another.
 */
package dk.evnelia.symero.services.tracking.cloudlogger.v1;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.app.JobIntentService;

import dk.evnelia.symero.CloudLoggerTableEntry;
import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.commons.StringUtil;
import dk.evnelia.symero.data.database.sqlite.table.cloudlogger.CloudLoggerTable;
import dk.evnelia.symero.services.tracking.cloudlogger.Log;
import dk.evnelia.symero.util.ListUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores log entries in the database and processes them in a background job.
 */
public class CloudLoggerServiceV1 extends JobIntentService {


    /**
     * JobIntentService requires every enqueue for a given service class to use the same id.
     */
    private static final int JOB_ID = 3; // since 4 is used on V2 cloud logger

    @Override
    protected void onHandleWork(Intent intent) {
        postData();
    }

    /**
     * The rows are persisted before the job is enqueued, so the job can find them when it runs.
     */
    private static synchronized <T> void log(List<T> logs) {
        persistLogEntriesInDB(logs);
        Context context = FKApplication.Companion.getInstance();
        enqueueWork(context, CloudLoggerServiceV1.class, JOB_ID, new Intent(context, CloudLoggerServiceV1.class) );
    }

    @SafeVarargs
    public static <T> void log(T ... logs) {
        // A resizable copy is needed because persistLogEntriesInDB keeps going until the list is
        // empty, so the list must be able to shrink; Arrays.asList alone is fixed-size.
        List<T> l = new ArrayList<>(Arrays.asList(logs));
        log(l);
    }

    /**
     * Takes the next stored entry, marks it and removes it from the database.
     */
    private void postData() {
        Log.d(CloudLoggerServiceV1.class, "postData");
        CloudLoggerTableEntry tableEntry = getObjectToPost();
        // Returns without changing the table when nothing was loaded or the data is only
        // whitespace; a blank row is left as it is.
        if (tableEntry == null || StringUtil.trimToNull(tableEntry.getData()) == null) {
            Log.e(CloudLoggerServiceV1.class, "data missing");
            return;
        }

        int dataLength = tableEntry.getData().length();
        Log.d(CloudLoggerServiceV1.class, "data.length : "+dataLength);
        String data = tableEntry.getData();
        Log.d(CloudLoggerServiceV1.class, "data : "+data);

        try {
            // The status is set to 1 before the delete; if either step throws, the catch puts the
            // status back to 0, so the row stays available for a later run.
            changeStatusInDB(tableEntry.getId(), 1);
            Log.d(CloudLoggerServiceV1.class, "postData onSuccess");
            // This holds the delete call's return value, and the log line prints it unchanged.
            boolean failed = removeEntry(tableEntry.getId());
            String messageId = String.valueOf(tableEntry.getId());
            Log.d(CloudLoggerServiceV1.class, "Message with id "+messageId+" removed:  "+ failed);
        } catch (Exception e) {
            String t = String.valueOf(e);
            Log.d(CloudLoggerServiceV1.class, "postData onFail t = " + t);
            changeStatusInDB(tableEntry.getId(), 0);
        }
    }

    private CloudLoggerTableEntry getObjectToPost() {
        return CloudLoggerTable.load(FKApplication.Companion.getInstance().getSQLiteDatabase().getDatabase());
    }

    private boolean changeStatusInDB(int id, @CloudLoggerTableEntry.CLOUD_LOG_EVENT_STATUS int status) {
        return CloudLoggerTable.update(FKApplication.Companion.getInstance().getSQLiteDatabase().getDatabase(), id, status);
    }

    private boolean removeEntry(int id) {
        return CloudLoggerTable.delete(FKApplication.Companion.getInstance().getSQLiteDatabase().getDatabase(), id);
    }

    /**
     * Only cap takes entries out of logs, so it must remove what it returns or the loop never
     * ends. Worked example: if cap takes at most 10 entries and 25 are given, it writes rows of
     * 10, 10 and 5, enqueues two jobs here and the caller one, giving three jobs for three rows.
     */
    private static synchronized <T> void persistLogEntriesInDB(List<T> logs) {
        if (ListUtil.isNotNullOrEmpty(logs)) {
            while (!logs.isEmpty()) {
                List<T> cap = FKCloudLoggerV1.getInstance().cap(logs);
                persistEntry(cap);
                if (!logs.isEmpty()) {
                    // One more job for each further row; log enqueues the job for the last row.
                    Context context = FKApplication.Companion.getInstance();
                    enqueueWork(context, CloudLoggerServiceV1.class, JOB_ID, new Intent(context, CloudLoggerServiceV1.class));
                }
            }
        }
    }

    private static <T> void persistEntry(List<T> logs) {
        if (ListUtil.isNotNullOrEmpty(logs)) {
            SQLiteDatabase database = FKApplication.Companion.getInstance().getSQLiteDatabase().getDatabase();
            String json = FKCloudLoggerV1.getInstance().toJson(logs);
            // V1 rows are saved with queue -1.
            CloudLoggerTable.save(database, new CloudLoggerTableEntry(json, -1));
        }
    }
}
