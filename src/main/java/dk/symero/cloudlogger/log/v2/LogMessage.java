/*
 * Base class for every log message. It records the session ID, the type name and the creation time
 * as text, which Gson writes under the keys sessionID, type and dateTime.
 */
package dk.symero.cloudlogger.log.v2;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogMessage {

	private static final transient SimpleDateFormat SIMPLE_DATE_FORMAT;
	static {
		SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", new Locale("da_DK"));
	}

	@SerializedName("sessionID")
	private final String mSessionID;

	@SerializedName("type")
	private final String mType;

	@SerializedName("dateTime")
	private final String mDateTime;

	public LogMessage(String sessionID, Type type) {
		mSessionID = sessionID;
		mType = type.toString();
		// SimpleDateFormat is not thread-safe, so the shared instance is locked while formatting.
		synchronized (SIMPLE_DATE_FORMAT) {
			mDateTime = SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()));
		}
	}

	@Override
	public String toString() {
		return mType;
	}
}
