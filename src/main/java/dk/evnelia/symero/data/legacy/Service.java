/*
 * Contract for services that can be shut down with a single shutdown call.
 */
package dk.evnelia.symero.data.legacy;

/**
 * Service
 */
public interface Service {

    void shutdown();

}
