package dk.evnelia.symero.core

import dk.evnelia.symero.AppHost
import dk.evnelia.symero.core.CoreSteps.app
import dk.evnelia.symero.data.database.realm.filter.FilterDatabaseImpl
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepository.FilterContext
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepository.Sorting
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesSyncTest {

    @Test
    fun `logging in takes the server's favourites, and an added or removed favourite reaches the profile server`() {
        CoreSteps.start()
        CoreSteps.logIn()
        val favorites = app.favoritesRepository
        // Logging in copies the server's favourites, c1 among them, into Realm.
        assertTrue(favorites.isCustomerFavorite("c1"))
        assertTrue("c1" in CoreSteps.localFavorites())
        val path = "/api/profiles/${CoreSteps.profileId()}/favorites"

        AppHost.call { assertTrue(favorites.addFavorite("c3")) }
        assertTrue("c3" in CoreSteps.localFavorites())
        // The id is matched with its quotes so that a longer id containing it does not count.
        assertNotNull(AppHost.runUntil(5) { CoreSteps.serverGet(path).takeIf { "\"c3\"" in it } })

        AppHost.call { assertTrue(favorites.removeFavorite("c3")) }
        assertFalse("c3" in CoreSteps.localFavorites())
        assertNotNull(AppHost.runUntil(5) { CoreSteps.serverGet(path).takeIf { "\"c3\"" !in it } })
    }

    @Test
    fun `a logged-out user's favourite is kept locally only, and is refused twice`() {
        CoreSteps.start()
        val favorites = app.favoritesRepository
        // Fetching while logged out sets up the local favourites without a profile to sync with.
        AppHost.call { favorites.fetchFavorites(false) }
        AppHost.call { assertTrue(favorites.addFavorite("c2")) }
        // Adding the same favourite again returns false.
        AppHost.call { assertFalse(favorites.addFavorite("c2")) }
        assertTrue("c2" in CoreSteps.localFavorites())
        AppHost.call { assertTrue(favorites.removeFavorite("c2")) }
        assertFalse("c2" in CoreSteps.localFavorites())
    }

    @Test
    fun `a catalogue marked read is kept and posted to the profile server with the ones read before`() {
        CoreSteps.start()
        CoreSteps.logIn()
        val read = app.readAdvertCatalogsRepository
        assertTrue(read.isAdvertCatalogRead("cat2"))
        assertFalse(read.isAdvertCatalogRead("cat3"))
        // The id is given with surrounding spaces, and the plain "cat3" is read back below, so ids
        // are trimmed.
        AppHost.call { assertTrue(read.setAdvertCatalogAsRead(" cat3 ", false, true)) }
        assertTrue(read.isAdvertCatalogRead("cat3"))
        val onServer = CoreSteps.serverGet("/api/profiles/${CoreSteps.profileId()}/advertsread")
        // The upload must carry the new catalogue together with cat2, which was read before.
        assertTrue(onServer, "\"cat3\"" in onServer && "\"cat2\"" in onServer)
    }

    @Test
    fun `a chosen sorting and catalogue category are kept in Realm and read back by a new repository`() {
        CoreSteps.start()
        val first = FilterPreferenceRepositoryImpl(FilterDatabaseImpl(), app.featureFlagService)
        AppHost.call {
            // An unrecognised sorting value is stored to test the fallback checked below.
            first.setChosenSorting("newest-unknown-value", FilterContext.SEARCH)
            first.setChosenSorting(Sorting.NEWEST, FilterContext.CUSTOMERS)
            first.setChosenCatalogCategory("food", FilterContext.CUSTOMERS)
        }
        // A second repository with its own database object can only see what the first one stored
        // in Realm.
        val again = FilterPreferenceRepositoryImpl(FilterDatabaseImpl(), app.featureFlagService)
        assertEquals(Sorting.NEWEST, again.getChosenSorting(FilterContext.CUSTOMERS))
        assertEquals(listOf("food"), again.getChosenCatalogCatagoriesObservable(FilterContext.CUSTOMERS).value)
        // An unknown value falls back to the screen's default sorting.
        assertEquals(again.getDefaultSorting(FilterContext.SEARCH), again.getChosenSorting(FilterContext.SEARCH))
        // Removing every category must also reach Realm, as a third repository then reads an empty
        // list.
        AppHost.call { again.removeAllCategories(FilterContext.CUSTOMERS) }
        assertEquals(emptyList<String>(), FilterPreferenceRepositoryImpl(FilterDatabaseImpl(), app.featureFlagService)
            .getChosenCatalogCatagoriesObservable(FilterContext.CUSTOMERS).value)
    }
}
