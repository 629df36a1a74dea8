/*
 * Builds campaign URLs with UtmUrlBuilder and compares the exact strings. By default it adds
 * utm_source and utm_medium, then utm_campaign, after any existing query, while
 * usePredefinedValues = false adds only utm_campaign. @Config puts a plain Application in place of
 * the app's own one.
 */
package dk.evnelia.symero.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UtmUrlBuilderTest {
    @Test
    fun `campaign links keep the page's own query and add source, medium and campaign`() {
        val url = UtmUrlBuilder("https://shop.example/ntp?x=1")
            .appendUtmCampaign(UtmUrlBuilder.UtmCampaignValue.CAMPAIGN_VALUE_NTP_OVERVIEW).build().toString()
        assertEquals(
            "https://shop.example/ntp?x=1&utm_source=app-minetilbud&utm_medium=android&utm_campaign=nejtakplus-overview", url
        )
    }

    @Test
    fun `without predefined values only the campaign is added`() {
        val url = UtmUrlBuilder("https://shop.example/p", usePredefinedValues = false)
            .appendUtmCampaign(UtmUrlBuilder.UtmCampaignValue.CAMPAIGN_VALUE_EDIT_PROFILE_CLICK).build().toString()
        assertEquals("https://shop.example/p?utm_campaign=profile-edit-click", url)
    }
}
