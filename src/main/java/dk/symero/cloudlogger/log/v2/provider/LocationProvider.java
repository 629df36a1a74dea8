/*
 * Source of a device position: accuracy, latitude and longitude as doubles, plus a hasLocation
 * flag.
 */
package dk.symero.cloudlogger.log.v2.provider;

public interface LocationProvider {

    public double getAccuracy();

    public double getLatitude();

    public double getLongitude();

    public boolean hasLocation();

}
