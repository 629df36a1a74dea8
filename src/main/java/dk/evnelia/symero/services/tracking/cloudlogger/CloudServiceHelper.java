/*
 * Builds first-generation cloud log events (readings, reading details, shares, agent creation and
 * deletion, search results) and sends each as a one-element array through CloudLoggerServiceV1.
 * All state is static: init stores the app info and preference manager used to stamp every event
 * except reading details with device, location, user agent, app and OS version, and also
 * initialises CloudLoggerServiceV2. Each reading gets a new UUID that later reading details reuse,
 * tying page views to the reading before them.
 */
package dk.evnelia.symero.services.tracking.cloudlogger;

import android.location.Location;
import android.os.Build;

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent;
import dk.evnelia.symero.app.pages.offeragent.model.Schedule;
import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.models.HasId;
import dk.evnelia.symero.data.app.AppInfo;
import dk.evnelia.symero.data.legacy.UserAgent;
import dk.evnelia.symero.data.legacy.service.Device;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.services.network.ConnectivityService;
import dk.evnelia.symero.services.tracking.cloudlogger.v1.CloudLoggerServiceV1;
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudLoggerServiceV2;
import dk.evnelia.symero.util.Util;
import dk.symero.cloudlogger.log.offeragent.AgentCreateUpdate;
import dk.symero.cloudlogger.log.offeragent.AgentDelete;
import dk.symero.cloudlogger.log.v1.LogObject;
import dk.symero.cloudlogger.log.v1.Reading;
import dk.symero.cloudlogger.log.v1.ReadingDetail;
import dk.symero.cloudlogger.log.v1.SearchResult;
import dk.symero.cloudlogger.log.v1.Share;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class CloudServiceHelper {

    private static AppInfo mAppInfo;
    private static PreferenceManager mPreferenceManager;
    private static final String DATE_FORMAT = "dd-MM-yyyy HH:mm:ss";
    /**
     * Shared by sendReading, sendReadingDetail and the accessor pair, so a detail is linked to
     * whichever reading was sent or set last.
     */
    private static UUID sLastReadingUUID;

    /**
     * Must run before any method that uses commonSetup, because commonSetup reads the app version
     * from mAppInfo without a null check.
     */
    public static void init(AppInfo aAppInfo, PreferenceManager aPreferenceManager, ConnectivityService aConnectivityService, FeatureFlagService aFeatureFlagService) {
        mAppInfo = aAppInfo;
        mPreferenceManager = aPreferenceManager;

        CloudLoggerServiceV2.init(aConnectivityService, aFeatureFlagService);
    }

    public static void sendReading(String aAdvertCatalogId) {
        // Replaced before the event is built so that later reading details carry this reading's
        // id.
        sLastReadingUUID = UUID.randomUUID();
        Reading readingObject = new Reading();

        readingObject.setAdvertCatalogId(aAdvertCatalogId);

        readingObject.setIpAddress(null);
        readingObject.setReadingId(String.valueOf(sLastReadingUUID));

        commonSetup(readingObject);

        CloudLoggerServiceV1.log(new Reading[]{readingObject});
    }

    public static UUID getLastReadingUUID() {
        return sLastReadingUUID;
    }

    public static void setLastReadingUUID(UUID aLastReadingUUID) {
        CloudServiceHelper.sLastReadingUUID = aLastReadingUUID;
    }

    public static void sendReadingDetail(String aPageId) {
        if (aPageId != null) {
            ReadingDetail readingDetailObject = new ReadingDetail();

            // Details are stamped with their own creation time in day-month-year, 24-hour form and
            // skip commonSetup, so they carry no device or location fields.
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            String dateStr = sdf.format(Calendar.getInstance(Util.LOCALE_DK).getTime());
            // Before any reading has been sent or set the UUID is null and String.valueOf yields
            // the text "null".
            readingDetailObject.setReadingId(String.valueOf(sLastReadingUUID));
            readingDetailObject.setPageId(aPageId);
            readingDetailObject.setDateCreated(dateStr);

            CloudLoggerServiceV1.log(new ReadingDetail[]{readingDetailObject});
        } else {
            Log.e(CloudServiceHelper.class, "sendReadingDetail: page id is null - skipping");
        }
    }

    public static void sendShare(String aClippyId) {
        Share shareObject = new Share();

        shareObject.setClippyId(aClippyId);

        commonSetup(shareObject);

        CloudLoggerServiceV1.log(new Share[]{shareObject});
    }

    public static void sendAgentDeleted(OfferAgent aOfferAgent, AgentLogInfo aAgentLogInfo) {
        AgentDelete agentDeleteObject = new AgentDelete(aOfferAgent.getId(), aAgentLogInfo.getProfileId());

        commonSetup(agentDeleteObject);

        CloudLoggerServiceV1.log(new AgentDelete[]{agentDeleteObject});
    }

    public static void sendAgentCreated(OfferAgent aOfferAgent, AgentLogInfo aAgentLogInfo) {
        // A null price stays null instead of becoming the text "null"; otherwise it is converted
        // with String.valueOf.
        String price = (aOfferAgent.getPrice() != null) ? String.valueOf(aOfferAgent.getPrice()) : null;
        String volumePrice = (aOfferAgent.getVolumePrice() != null) ? String.valueOf(aOfferAgent.getVolumePrice()) : null;

        String[] customerIds = getIds(aOfferAgent.getCustomers());
        String[] brandIds = getIds(aOfferAgent.getBrands());

        // Requires a non-null category and schedule on the agent, because their getters are
        // dereferenced here and in toSchedule.
        AgentCreateUpdate agentCreateUpdateObject = new AgentCreateUpdate(
                aOfferAgent.getId(),
                price,
                volumePrice,
                aOfferAgent.getOfferAgentCategory().getId(),
                brandIds,
                customerIds,
                aAgentLogInfo.getOrigin(),
                aAgentLogInfo.getOfferId(),
                aAgentLogInfo.getProfileId(),
                toSchedule(aOfferAgent.getSchedule())
        );

        commonSetup(agentCreateUpdateObject);

        CloudLoggerServiceV1.log(new AgentCreateUpdate[]{agentCreateUpdateObject});
    }

    /**
     * With no preference manager or no stored location both coordinates are null, so such events
     * carry null rather than zero for position.
     */
    private static void commonSetup(LogObject aLogObject) {
        Location lastKnownLocation = mPreferenceManager != null ? mPreferenceManager.getLastKnownLocation() : null;
        Double lastKnownLongitude = lastKnownLocation != null ? lastKnownLocation.getLongitude() : null;
        Double lastKnownLatitude = lastKnownLocation != null ? lastKnownLocation.getLatitude() : null;

        aLogObject.setDeviceId(Device.getDeviceId())
                .setPostalCode(null) //Postal code is not sent
                .setLatitude(lastKnownLatitude)
                .setLongitude(lastKnownLongitude)
                .setUserAgent(UserAgent.build())
                .setApplicationVersion(mAppInfo.getAppVersionName())
                .setOperationSystemVersion(Build.VERSION.RELEASE);
    }

    /**
     * Keeps list order and returns an empty array for an empty list; a null list throws because it
     * is iterated directly.
     */
    private static String[] getIds(List<? extends HasId> aList) {
        ArrayList<String> result = new ArrayList<String>();
        for (HasId member : aList) {
            result.add(member.getId());
        }
        return result.toArray(new String[0]);
    }

    /**
     * The caller builds the result; only the shared device and location fields are added here.
     */
    public static void sendSearchResult(SearchResult aSearchResult) {
        commonSetup(aSearchResult);
        CloudLoggerServiceV1.log(new SearchResult[]{aSearchResult});
    }

    /**
     * Splits the time range into its from and to values; a schedule without a time throws here.
     */
    private static AgentCreateUpdate.Schedule toSchedule(Schedule aSchedule) {
        return new AgentCreateUpdate.Schedule(
                aSchedule.getType(),
                aSchedule.getDayOfWeek(),
                aSchedule.getTime().from,
                aSchedule.getTime().to
        );
    }
}
