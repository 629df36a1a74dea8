/*
 * Holds the device, application and location fields common to the log objects, each mapped to a
 * JSON key by SerializedName for Gson. K names the concrete subclass, so each setter casts this to
 * K and returns it. That lets a chain such as new Reading().setDeviceId(id).setReadingId(r) keep
 * the subclass type.
 */
package dk.symero.cloudlogger.log.v1;

import com.google.gson.annotations.SerializedName;

/**
 * The cast to K succeeds when the subclass passes itself as K, as Reading and Share do. Subclasses
 * of AgentBase get AgentBase back instead.
 */
public class LogObject<K extends LogObject> {

    @SerializedName("ApplicationVersion")
    private String mApplicationVersion;

    @SerializedName("DeviceId")
    private String mDeviceId;

    /**
     * The boxed Double and Integer fields stay null until set, so unset coordinates or an unset
     * postal code can be told apart from zero.
     */
    @SerializedName("Latitude")
    private Double mLatitude;

    @SerializedName("Longitude")
    private Double mLongitude;

    @SerializedName("OperationSystemVersion")
    private String mOperationSystemVersion;

    @SerializedName("PostalCode")
    private Integer mPostalCode;

    @SerializedName("UserAgent")
    private String mUserAgent;

    public String getApplicationVersion() {
        return mApplicationVersion;
    }

    public K setApplicationVersion(String applicationVersion) {
        mApplicationVersion = applicationVersion;
        return (K) this;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public K setDeviceId(String deviceId) {
        mDeviceId = deviceId;
        return (K) this;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public K setLatitude(Double latitude) {
        mLatitude = latitude;
        return (K) this;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public K setLongitude(Double longitude) {
        mLongitude = longitude;
        return (K) this;
    }

    public String getOperationSystemVersion() {
        return mOperationSystemVersion;
    }

    public K setOperationSystemVersion(String operationSystemVersion) {
        mOperationSystemVersion = operationSystemVersion;
        return (K) this;
    }

    public Integer getPostalCode() {
        return mPostalCode;
    }

    public K setPostalCode(Integer postalCode) {
        mPostalCode = postalCode;
        return (K) this;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public K setUserAgent(String userAgent) {
        mUserAgent = userAgent;
        return (K) this;
    }
}
