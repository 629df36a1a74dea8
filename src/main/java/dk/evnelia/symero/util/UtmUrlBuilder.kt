/*
 * Builds URLs tagged with UTM query parameters. It adds utm_source and utm_medium from fixed
 * values at construction unless told not to, and lets callers add a campaign from a fixed set.
 */
package dk.evnelia.symero.util

class UtmUrlBuilder(
    baseUrl: String,
    usePredefinedValues: Boolean = true
) : UrlBuilder(baseUrl) {

    enum class UtmUrlParameter(var value: String) {
        SOURCE("utm_source"),
        MEDIUM("utm_medium"),
        CAMPAIGN("utm_campaign")
    }

    enum class UtmPredefinedUrlValue(var value: String) {
        SOURCE_PREDEFINED_VALUE("app-minetilbud"),
        MEDIUM_PREDEFINED_VALUE("android")
    }

    enum class UtmCampaignValue(var value: String) {
        CAMPAIGN_VALUE_UNIVERSES_CLICK("universes-carusel-click"),

        CAMPAIGN_VALUE_NTP_OVERVIEW("nejtakplus-overview"),

        CAMPAIGN_VALUE_EDIT_PROFILE_CLICK("profile-edit-click")
    }

    init {
        if (usePredefinedValues) {
            // With defaults, a base of x becomes x?utm_source=app-minetilbud&utm_medium=android
            // before any other parameter is added.
            appendSourceParameter()
            appendMediumParameter()
        }
    }

    /**
     * Uri.Builder appends rather than replaces, so calling this again after the init adds a second
     * utm_source.
     */
    fun appendSourceParameter(): UtmUrlBuilder {
        super.appendQueryParameter(
            UtmUrlParameter.SOURCE.value,
            UtmPredefinedUrlValue.SOURCE_PREDEFINED_VALUE.value
        )

        return this
    }

    fun appendMediumParameter(): UtmUrlBuilder {
        super.appendQueryParameter(
            UtmUrlParameter.MEDIUM.value,
            UtmPredefinedUrlValue.MEDIUM_PREDEFINED_VALUE.value
        )
        return this
    }

    fun appendUtmCampaign(utmCampaign: UtmCampaignValue): UtmUrlBuilder {
        super.appendQueryParameter(UtmUrlParameter.CAMPAIGN.value, utmCampaign.value)
        return this
    }
}
