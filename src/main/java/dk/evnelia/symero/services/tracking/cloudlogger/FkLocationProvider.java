/*
 * Exposes the last location saved in preferences to the second-generation logger, reporting zero
 * for each coordinate and for accuracy when none is stored.
 */
package dk.evnelia.symero.services.tracking.cloudlogger;

import android.location.Location;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.commons.PreferenceManager;
import dk.symero.cloudlogger.log.v2.provider.LocationProvider;

public class FkLocationProvider implements LocationProvider {

    private PreferenceManager preferenceManager;

    private Location mLocation;


    public FkLocationProvider() {
        preferenceManager = FKApplication.Companion.getInstance().getPreferenceManager();
        initLocation();
    }

    private void initLocation() {
        mLocation = preferenceManager.getLastKnownLocation();
    }


    @Override
    public double getLatitude() {
        // Reloading in every getter picks up a location saved after construction; the value read
        // in the constructor is only a starting point.
        initLocation();
        return mLocation != null ? mLocation.getLatitude() : 0d;
    }

    @Override
    public double getLongitude() {
        initLocation();
        return mLocation != null ? mLocation.getLongitude() : 0d;
    }

    @Override
    public double getAccuracy() {
        initLocation();
        return mLocation != null ? mLocation.getAccuracy() : 0d;
    }

    @Override
    public boolean hasLocation() {
        // Checks preferences directly and does not refresh mLocation.
        return preferenceManager.getLastKnownLocation() != null;
    }
}
