/*
 * Drives shopping list sync end to end against the test server: lists fetched and created with the
 * sync flag served, entries added offline and posted by the next sync, and a list that stays local
 * when the flag is not served. Each test starts the app, logs in and takes the shopping lists
 * object from CoreSteps. Results are awaited with AppHost.runUntil, which polls its block until
 * the block gives a non-null value or its limit runs out. Server state is read back as text
 * through CoreSteps.serverGet, and local entries are read straight from the default Realm. The
 * served flag is withdrawn after every test.
 */
package dk.evnelia.symero.core

import androidx.lifecycle.ViewModelProvider
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel
import dk.evnelia.symero.core.CoreSteps.app
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService.FeatureFlag
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShoppingListSyncTest {
    /**
     * The key under which the sync flag is served through LDClient.
     */
    private val syncFlag = FeatureFlag.FF_SHOPPING_LIST_NETWORK_COMMUNICATION_ENABLED.value

    /**
     * Runs after each test, including the one that serves nothing, so no test leaves the flag
     * served.
     */
    @After
    fun clearFlag() = LDClient.serve(syncFlag, null)

    /**
     * The server's shopping lists for the logged-in profile, as raw text; tests look names up in
     * it with in.
     */
    private fun serverLists() = CoreSteps.serverGet("/profile/v7/${CoreSteps.profileId()}/shoppinglists")

    @Test
    fun `the server's lists are fetched, and a list created on the create screen is stored and posted`() {
        // Served before the start, so the app starts with sync on.
        LDClient.serve(syncFlag, true)
        val main = CoreSteps.start()
        CoreSteps.logIn()
        val lists = CoreSteps.shoppingLists(main)
        // Runs the sync; the next line waits up to 10 for the server's list named Indkøb to appear
        // in the observable.
        AppHost.call { lists.syncShoppingLists() }
        assertNotNull(AppHost.runUntil(10) { lists.getShoppingListsObservable().value?.find { it.name == "Indkøb" } })

        val create = ViewModelProvider(main)[CreateShoppingListViewModel::class.java]
        val name = "Weekend ${System.nanoTime()}"
        // The spaces around the name are trimmed before the list is stored, since the created list
        // is found below by the bare name.
        create.enteredShoppingListName.set("  $name ")
        create.createShoppingList()
        // Waits until the stored list also carries a remote id, which shows that the post reached
        // the server.
        val created = AppHost.runUntil(10) { lists.getShoppingListsObservable().value?.find { it.name == name && it.remoteShoppingListId != null } }
        assertNotNull(created)
        // The name carries System.nanoTime, so a list left on the server by an earlier run cannot
        // satisfy this check.
        assertTrue(name in serverLists())

        // A name shorter than two characters is refused without creating anything.
        create.enteredShoppingListName.set(" x ")
        create.createShoppingList()
        // The refusal shows only through the view model's input error flag.
        assertEquals(true, create.createShoppingListInputErrorOccured.get())
    }

    @Test
    fun `an entry added offline is kept locally and posted by the next sync once online`() {
        LDClient.serve(syncFlag, true)
        val main = CoreSteps.start()
        CoreSteps.logIn()
        val lists = CoreSteps.shoppingLists(main)
        val name = "Offline ${System.nanoTime()}"
        // blockingGet waits for the local create and returns the stored list with its local id.
        val list = lists.createShoppingList(name).blockingGet()
        // Waits for the remote id, because the server path for this list's entries is built from
        // it.
        assertNotNull(AppHost.runUntil(10) { lists.getShoppingListById(list.shoppingListId)?.remoteShoppingListId })
        val remoteId = lists.getShoppingListById(list.shoppingListId)!!.remoteShoppingListId
        val listPath = "/profile/v7/${CoreSteps.profileId()}/shoppinglist/$remoteId"

        // Marks the app offline through its connectivity service, so the entries added next are
        // stored only locally.
        app.connectivityService.isConnected = false
        AppHost.call {
            lists.createShoppingListEntry(list.shoppingListId, "Æbler")
            lists.createShoppingListEntry(list.shoppingListId, "Pærer")
        }
        val local = entries(list.shoppingListId)
        // Sorted by local id, the titles come back in the order they were added.
        assertEquals(listOf("Æbler", "Pærer"), local.sortedBy { it.entryId }.map { it.title })
        assertTrue(local.all { it.remoteEntryId == null })
        // Each entry gets the id recorded as the highest so far, so ids follow on without gaps.
        assertEquals(local.minOf { it.entryId } + 1, local.maxOf { it.entryId })
        // The entry stored while offline has not reached the server.
        assertTrue("Æbler" !in CoreSteps.serverGet(listPath))

        app.connectivityService.isConnected = true
        // Back online, a single entry sync for the list posts both stored entries.
        AppHost.call { lists.syncShoppingListEntries(list.shoppingListId) }
        val onServer = AppHost.runUntil(10) { CoreSteps.serverGet(listPath).takeIf { "Æbler" in it && "Pærer" in it } }
        assertNotNull(onServer)
        // The server's ids were written back to the local rows.
        assertTrue(entries(list.shoppingListId).all { it.remoteEntryId != null })
    }

    @Test
    fun `with the sync flag off a new list stays on the device`() {
        // Nothing is served here, so the app runs with the sync flag off.
        val main = CoreSteps.start()
        CoreSteps.logIn()
        val lists = CoreSteps.shoppingLists(main)
        val name = "Local ${System.nanoTime()}"
        val list = lists.createShoppingList(name).blockingGet()
        // Waits its full limit of 2, since the block never gives a value, so any background post
        // would have had time to happen.
        AppHost.runUntil(2) { null }
        assertNull(lists.getShoppingListById(list.shoppingListId)?.remoteShoppingListId)
        assertTrue(name !in serverLists())
    }

    /**
     * Reads the list's entries sorted by weight, then copies them out of Realm so they stay
     * readable after the instance is closed.
     */
    private fun entries(listId: Long): List<ShoppingListEntry> = Realm.getDefaultInstance().let { realm ->
        realm.copyFromRealm(realm.where(ShoppingListEntry::class.java).equalTo("shoppingListId", listId).sort("weight").findAll())
            .also { realm.close() }
    }
}
