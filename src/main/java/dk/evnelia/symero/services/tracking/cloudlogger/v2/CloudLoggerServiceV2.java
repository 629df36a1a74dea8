/*
 * Buffers V2 log messages in an SQLite table and posts them to the cloud logger in a background
 * job. log serializes each message to JSON, saves it under a queue number chosen by the message's
 * runtime type, then enqueues the job. The job runs postData, which is throttled by the static
 * mLastRun and delta. It loads every row, groups the rows by queue and, when connected, sends each
 * group through the legacy data service. A group is deleted on success or has its status reset to
 * 0 on failure. init supplies the connectivity service; until it is called, posting does not wait
 * for a connection.
 */
package dk.evnelia.symero.services.tracking.cloudlogger.v2;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.app.JobIntentService;

import dk.evnelia.symero.CloudLoggerTableEntry;
import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;
import dk.evnelia.symero.data.database.sqlite.table.cloudlogger.CloudLoggerTableV2;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.services.network.ConnectivityService;
import dk.evnelia.symero.services.tracking.cloudlogger.Log;
import dk.symero.cloudlogger.log.v1.AdvertCatalogLog;
import dk.symero.cloudlogger.log.v2.DoInteract;
import dk.symero.cloudlogger.log.v2.DoNavigate;
import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.NetworkMessage;
import dk.symero.cloudlogger.log.v2.ReportApiError;
import dk.symero.cloudlogger.log.v2.advert.ViewAdvertPage;
import dk.symero.cloudlogger.log.v2.advert.ViewAdvertPageOld;
import dk.symero.cloudlogger.log.v2.offeragent.BaseOfferAgentLog;
import dk.symero.cloudlogger.log.v2.shoppinglist.BaseShoppingListLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Stores log messages per queue in the database and posts them to the CloudLogger in a background job.
 */
public class CloudLoggerServiceV2 extends JobIntentService {

    private static final int JOB_ID = 4;

    /**
     * Two minutes until the first log call, after which setDelta replaces it with a resource
     * value. postData compares it against millisecond timestamps, so that value is taken as
     * milliseconds.
     */
    private static long delta = TimeUnit.MINUTES.toMillis(2);
    /**
     * Starting at 0 makes the first postData pass the throttle check.
     */
    private static long mLastRun = 0L;

    /**
     * These stay null until init is called.
     */
    private static ConnectivityService mConnectivityService;
    private static FeatureFlagService mFeatureFlagService;

    public static void init(ConnectivityService mConnectivityService, FeatureFlagService featureFlagService) {
        CloudLoggerServiceV2.mConnectivityService = mConnectivityService;
        CloudLoggerServiceV2.mFeatureFlagService = featureFlagService;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        postData();
    }

    public static synchronized void log(final LogMessage... messages) {
        setDelta();
        // Overloads are chosen from the static type at compile time, so each cast is what sends a
        // message to its own queue; without it every call would resolve to the LogMessage overload
        // and queue 0. The first matching branch wins.
        for (LogMessage message : messages) {
            if (message instanceof AdvertCatalogLog) {
                persistEntry((AdvertCatalogLog) message);
            } else if (message instanceof DoNavigate) {
                persistEntry((DoNavigate)message);
            } else if (message instanceof DoInteract) {
                persistEntry((DoInteract)message);
            } else if (message instanceof ViewAdvertPageOld) {
                persistEntry((ViewAdvertPageOld)message);
            } else if (message instanceof ViewAdvertPage) {
                // No overload takes ViewAdvertPage itself, so this call goes to the most specific
                // overload its type can be assigned to.
                persistEntry((ViewAdvertPage) message);
            } else if (message instanceof BaseOfferAgentLog) {
                persistEntry((BaseOfferAgentLog) message);
            } else if (message instanceof ReportApiError) {
                persistEntry((ReportApiError) message);
            } else if (message instanceof NetworkMessage) {
                persistEntry((NetworkMessage) message);
            } else if (message instanceof BaseShoppingListLog) {
                persistEntry((BaseShoppingListLog) message);
            } else {
                // Types that match no branch are stored in queue 0.
                persistEntry(message);
            }
        }

        // One job is enqueued for each log call, whatever the number of messages.
        startService();
    }

    private static void setDelta() {
        // The resource is read again on every log call, so a changed value takes effect with the
        // next message.
        int i = FKApplication.Companion.getInstance().getResources().getInteger(R.integer.cloudlogger_post_delta);
        delta = i;
    }

    synchronized private static void startService() {
        Context context = FKApplication.Companion.getInstance();
        enqueueWork(context, CloudLoggerServiceV2.class, JOB_ID, new Intent(context, CloudLoggerServiceV2.class) );
    }

