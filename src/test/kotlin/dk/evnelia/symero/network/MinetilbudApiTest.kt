package dk.evnelia.symero.network

import dk.evnelia.symero.AppHost
import dk.evnelia.feature_new_terms_popup.models.AcceptTerms
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.app.pages.create_profile.CreateProfileViewModel
import dk.evnelia.symero.app.pages.create_profile.CreateUserStep
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.searchresults.domain.models.SearchResultSortBy
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.data.api.models.UserSetting
import dk.evnelia.symero.data.legacy.service.AuxilaryProfileService
import dk.evnelia.symero.domain.usecases.search.GetSearchResultsUseCase
import dk.evnelia.symero.networking.MigratedFKService
import dk.evnelia.symero.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Minetilbud API (/api/..., /address/...) as the app's repositories and services call it. */
@RunWith(RobolectricTestRunner::class)
class MinetilbudApiTest {
    /**
     * Set by start before every test.
     */
    private lateinit var app: FKApplication

    @Before
    fun start() {
        app = NetworkSteps.startApp()
    }

    @Test
    fun `log in loads the profile, the token is renewed, log out drops it for the next user`() = AppHost.call {
        NetworkSteps.logIn(app)
        assertTrue(app.userRepository.isLoggedIn)
        // getProfileSus may return null; the !! then fails the test if no profile was loaded at
        // login.
        assertEquals("Test", app.userRepository.getProfileSus()!!.firstname)
        val token = app.preferenceManager.authenticationToken!!.token

        // forceRenew = true asks for a new token whatever the stored one's age; true means the
        // renewal succeeded.
        assertTrue(app.userRepository.syncAuthenticationToken(forceRenew = true))
        val renewed = app.preferenceManager.authenticationToken!!.token
        assertNotEquals(token, renewed)
        // Reading the profile again through profileApi shows that the server accepts the renewed
        // token.
        assertEquals("Test", app.profileApi.getProfileSus()!!.firstname)

        // logOut removes the stored token, which is why isLoggedIn turns false and
        // authenticationToken turns null.
        app.userRepository.logOut()
        assertFalse(app.userRepository.isLoggedIn)
        assertNull(app.preferenceManager.authenticationToken)

        // Another user logging in next gets their own profile
        NetworkSteps.logIn(app, "ven@example.com", "hemmelig2")
        assertEquals("Ven", app.userRepository.getProfileSus()!!.firstname)
    }

    @Test
    fun `the create-user flow makes an online user once, a password is changed and a forgotten one asked for`() = AppHost.call {
        // nanoTime makes the address new on each run, since the server keeps created users and
        // refuses an address it already has.
        val email = "ny${System.nanoTime()}@example.com"
        // A local function, so that the whole flow can run twice with the same e-mail, each time
        // with a new view model from the binding.
        fun createUserFlow(): CreateUserStep {
            val model = CreateProfileViewModel(NetworkSteps.built("minetilbudAPIService"))
            model.fetchOnlineUser()
            // fetchOnlineUser loads the flow's texts in the background; loadingLiveData turning
            // false marks the answer as ready.
            assertTrue(NetworkSteps.waitFor { model.loadingLiveData.value == false })
            assertEquals("Opret profil", model.createOnlineUserResponse.createOnlineUser.first.info.title)
            model.email = email
            // Three taps on next take the model through its steps to the create request. The
            // waitFor result is not asserted here, because the caller checks the step that is
            // returned.
            repeat(3) { model.onNextClicked() }
            NetworkSteps.waitFor { model.step == CreateUserStep.Success || model.step == CreateUserStep.Error }
            return model.step
        }
        assertEquals(CreateUserStep.Success, createUserFlow())
        // The same e-mail a second time is refused by the server, and the flow shows its error step
        assertEquals(CreateUserStep.Error, createUserFlow())

        // The second seeded user's password is changed and then changed back, since other tests
        // log in with the original.
        NetworkSteps.logIn(app, "ven@example.com", "hemmelig2")
        app.userRepository.changePassword("hemmelig2", "midlertidig3")
        app.userRepository.logOut()
        // Logging in with the new password shows that the server took the change.
        NetworkSteps.logIn(app, "ven@example.com", "midlertidig3")
        assertTrue(app.userRepository.isLoggedIn)
        app.userRepository.changePassword("midlertidig3", "hemmelig2")

        // The server knows the new user: it takes a forgotten-password request for it
        app.userRepository.requestNewPassword(email)
        assertTrue(StandInServer.posted("forgotpassword").contains(email))
    }

