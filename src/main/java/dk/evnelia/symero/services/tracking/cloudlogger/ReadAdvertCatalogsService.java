/*
 * Handles an advert catalogue being viewed: sendReadAdvertCatalog queues background work carrying
 * the id and, for a non-null id, logs the view through both the second-generation helper and
 * CloudServiceHelper.sendReading. The queued work runs in onHandleWork, which only writes a debug
 * message for the id.
 */
package dk.evnelia.symero.services.tracking.cloudlogger;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2;

public class ReadAdvertCatalogsService extends JobIntentService {

    private static final String EXTRA_ADVERT_ID = "advertid";

    /**
     * Fixed job id given to enqueueWork, so all work for this service shares one job.
     */
    private static final int JOB_ID = 1;

    @Override
    protected void onHandleWork(Intent intent) {
        Log.d(ReadAdvertCatalogsService.class, "onHandleWork enter");

        if (intent.hasExtra(EXTRA_ADVERT_ID)) {
            String advertCatalogId = intent.getStringExtra(EXTRA_ADVERT_ID);
            // The key can be present with a null value: startReadAdvertCatalogService enqueues
            // work with a null id, and that work then does nothing.
            if (advertCatalogId != null) {
                saveToDatabase(advertCatalogId);
            }
        }
    }

    // only logs the id; nothing is actually stored
    private static void saveToDatabase(String aAdvertCatalogId) {
        Log.d(ReadAdvertCatalogsService.class, "Storing advert_catalog id " + aAdvertCatalogId + " to database");
    }

    private static void startService(String aAdvertId) {
        Intent intent = new Intent(FKApplication.Companion.getInstance(), ReadAdvertCatalogsService.class);
        intent.putExtra(EXTRA_ADVERT_ID, aAdvertId);
        enqueueWork(FKApplication.Companion.getInstance(), ReadAdvertCatalogsService.class, JOB_ID, intent);
    }

    public static void sendReadAdvertCatalog(String aAdvertCatalogId) {
        // Work is queued even for a null id; only the logging calls are skipped.
        startService(aAdvertCatalogId);
        if (aAdvertCatalogId != null) {
            Log.d("ReadAdvertCatalogsService", "sendReadAdvertCatalog with advertID = " + aAdvertCatalogId);
            CloudServiceHelperV2.getInstance().logViewAdvert(aAdvertCatalogId);
            //old cloudloggerserviceV1 uses this
            CloudServiceHelper.sendReading(aAdvertCatalogId);
        }
    }

    public static void startReadAdvertCatalogService() {
        sendReadAdvertCatalog(null);
    }


}