    /**
     * This method is the one doing the actual work, aka post to the CloudLogger
     */
    private void postData() {
        Log.d("TTT", "CloudLoggerServiceV2.postData");
        // Worked example: with delta 120000 and mLastRun 1000000, a run at 1100000 tests 1000000 <
        // 980000, which is false, so it is skipped; a run at 1130000 proceeds. A skipped run
        // enqueues nothing, so the rows wait for the next log or flush call after the window.
        if (mLastRun < System.currentTimeMillis() - delta) {
            // The timestamp is set before the connectivity check, so an attempt made while offline
            // still starts a new window.
            mLastRun = System.currentTimeMillis();
            Map<Integer, List<CloudLoggerTableEntry>> queues = getEntriesByQueue();
            Set<Integer> keys = queues.keySet();
            // A null service is treated as connected.
            if (mConnectivityService == null || mConnectivityService.isConnected()) {
                for (Integer key : keys) {
                    List<CloudLoggerTableEntry> tableEntries = queues.get(key);
                    try {
                        // Each queue's rows are sent in one call, with the queue number as the
                        // key. A failure in one queue is caught here and does not stop the
                        // remaining queues.
                        FKApplication.Companion.getInstance().getLegacyDataService().postToCloudLogger(tableEntries, key);
                        postSuccess(tableEntries);
                    } catch (Exception e) {
                        e.printStackTrace();
                        postFailed(tableEntries, e);
                    }
                }

            }
        } else {
            Log.d(CloudLoggerServiceV2.class, "Within delta skipping");
        }
    }


    /**
     * After a successful post, each posted row is deleted by its id.
     */
    private void postSuccess(List<CloudLoggerTableEntry> entries) {
        Log.d(CloudLoggerServiceV2.class, "postData onSuccess");
        int s = entries.size();
        Log.d(CloudLoggerServiceV2.class, "Removing " + s + " message from DB");
        for (CloudLoggerTableEntry tableEntry : entries) {
            String messageId = tableEntry.toString();
            Log.d(CloudLoggerServiceV2.class, "Posted message: "+messageId);
            removeEntry(tableEntry.getId());
        }
    }

    private void postFailed(List<CloudLoggerTableEntry> entries, Exception t) {
        Log.e(CloudLoggerServiceV2.class, "postData onFail", t);
        int s = entries.size();
        Log.d(CloudLoggerServiceV2.class, "Resetting " + s + " message in DB");
        for (CloudLoggerTableEntry tableEntry : entries) {
            // Status 0 puts each row of the failed group back.
            changeStatusInDB(tableEntry.getId(), 0);
        }
    }

    private Map<Integer, List<CloudLoggerTableEntry>> getEntriesByQueue() {
        // HashMap iteration order is undefined, so the order in which queues are posted is not
        // fixed.
        Map<Integer, List<CloudLoggerTableEntry>> queues = new HashMap<>(2);

        List<CloudLoggerTableEntry> tableEntries = getAllEntries();
        int s = tableEntries.size();
        Log.d(CloudLoggerServiceV2.class, "found " + s + " entries");
        for (CloudLoggerTableEntry tableEntry : tableEntries) {
            // Worked example: rows in queues 1, 4, 1 give {1: [first, third], 4: [second]}, with
            // each list keeping load order.
            if (!queues.containsKey(tableEntry.getQueue())) {
                List<CloudLoggerTableEntry> entries = new ArrayList<>(1);
                queues.put(tableEntry.getQueue(), entries);
            }
            queues.get(tableEntry.getQueue()).add(tableEntry);
        }

        return queues;
    }

    private List<CloudLoggerTableEntry> getAllEntries() {
        SQLiteDatabase db  = FKApplication.Companion.getInstance().getSQLiteDatabase().getDatabase();
        return CloudLoggerTableV2.loadAll(db);
    }

    synchronized private boolean changeStatusInDB(int id, @CloudLoggerTableEntry.CLOUD_LOG_EVENT_STATUS int status) {
        SQLiteDatabase db = FKApplication.Companion.getInstance().getSQLiteDatabase().getDatabase();
        boolean update = CloudLoggerTableV2.update(db, id, status);
        return update;
    }

    synchronized private boolean removeEntry(int id) {
        SQLiteDatabase db = FKApplication.Companion.getInstance().getSQLiteDatabase().getDatabase();
        boolean delete = CloudLoggerTableV2.delete(db, id);
        return delete;
    }

    // Each message type is stored under its own queue id
    private static void persistEntry(AdvertCatalogLog log) {
        persistEntry(log, 1);
    }

    private static void persistEntry(LogMessage log) {
        persistEntry(log, 0);
    }

    private static void persistEntry(DoNavigate log) {
        persistEntry(log, 4);
    }

    private static void persistEntry(DoInteract log) {
        persistEntry(log, 5);
    }

    private static void persistEntry(ViewAdvertPageOld log) {
        persistEntry(log, 3);
    }

    private static void persistEntry(BaseOfferAgentLog log) {
        persistEntry(log, 2);
    }

    private static void persistEntry(ReportApiError log) {
        persistEntry(log, 7);
    }

    /**
     * NetworkMessage shares queue 7 with ReportApiError, so both are posted in the same group.
     */
    private static void persistEntry(NetworkMessage log) {
        persistEntry(log, 7);
    }

    private static void persistEntry(BaseShoppingListLog log) {
        persistEntry(log, 8);
    }

    /**
     * A null message is ignored. If serialization or saving throws, only the stack trace is
     * printed and the message is not stored.
     */
    synchronized private static void persistEntry(LogMessage log, @CloudLoggerTableEntry.CLOUD_LOG_QUEUE int queue) {
        if (log == null) {
            return;
        }
        try {
            android.util.Log.d("TTT", "Persisting message: " + log.toString());
            String json = FKCloudLoggerV2.getInstance().toJson(log);
            SQLiteDatabase database = FKApplication.Companion.getInstance().getSQLiteDatabase().getDatabase();
            CloudLoggerTableV2.save(database, new CloudLoggerTableEntry(json, queue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This only enqueues a job, so the throttle still applies: a flush inside the delta window
     * posts nothing.
     */
    public static void flush() {
        startService();
    }
}
