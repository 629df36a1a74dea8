/*
 * Holds a position in a REPORT_LOCATION message. Gson writes the accuracy under the key precision,
 * while latitude and longitude keep their own names.
 */
package dk.symero.cloudlogger.log.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Reports location of users device
 */
public class ReportLocation extends LogMessage {

	@SerializedName("latitude")
	private final double mLatitude;

	@SerializedName("longitude")
	private final double mLongitude;

	@SerializedName("precision")
	private final double mAccuracy;
	
	public ReportLocation(String sessionID, double latitude, double longitude, double accuracy) {
		super(sessionID, Type.REPORT_LOCATION);
		mLatitude = latitude;
		mLongitude = longitude;
		mAccuracy = accuracy;
	}
}
