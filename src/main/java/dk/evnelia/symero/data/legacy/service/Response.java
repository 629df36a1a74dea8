package dk.evnelia.symero.data.legacy.service;

/**
 * The HTTP status of a legacy service call and the server's message with its FK code, read by the error handlers.
 */
public class Response {
    public int statusCode;
    public Message message;

    public Response(int statusCode) {
        this.statusCode = statusCode;
    }

    /** The error body of the legacy API: an FK code. */
    public static class Message {
        public int code;
    }
}
