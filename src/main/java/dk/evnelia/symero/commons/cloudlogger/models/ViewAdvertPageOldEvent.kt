/*
 * Serializable log event tagged viewAdvertPageOld, holding page and reading IDs and a session ID
 * that defaults to empty.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("viewAdvertPageOld")
data class ViewAdvertPageOldEvent(
    val pageID: String,
    val readingID: String,
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    /**
     * Set once per construction and left out of equals(), hashCode() and copy().
     */
    override var dateTime = CloudLoggerEventDateProvider.getTimeStamp()
}
