package dk.evnelia.symero.network

import dk.evnelia.symero.AppHost
import dk.evnelia.symero.commons.networking.DeleteUserCloudAPIService
import dk.evnelia.symero.data.api.GDPRService
import dk.evnelia.symero.data.api.aviou.AviouAPIService
import dk.evnelia.symero.data.api.cloudapi.CloudApiImpl
import dk.evnelia.symero.data.consent.ConsentAPIService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offers cloud API (/cloudApi/v1/...) as the app's CloudApiImpl and its Retrofit services call it. */
@RunWith(RobolectricTestRunner::class)
class CloudApiTest {
    /**
     * Set in start after startApp, since built reads the component of the running application.
     */
    private lateinit var cloudApi: CloudApiImpl

    @Before
    fun start() {
        NetworkSteps.startApp()
        cloudApi = NetworkSteps.built("cloudApiImpl")
    }

    @Test
    fun `shops come with their live catalogues, pages, last page, stores and feed`() = AppHost.call {
        val shops = cloudApi.getCustomersWithCatalogs(forceFetch = true)
        // Shops are compared as an ordered list, so the server's order counts; catalogues are
        // compared as a set, so only which ids come back counts.
        assertEquals(listOf("Billigkøb", "Madhuset", "Byggeland"), shops.customers.map { it.name })
        // cat4 starts in three days and is handed out ahead, as every catalogue not yet ended
        assertEquals(setOf("cat1", "cat2", "cat3", "cat4"), shops.advertCatalogs.map { it.id }.toSet())

        val pages = cloudApi.getPagesWithAdverts("cat1", forceFetch = true)
        // count is cat1's page total of 3, and the first page's adverts are checked in order.
        assertEquals(3, pages.count)
        assertEquals(listOf("Bananer", "Letmælk 1 l"), pages.pages[0].adverts.map { it.title })

        // The last page is only checked for holding at least one category.
        assertTrue(cloudApi.getLastPage("cat1", "8000", forceFetch = true).categories.isNotEmpty())
        assertEquals(listOf("Billigkøb Aarhus C", "Billigkøb Vesterbro"), cloudApi.getStores("c1", true).map { it.name })

        val feed = cloudApi.getFeed("cat2", forceFetch = true)
        // The group totals of cat2's feed add up to 3. The first group, fetched again by its
        // title, must then hold exactly its total of products, so each group's total agrees with
        // its contents.
        assertEquals(3, feed.allGroups.sumOf { it.total })
        val group = cloudApi.getFeedGroup("cat2", feed.allGroups[0].groupTitle, forceFetch = true)
        assertEquals(feed.allGroups[0].total, group.products.size)
    }

    @Test
    fun `offers are found - by id, a shop's by search, picked by category, autosuggest, categories, brands`() = AppHost.call {
        assertEquals("Kaffe 400 g", cloudApi.getAdvert("a3", true).title)
        // Only the set of titles is checked, so the order in which the shop's fruit comes back is
        // free.
        val fruit = cloudApi.getAdvertsForCustomer("c1", "8000", "frugt", 0, 0, true, true)
        assertEquals(setOf("Bananer", "Æbler"), fruit.adverts.map { it.title }.toSet())
        // The result is compared in order: the coffee offer comes before the banana one, the same
        // order in which the categories were given.
        val picked = cloudApi.getAdvertsPickByCategories(listOf("kaffe", "frugt"), listOf("c2"), 1, true)
        assertEquals(listOf("Kaffe 500 g", "Bananer"), picked.map { it.title })

        val suggest = cloudApi.getAutoSuggest("kaf", "8000", true)
        // Autosuggest hands back adverts as plain strings, so a substring match is used.
        assertTrue(suggest.adverts.any { it.contains("Kaffe") })
        assertEquals(listOf("kaffe"), cloudApi.getAdvertCategories("kaffe", true).map { it.id })
        assertEquals(setOf("Bosch", "Makita"), cloudApi.getBrands("vaerktoej", true).map { it.name }.toSet())
    }

    @Test
    fun `banners and texts - carousel, hero banners, dictionary texts, e-mail domain check, Aviou`() = AppHost.call {
        assertEquals("Ugens kaffetilbud", cloudApi.getCarousel(true).inspirationPages[0].headline)
        // The feed banner is only for Online and NejTak+ users on Android
        assertEquals(1, cloudApi.getHeroBanner(null, true).size)
        assertEquals(2, cloudApi.getHeroBanner("Online", true).size)

        // The domain check gives success true for one address and false for the other.
        assertTrue(cloudApi.getEmailDomainValidation("a@gmail.com").success)
        assertFalse(cloudApi.getEmailDomainValidation("a@mailinator.com").success)

        // The name passed to built must match the binding exactly, including the lower-case first
        // letter as in gDPRService.
        val consent: ConsentAPIService = NetworkSteps.built("consentAPIService")
        assertEquals("Velkommen til Minetilbud", consent.getStartupConsentDictionary().appStartup.title)
        val gdpr: GDPRService = NetworkSteps.built("gDPRService")
        assertEquals("Vi har opdateret vores betingelser.", gdpr.getUpdateGdprOnlineAppPopupBoxDictionary().updateGdprOnlineAppPopupBox.text)
        val delete: DeleteUserCloudAPIService = NetworkSteps.built("deleteUserCloudAPIService")
        assertEquals("Slet profil", delete.getTexts().delete.title)

        val aviou: AviouAPIService = NetworkSteps.built("aviouAPIService")
        // Called with false, this still gives four catalogues, the same count as cat1 to cat4 from
        // getCustomersWithCatalogs.
        assertEquals(4, aviou.customersWithCatalogs(false).advertCatalogs.size)
    }

    @Test
    fun `a cached answer is reused until forceFetch asks the server again`() = AppHost.call {
        // The forced fetch fills the cache, and a call without forceFetch then returns that same
        // object; assertSame checks identity, not equality. A second forced fetch gives a new
        // object, which takes the cached place.
        val first = cloudApi.getStores("c2", forceFetch = true)
        assertSame(first, cloudApi.getStores("c2"))
        val fresh = cloudApi.getStores("c2", forceFetch = true)
        assertNotSame(first, fresh)
        assertSame(fresh, cloudApi.getStores("c2"))
    }
}
