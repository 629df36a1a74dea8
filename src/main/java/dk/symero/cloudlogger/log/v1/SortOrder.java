/*
 * Lists two sort orders; Gson writes each one as its annotated id string rather than its name.
 */
package dk.symero.cloudlogger.log.v1;

import com.google.gson.annotations.SerializedName;

public enum SortOrder {

    @SerializedName("af0f06d8-c497-4d5b-b722-79774cd1a2aa")
    PRICE,
    @SerializedName("7f65ed2f-944b-4a19-a70a-55e869841466")
    VOLUME_PRICE

}