    @Test
    fun `profile edits, favourites, read catalogues and user settings are kept on the server`() = AppHost.call {
        NetworkSteps.logIn(app)
        val profile = app.userRepository.getProfileSus()!!
        // copy changes only the mobile number, and sending the original profile afterwards
        // restores the seeded one.
        app.userRepository.updateProfile(profile.copy(mobile = "87654321"))
        assertEquals("87654321", app.profileApi.getProfileSus()!!.mobile)
        app.userRepository.updateProfile(profile)

        // Favourites are synced with force before the add, and the server's list is then polled.
        app.favoritesRepository.syncFavorites(force = true)
        assertTrue(app.favoritesRepository.addFavorite("c3"))
        // The repository sends the change without waiting for it
        assertTrue(NetworkSteps.waitFor { "c3" in app.profileApi.getFavorites().map { it.customerId } })
        // Removal is polled the same way, and it leaves c3 off the list so the test can run again.
        assertTrue(app.favoritesRepository.removeFavorite("c3"))
        assertTrue(NetworkSteps.waitFor { "c3" !in app.profileApi.getFavorites().map { it.customerId } })

        app.readAdvertCatalogsRepository.syncReadAdvertCatalogs(force = true)
        // cat2 is read in the server's seeded data, and the forced sync brings that in.
        assertTrue(app.readAdvertCatalogsRepository.isAdvertCatalogRead("cat2"))
        // With sync = true the read mark is sent to the server, and the server's list is polled
        // until cat3 shows.
        app.readAdvertCatalogsRepository.setAdvertCatalogAsRead("cat3", sync = true)
        assertTrue(NetworkSteps.waitFor { "cat3" in app.profileApi.getReadAdvertCatalogs() })

        // The value goes up as the string "false" and comes back typed, so marketing.value is a
        // Boolean false.
        assertTrue(app.profileApi.postUserSettings(listOf(UserSetting.AllowMarketing("push.AllowMarketing", "false"))))
        val marketing = app.profileApi.getUserSettings().filterIsInstance<UserSetting.AllowMarketing>().single()
        assertFalse(marketing.value)
        // Restores the setting to true for later tests.
        assertTrue(app.profileApi.postUserSettings(listOf(UserSetting.AllowMarketing("push.AllowMarketing", "true"))))
    }

    @Test
    fun `offer agents are made and removed and find their offers, addresses are looked up, search finds offers`() = AppHost.call {
        NetworkSteps.logIn(app)
        // The seeded agent is found by its category id, and its self link is the path that
        // getOffersFromAgent takes.
        val agent = app.profileApi.getOfferAgents().first { it.offerAgentCategory!!.id == "kaffe" }
        val offers = app.offerAgentRepository.getOffersFromAgent(agent.links!!.self!!.href)
        // Coffee priced at most 50 kr: Kaffe 400 g and Kaffe 500 g
        assertEquals(setOf("Kaffe 400 g", "Kaffe 500 g"), offers.offersByPrice.map { it.title }.toSet())

        // A new agent for fruit at most 12 kr finds the loose bananas; removing it takes it off the server
        app.offerAgentRepository.syncOfferAgents(force = true)
        // After the forced sync, a successful create returns true, and the new agent is then the
        // last entry of offerAgents.
        assertTrue(app.offerAgentRepository.createOfferAgent(OfferAgent().apply {
            offerAgentCategory = AdvertCategory("frugt", "Frugt og grønt")
            price = 12f
        }))
        val fruit = app.offerAgentRepository.offerAgents.value!!.last()
        assertEquals(listOf("Bananer"), app.offerAgentRepository.getOffersFromAgent(fruit.links!!.self!!.href).offersByPrice.map { it.title })
        assertTrue(app.offerAgentRepository.removeOfferAgent(fruit))
        // The server's own list is read to show that the removal reached it.
        assertTrue(app.profileApi.getOfferAgents().none { it.id == fruit.id })

        // Each lookup takes the kvhx of an entry from the step before: street, then house number,
        // then floor, then side. houses[9] is the tenth of twelve numbers, with floors st, 1 and
        // 2; floors[1] is floor 1, with the sides tv and th.
        val streets = app.profileApi.getStreets("8000")
        assertEquals(listOf("Søndergade", "Store Torv"), streets.map { it.street })
        val houses = app.profileApi.getHouseNumbers(streets[0].kvhx!!)
        assertEquals(12, houses.size)
        val floors = app.profileApi.getFloors(houses[9].kvhx!!)
        assertEquals(listOf("st", "1", "2"), floors.map { it.floor })
        assertEquals(listOf("tv", "th"), app.profileApi.getSides(floors[1].kvhx!!).map { it.side })

        // The use case is built straight from the API binding and the favourites repository; it is
        // called with the query, price order, false and three empty lists.
        val search = GetSearchResultsUseCase(NetworkSteps.built("minetilbudAPIService"), app.favoritesRepository)
        val result = search("bananer", SearchResultSortBy.Price, false, emptyList(), emptyList(), emptyList())
        assertEquals(listOf("Bananer", "Bananer"), result.advertItems.map { it.title })
    }

    @Test
    fun `app start calls - maintenance mode, cache-bust token, terms acceptance`() = AppHost.call {
        val aux: AuxilaryProfileService = NetworkSteps.built("auxilaryProfileService")
        assertFalse(aux.getMaintenanceMode().isInMaintenanceMode)
        // Built as SplashViewModel and TermsDialogViewModel get it
        val migrated = MigratedFKService(aux, app.featureFlagService)
        // The cache-bust token is compared as the exact string the server gives.
        assertEquals("cb-2024-1", migrated.getCacheBustToken())
        migrated.acceptTermsAndConditions(AcceptTerms("Betingelser v3", "3", "device-1"))
        // The terms acceptance is checked by its name in a posted body.
        assertTrue(StandInServer.posted("terms").any { it.contains("Betingelser v3") })
    }
}
