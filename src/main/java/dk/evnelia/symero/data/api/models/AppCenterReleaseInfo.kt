/*
 * Holds one release record decoded by kotlinx.serialization; property names serve unchanged as
 * JSON keys, and defaults let missing keys decode.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.Serializable

@Serializable
class AppCenterReleaseInfo {
    var id = 0
    var version: String = ""
    var short_version: String = ""
    var size = 0f
    var min_os: String = ""
    var android_min_api_level: String = ""
    var mandatory_update: Boolean = false
    var is_latest: Boolean = false
    var release_notes: String = ""
}
