/*
 * Holds four device values in a REPORT_DEVICE_INFORMATION message, each serialized by Gson under
 * its annotated key. LogFactory builds one for every start-session bundle and another for each
 * explicit device report.
 */
package dk.symero.cloudlogger.log.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Reports information about the users device.
 */
public class ReportDeviceInformation extends LogMessage {

	@SerializedName("applicationVersion")
	private final String mApplicationVersion;
	
	@SerializedName("ipAddress")
	private final String mIpAddress;
	
	@SerializedName("osVersion")
	private final String mOsVersion;
	
	@SerializedName("userAgent")
	private final String mUserAgent;
	
	public ReportDeviceInformation(String sessionID, String applicationVersion, String ipAddress, String osVersion, String userAgent) {
        super(sessionID, Type.REPORT_DEVICE_INFORMATION);
		mApplicationVersion = applicationVersion;
		mIpAddress = ipAddress;
		mOsVersion = osVersion;
		mUserAgent = userAgent;
	}
}
