/*
 * Checks the profile endpoints: shopping lists shared between the two seeded users, posting
 * consent, the terms nudge counter kept in user settings, and deleting a user. The tests switch
 * accounts with logOut and NetworkSteps.logIn, so the same ShoppingListApiImpl acts as whichever
 * user is logged in. The first argument of its calls changes from "1" to "2" along with the user.
 * Each test starts the app in start and runs as the block of AppHost.call.
 */
package dk.evnelia.symero.network

import dk.evnelia.symero.AppHost
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.exceptions.BadCredentialsException
import dk.evnelia.symero.commons.models.delete_profile.DeleteUserData
import dk.evnelia.symero.commons.networking.DeleteUserCloudAPIService
import dk.evnelia.symero.data.api.GDPRService
import dk.evnelia.symero.data.api.models.UserLogin
import dk.evnelia.symero.data.api.models.UserSetting
import dk.evnelia.symero.data.api.models.consent_api.OnBoardingConsentRequest
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApiImpl
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestCreateShoppingListEntry
import dk.evnelia.symero.data.consent.ConsentAPIService
import dk.evnelia.symero.data.legacy.service.AuthenticatedVPService
import dk.evnelia.symero.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile API (/profile/v7/...): shopping lists, consent, user settings, delete user. */
@RunWith(RobolectricTestRunner::class)
class ProfileApiTest {
    /**
     * Set by start before every test.
     */
    private lateinit var app: FKApplication

    @Before
    fun start() {
        app = NetworkSteps.startApp()
    }

    @Test
    fun `a shopping list gets entries and is shared with an invited member`() = AppHost.call {
        val lists: ShoppingListApiImpl = NetworkSteps.built("shoppingListApiImpl")
        NetworkSteps.logIn(app)
        // A name that is new on each run, so the list and its invite can be found by name even if
        // earlier runs left lists behind.
        val name = "Fest ${System.nanoTime()}"
        // The numeric id of the new list is turned into the string form that the entry, invite and
        // member calls take.
        val listId = lists.createShoppingList("1", name).shoppinglistid.toString()
        lists.postCreateShoppingListEntry("1", listId, RequestCreateShoppingListEntry("Chips"))
        lists.postCreateShoppingListEntry("1", listId, RequestCreateShoppingListEntry("Kaffe 400 g", advertId = "a3"))
        val entries = lists.getShoppingListWithEntries("1", listId).entries
        assertEquals("Chips", entries[0].name)
        // An offer entry carries its shop and price from the offer
        assertEquals("Billigkøb", entries[1].customername)
        // The entry was sent with only a name and advertId a3, yet it comes back with a price of
        // 35.
        assertEquals(35f, entries[1].price)
        // One invited address gives one succeeded invite; the !! fails the test if the answer is
        // null.
        assertEquals(1, lists.createShoppingListInvite("1", listId, listOf("ven@example.com"))!!.numberOfSucceededInvites)

        app.userRepository.logOut()
        NetworkSteps.logIn(app, "ven@example.com", "hemmelig2")
        // single fails the test if no invite, or more than one invite, carries the list's name.
        val invite = lists.getShoppingListInvites("2")!!.single { it.listname == name }
        assertTrue(lists.acceptShoppingListInvite("2", listId, invite.id))
        // For the invited member the shared list shows with isOwner false.
        assertTrue(lists.getShoppingLists("2")!!.shoppinglists.any { it.name == name && !it.isOwner })

        app.userRepository.logOut()
        NetworkSteps.logIn(app)
        // Back as the owner, the member list holds only the invited user.
        assertEquals(listOf("Ven Vennesen"), lists.getShoppingListMembers("1", listId)!!.members.map { it.name })
        assertTrue(lists.deleteShoppingList("1", listId))
        // The list is gone from the owner's lists once the delete returns true.
        assertTrue(lists.getShoppingLists("1")!!.shoppinglists.none { it.name == name })
    }

    @Test
    fun `consent is posted and the terms nudge count goes up by one`() = AppHost.call {
        val consent: ConsentAPIService = NetworkSteps.built("consentAPIService")
        consent.postConsent(OnBoardingConsentRequest("app-42", "FKDApp", true, false, true))
        // Only the id in the posted body is checked; the flags passed with it are not.
        assertTrue(StandInServer.posted("consent").any { "app-42" in it })

        NetworkSteps.logIn(app)
        // Reads the IntValue setting named gdpr.nudgeCount, or 0 if the server has none, so the
        // test holds whatever count an earlier run left.
        fun nudges() = AppHost.call {
            app.profileApi.getUserSettings().filterIsInstance<UserSetting.IntValue>().firstOrNull { it.name == "gdpr.nudgeCount" }?.value ?: 0
        }
        val before = nudges()
        NetworkSteps.built<GDPRService>("gDPRService").postIncreaseTermsAndConditionSkipCount("1")
        // The count read back must be exactly one above the count before, for example 0 then 1.
        assertEquals(before + 1, nudges())
    }

    @Test
    fun `a deleted user can no longer log in`() = AppHost.call {
        val email = "slet${System.nanoTime()}@example.com"
        // A new address each run; the profile is made through the authenticated service, and one
        // login before the delete shows that it exists.
        NetworkSteps.built<AuthenticatedVPService>("authenticatedVPService").createProfile(UserLogin(email, "slet123"))
        NetworkSteps.logIn(app, email, "slet123")
        NetworkSteps.built<DeleteUserCloudAPIService>("deleteUserCloudAPIService").deleteUser(DeleteUserData(email))
        // Logging in after deletion must throw BadCredentialsException; any other exception ends
        // the test as an error.
        try {
            NetworkSteps.logIn(app, email, "slet123")
            fail("a deleted user logged in")
        } catch (expected: BadCredentialsException) {
        }
    }
}
