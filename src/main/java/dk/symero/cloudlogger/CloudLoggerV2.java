package dk.symero.cloudlogger;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

import dk.symero.cloudlogger.log.v2.LogMessage;

/**
 * Version 2 cloud logger: each log message is stored as its own JSON object; a batch is sent as
 * one Base64-encoded (UTF-8) message.
 */
public class CloudLoggerV2 {

    private final BaseCloudLoggerProperties mProperties;
    private final Gson mGson = new Gson();

    public CloudLoggerV2(BaseCloudLoggerProperties properties) {
        mProperties = properties;
    }

    public BaseCloudLoggerProperties getProperties() {
        return mProperties;
    }

    public String toJson(LogMessage log) {
        return mGson.toJson(log);
    }

    public String toMessage(String rawMessage) throws UnsupportedEncodingException {
        return Base64.getEncoder().encodeToString(rawMessage.getBytes("UTF-8"));
    }
}
