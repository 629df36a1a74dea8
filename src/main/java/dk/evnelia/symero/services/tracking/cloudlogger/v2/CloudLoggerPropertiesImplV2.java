/*
 * Supplies the V2 cloud logger's settings from Android string resources. It reads a storage key, a
 * base endpoint and one endpoint for each log kind, all once, in the constructor. Each getter
 * returns its own value, unlike the V1 properties, which send everything to one address. The
 * storage key comes from the same resource as in V1, while the base endpoint uses a different
 * resource from the V1 legacy one. The queue-URL getters are not overridden here, so the base
 * class's versions apply.
 */
package dk.evnelia.symero.services.tracking.cloudlogger.v2;

import android.content.Context;

import dk.evnelia.symero.R;
import dk.symero.cloudlogger.BaseCloudLoggerProperties;

public class CloudLoggerPropertiesImplV2 extends BaseCloudLoggerProperties {

    private final String BASE_END_POINT;
    private final String AZURE_STORAGE_KEY;
    private final String ADVERT_END_POINT;
    private final String ADVERT_PAGE_END_POINT;
    private final String NAVIGATION_END_POINT;
    private final String OFFER_AGENT_END_POINT;
    private final String INTERACTION_END_POINT;
    private final String ERROR_END_POINT;
    private final String NETWORK_END_POINT;
    private final String SHOPPINGLIST_END_POINT;

    /**
     * All ten strings are read once and kept in final fields, so they stay fixed for the life of
     * the instance.
     */
    public CloudLoggerPropertiesImplV2(Context context) {
        AZURE_STORAGE_KEY = context.getString(R.string.cloud_logger_azure_storage_key);
        BASE_END_POINT = context.getString(R.string.cloud_logger_base_end_point);
        ADVERT_END_POINT = context.getString(R.string.cloud_logger_advert_end_point);
        ADVERT_PAGE_END_POINT = context.getString(R.string.cloud_logger_advert_page_end_point);
        NAVIGATION_END_POINT = context.getString(R.string.cloud_logger_navigation_end_point);
        OFFER_AGENT_END_POINT = context.getString(R.string.cloud_logger_offer_agent_end_point);
        INTERACTION_END_POINT = context.getString(R.string.cloud_logger_interaction_end_point);
        ERROR_END_POINT = context.getString(R.string.cloud_logger_error_end_point);
        NETWORK_END_POINT = context.getString(R.string.cloud_logger_network_end_point);
        SHOPPINGLIST_END_POINT = context.getString(R.string.cloud_logger_shoppinglist_end_point);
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
     * This and the getters below each return the endpoint read from the resource of the same name.
     */
    @Override
    public String getAdvertCatalogEndpoint() {
        return ADVERT_END_POINT;
    }

    @Override
    public String getAdvertCatalogPageEndPoint() {
        return ADVERT_PAGE_END_POINT;
    }

    @Override
    public String getNavigationEndPoint() {
        return NAVIGATION_END_POINT;
    }

    @Override
    public String getOfferAgentEndPoint() {
        return OFFER_AGENT_END_POINT;
    }

    @Override
    public String getInteractionEndPoint() {
        return INTERACTION_END_POINT;
    }

    @Override
    public String getErrorEndPoint() {
        return ERROR_END_POINT;
    }

    @Override
    public String getNetworkEndPoint() {
        return NETWORK_END_POINT;
    }

    @Override
    public String getShoppingListEndPoint() {
        return SHOPPINGLIST_END_POINT;
    }
}
