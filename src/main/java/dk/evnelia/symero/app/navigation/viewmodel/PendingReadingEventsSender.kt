/*
 * A suspend action that asks ReadingsService to send its pending reading events each time it is
 * invoked.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import dk.evnelia.symero.services.tracking.readingservice.ReadingsService

class PendingReadingEventsSender : suspend () -> Unit {
    override suspend fun invoke() {
        ReadingsService.sendPendingReadingEvents()
    }
}
