/*
 * Serializable holder of one free-text opening-hours string per weekday plus a comment, each empty
 * by default.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.Serializable

@Serializable
class OpeningHours {

    var monday: String = ""
    var tuesday: String = ""
    var wednesday: String = ""
    var thursday: String = ""
    var friday: String = ""
    var saturday: String = ""
    var sunday: String = ""
    var comment: String = ""

    companion object {}

}
