package dk.symero.cloudlogger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Version 1 cloud logger: log objects are stored and posted as JSON arrays, in batches small
 * enough for one message.
 */
public class CloudLoggerV1 {

    /** Largest serialized batch, in characters, that one stored message may hold. */
    public static final int MAX_MESSAGE_LENGTH = 48 * 1024;

    private final BaseCloudLoggerProperties mProperties;
    private final Gson mGson = new Gson();

    public CloudLoggerV1(BaseCloudLoggerProperties properties) {
        mProperties = properties;
    }

    public BaseCloudLoggerProperties getProperties() {
        return mProperties;
    }

    public <T> String toJson(List<T> logs) {
        return mGson.toJson(logs);
    }

    /**
     * Removes the first logs from the given list and returns them, as many as fit in one message
     * (always at least one, so the caller's loop ends).
     */
    public <T> List<T> cap(List<T> logs) {
        List<T> batch = new ArrayList<>();
        int length = 2; // the array brackets
        while (!logs.isEmpty()) {
            int itemLength = mGson.toJson(logs.get(0)).length() + 1;
            if (!batch.isEmpty() && length + itemLength > MAX_MESSAGE_LENGTH) {
                break;
            }
            length += itemLength;
            batch.add(logs.remove(0));
        }
        return batch;
    }
}
