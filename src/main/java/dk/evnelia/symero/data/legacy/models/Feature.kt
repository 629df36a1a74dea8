package dk.evnelia.symero.data.legacy.models

import androidx.annotation.StringDef
import dk.evnelia.symero.commons.BaseModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Feature() : BaseModel<Feature>() {

    /**
     * Defaults to false when the JSON omits "enabled".
     */
    @SerialName("enabled")
    var isEnable: Boolean = false

    @SerialName("value")
    val value: String = ""

    /**
     * The name becomes the BaseModel id; value stays empty.
     */
    constructor(name : String, enable: Boolean): this() {
        id = name
        isEnable = enable
    }

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef
    annotation class FeatureDef

    companion object {

        /**
         * Shared across callers and null until assigned.
         */
        var featureList: List<Feature>? = null

        /**
         * These names are matched against Feature.id in isEnabled.
         */
        const val NEWS_PAGE: String = "News-Page"

        const val PROFILE_PAGE: String = "Profile-Page"

        const val COMPETITION: String = "Competition"

        const val AGENT_PAGE: String = "Agent-Page"

        const val LOCAL_PAGE: String = "Local-Page"

        const val LIKE_TIMEOUT: String = "Like-Timeout"

        const val AUTHENTICATION_MOCK: String = "Authentication-Mock"

        /**
         * Check if a feature is enable
         *
         * @param featureList Features to search in
         * @param feature Pass the [Feature.id] to this method e.g. [Feature.LIKE_TIMEOUT]
         * @return Whether the first feature with a matching id is enabled, false if none matches
         */
        fun isEnabled(featureList: List<Feature>, @FeatureDef feature: String): Boolean {
            for (f in featureList) {
                // Match ignores case, and only the first match counts even if a later duplicate
                // differs; a null element never matches.
                if (feature.equals(f?.id, ignoreCase = true)) {
                    return if (f != null) f.isEnable else false
                }
            }
            return false
        }
    }
}
