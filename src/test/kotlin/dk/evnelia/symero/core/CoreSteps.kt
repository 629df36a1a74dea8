package dk.evnelia.symero.core

import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.mvp.profile.login.LogInUseCase
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel
import dk.evnelia.symero.commons.NetworkAvailablity
import dk.evnelia.symero.data.database.realm.model.Favorite
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import io.realm.Realm
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf

/** Shared steps of the core tests: the running app's own objects, logging in, and reading the stand-in server. */
object CoreSteps {
    const val EMAIL = "test@example.com"
    const val PASSWORD = "hemmelig1"

    val app: FKApplication get() = FKApplication.getInstance()

    /**
     * Starts the app from the launcher (AppHost.start) on Wi-Fi. As on a device, where the system answers
     * FKApplication's network-callback registration with onAvailable at once, the app reads online before
     * any screen opens (Robolectric sends no callbacks, and NetworkAvailablity's state is left from the last test).
     */
    fun start(): MainActivity {
        val main = AppHost.start()
        networkAvailable()
        return main
    }

    /** Sends the registered network callbacks onAvailable for the active network and waits for the app to read online. */
    fun networkAvailable() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        AppHost.runUntil(1) { null }
        AppHost.runUntil(3) { NetworkAvailablity.isInternetAvailable.value.takeIf { it } }
    }

    fun mainViewModel(main: MainActivity): MainActivityViewModel = ViewModelProvider(main)[MainActivityViewModel::class.java]

    /** The shopping-list repository the shopping-list tab uses. */
    fun shoppingLists(main: MainActivity): ShoppingListRepository =
        ViewModelProvider(main)[ShoppingListsOverviewViewModel::class.java].shoppingListRepository

    /** Logs in as the login screen does (LogInUseCase). */
    fun logIn(email: String = EMAIL, password: String = PASSWORD) = AppHost.call {
        LogInUseCase(app.favoritesRepository, app.readAdvertCatalogsRepository, app.offerAgentRepository, app.userRepository)
            .invoke(email, password)
    }

    /** Customer ids of the favourites kept in Realm. */
    fun localFavorites(): List<String> = Realm.getDefaultInstance().let { realm ->
        realm.where(Favorite::class.java).findAll().map { it.customerId }.also { realm.close() }
    }

    /** GET on the stand-in server with the logged-in user's token. */
    fun serverGet(path: String): String {
        val token = app.preferenceManager.authenticationToken?.token
        val connection = URL(AppHost.server + path).openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("Auth-Token", it) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    fun profileId(): String = app.userRepository.loadedProfile?.id ?: AppHost.call { app.userRepository.getProfileSus()!!.id }
}
