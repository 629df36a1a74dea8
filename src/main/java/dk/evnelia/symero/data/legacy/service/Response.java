package dk.evnelia.symero.data.legacy.service;

/**
 * The HTTP status of a legacy service call, read by the error handlers.
 */
public class Response {
    public int statusCode;

    public Response(int statusCode) {
        this.statusCode = statusCode;
    }
}
