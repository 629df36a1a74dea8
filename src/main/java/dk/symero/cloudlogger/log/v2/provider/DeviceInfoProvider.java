package dk.symero.cloudlogger.log.v2.provider;

/**
 * Provide general device information
 *
 */
public interface DeviceInfoProvider {

    /**
     * @return The version of the application
     */
    public String getApplicationVersion();

    /**
     * @return IP address of the device
     */
    public String getIpAddress();

    /**
     * @return OS Version of the device
     */
    public String getOsVersion();

    /**
     * @return The useragent
     */
    public String getUserAgent();

}
