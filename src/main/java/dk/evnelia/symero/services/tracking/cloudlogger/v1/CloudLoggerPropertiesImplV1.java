/*
 * Supplies the cloud logger's settings from Android string resources, reading one legacy endpoint
 * and a storage key once, in the constructor. Every endpoint and queue-URL getter returns that
 * same legacy endpoint, so each kind of log is sent to a single address.
 */
package dk.evnelia.symero.services.tracking.cloudlogger.v1;

import android.content.Context;

import dk.evnelia.symero.R;
import dk.symero.cloudlogger.BaseCloudLoggerProperties;

public class CloudLoggerPropertiesImplV1 extends BaseCloudLoggerProperties {

    private final String BASE_END_POINT;
    private final String AZURE_STORAGE_KEY;

    /**
     * Both values are read once and kept in final fields, so they stay fixed for the life of the
     * instance.
     */
    public CloudLoggerPropertiesImplV1(Context context) {
        BASE_END_POINT = context.getString(R.string.cloud_logger_legacy_end_point);
        AZURE_STORAGE_KEY = context.getString(R.string.cloud_logger_azure_storage_key);
    }

    @Override
    public String getAzureStorageKey() {
        return AZURE_STORAGE_KEY;
    }

    @Override
    public String getBaseEndpoint() {
        return BASE_END_POINT;
    }

    /**
     * This getter returns the base endpoint, as does each endpoint and queue-URL getter below.
     */
    @Override
    public String getAdvertCatalogEndpoint() {
        return BASE_END_POINT;
    }

    @Override
    public String getAdvertCatalogPageEndPoint() {
        return BASE_END_POINT;
    }

    @Override
    public String getNavigationEndPoint() {
        return BASE_END_POINT;
    }

    @Override
    public String getOfferAgentEndPoint() {
        return BASE_END_POINT;
    }

    @Override
    public String getInteractionEndPoint() {
        return BASE_END_POINT;
    }

    @Override
    public String getErrorQueueUrl() {
        return BASE_END_POINT;
    }

    @Override
    public String getErrorEndPoint() {
        return BASE_END_POINT;
    }

    @Override
    public String getNetworkQueueUrl() {
        return BASE_END_POINT;
    }

    @Override
    public String getNetworkEndPoint() {
        return BASE_END_POINT;
    }

    @Override
    public String getShoppingListEndPoint() {
        return BASE_END_POINT;
    }
}
