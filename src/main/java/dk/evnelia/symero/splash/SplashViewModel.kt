/*
 * Drives the splash screen's startup. On creation it runs these steps in order on a background
 * coroutine: local data migrations, feature-flag setup, session authentication with data sync or
 * clearing, a maintenance-mode check, a cache-bust check and a read of user settings. Each step
 * that finishes sets its flag and calls startAppIfReady. That method posts true to
 * appIsReadyToLaunch only once the splash animation, feature flags, authentication and maintenance
 * check are all done, so whichever of them finishes last triggers the launch. An active
 * maintenance mode holds the launch until a later check through onCheckMaintenanceClicked finds it
 * off or fails.
 */
package dk.evnelia.symero.splash

import android.widget.Toast
import androidx.databinding.ObservableField
import com.facebook.drawee.backends.pipeline.Fresco
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.maintenancescreen.model.MaintenanceMode
import dk.evnelia.symero.commons.LaunchDarklyInitializationListener
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.api.models.UserSetting
import dk.evnelia.symero.data.app.AppInfo
import dk.evnelia.symero.data.database.realm.MigrateToRealmService
import dk.evnelia.symero.data.legacy.service.AuxilaryProfileService
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.data.repositories.usersettings.UserSettingsRepository
import dk.evnelia.symero.networking.MigratedFKService
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.util.GlideApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val appInfo: AppInfo,
    private val preferenceManager: PreferenceManager,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    private val favoritesRepository: FavoritesRepository,
    private val offerAgentRepository: OfferAgentRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val featureFlagService: FeatureFlagService,
    private val migrateToRealmService: MigrateToRealmService,
    private val userSettingsRepository: UserSettingsRepository,
    private val auxilaryProfileService: AuxilaryProfileService,
    private val migratedFKService: MigratedFKService,
    private val userRepository: UserRepository,
    private val filterPreferenceRepository: FilterPreferenceRepository
) : BaseViewModel() {

    /**
     * Launch gate: startAppIfReady needs this, launchDarklyInitialized, userAuthenticatedIfNeeded
     * and maintenanceModeChecked all true; only the activity, through setSplashViewsAnimatedIn,
     * can set this one back to false.
     */
    private var splashViewsAnimatedIn: Boolean = false
    private var userAuthenticatedIfNeeded: Boolean = false
    private var launchDarklyInitialized: Boolean = false
    private var cacheBustChecked = false
    /**
     * Stays false while the server reports maintenance mode active, which keeps startAppIfReady
     * from posting the launch.
     */
    internal var maintenanceModeChecked = false
    val trackingService: TrackingService = TrackingService.instance

    val appIsReadyToLaunch = ActionLiveData<Boolean>()
    val maintenanceModeActive = ObservableField(false)
    val activeMaintenanceMode = ObservableField<MaintenanceMode>()

    init {
        // The steps in runnable run one after another, so migrations finish before authentication
        // syncs data; onSuccess then re-evaluates the launch gate once more.
        runAsync(
            onSuccess = {
                startAppIfReady()
            },
            runnable = {
                performMigrations()
                initLaunchDarkly()
                authenticateIfNeeded()
                checkForMaintenanceMode()
                checkForCacheBust()
                readUserSettings()
            }
        )
    }

    private suspend fun performMigrations() {
        migrateToRealmService.migrateFavoritesData()
        migrateToRealmService.migrateReadAdvertCatalogsData()
    }

    private suspend fun authenticateIfNeeded() {
        authenticateIfNeededAsync()
    }

    /**
     * The flag is set after both branches, including a failed authentication, so a rejected
     * session clears local data but never blocks the launch.
     */
    private suspend fun authenticateIfNeededAsync() {
        if (preferenceManager.authenticationToken != null) {
            if (userRepository.authenticateSus()) {
                readAdvertCatalogsRepository.syncReadAdvertCatalogs()
                favoritesRepository.syncFavorites()
                offerAgentRepository.syncOfferAgents(force = true)
                shoppingListRepository.syncShoppingLists()
            } else {
                // The toast has to be created on the main thread; withContext returns here before
                // the local copies are cleared on the background context.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        FKApplication.getInstance(),
                        FKApplication.getInstance().getString(R.string.toast_authentication_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                readAdvertCatalogsRepository.clearReadAdvertCatalogs()
                favoritesRepository.clearFavorites()
                offerAgentRepository.clearOfferAgents()
                shoppingListRepository.clearData()
            }
        } else {
            // Without a stored token, shopping lists are still synced and favorites and read
            // catalogs are loaded without forcing a refresh.
            shoppingListRepository.syncShoppingLists()
            favoritesRepository.fetchFavorites(force = false)
            readAdvertCatalogsRepository.fetchReadAdvertCatalogs()
        }
        filterPreferenceRepository.removeAllCategories(FilterPreferenceRepository.FilterContext.CUSTOMERS)
        userAuthenticatedIfNeeded = true
        withContext(Dispatchers.Main) {
            startAppIfReady()
        }
    }

    private suspend fun initLaunchDarkly() {
        // The listener may fire after init returns; tracking opt-in and the gate flag both wait
        // for the ready callback.
        featureFlagService.init(object : LaunchDarklyInitializationListener {
            override fun onLaunchDarklyReady() {
                trackingService.optIn()
                launchDarklyInitialized = true
                startAppIfReady()
            }
        })
    }

    /**
     * Example: if authentication and the maintenance check are done but the animation is not,
     * nothing is posted; the later setSplashViewsAnimatedIn(true) call then finds all four flags
     * set and posts true.
     */
    internal fun startAppIfReady() {
        if (splashViewsAnimatedIn && launchDarklyInitialized && userAuthenticatedIfNeeded && maintenanceModeChecked) {
            SplashActivity.isStarted = true
            appIsReadyToLaunch.postValue(true)
        }
    }

    fun isLandscape(): Boolean = appInfo.isLandscape

    fun isBigScreen(): Boolean = appInfo.isBigScreen

    fun onCheckMaintenanceClicked() {
        runAsync(runnable = {
            checkForMaintenanceMode()
        })
    }

    /**
     * Starts at zero, so the first check always passes the rate limit because the current time far
     * exceeds 2000 ms.
     */
    private var lastMaintenanceModeCheck = 0L

    private suspend fun checkForMaintenanceMode() {
        // Skip the check if the previous one was too recent
        if (System.currentTimeMillis().minus(lastMaintenanceModeCheck) > MAINTENANCE_REFRESH_LIMIT) {
            lastMaintenanceModeCheck = System.currentTimeMillis()
        } else {
            return
        }
        if (appInfo.application !is FKApplication) return
        try {
            auxilaryProfileService.getMaintenanceMode()
                .let { mode ->
                    withContext(Dispatchers.Main) {
                        // An active mode is published for the UI and maintenanceModeChecked stays
                        // false, holding the launch.
                        if (mode.isInMaintenanceMode) {
                            maintenanceModeActive.set(true)
                            activeMaintenanceMode.set(mode)
                        } else {
                            maintenanceModeActive.set(false)
                            maintenanceModeChecked = true
                        }
                    }
                }
        } catch (error: Exception) {
            // Any request error is treated as no maintenance, so a failed lookup never holds the
            // launch.
            withContext(Dispatchers.Main) {
                maintenanceModeActive.set(false)
                maintenanceModeChecked = true
            }
        } finally {
            // Also runs after the active-mode branch, where it simply finds the gate still closed.
            startAppIfReady()
        }
    }

    private suspend fun checkForCacheBust() {
        // A failed token fetch leaves the caches as they are and still marks the check done,
        // so readUserSettings and the onSuccess callback still run.
        try {
            val preventativeCacheBustToken = migratedFKService.getCacheBustToken()

            // Caches are cleared only when the server token is non-blank and differs from the
            // stored one; a blank token leaves both caches and the stored token unchanged.
            if (preferenceManager.getString(preferenceManager.CACHE_BUST_TOKEN) != preventativeCacheBustToken && preventativeCacheBustToken.isNotBlank()) {
                // Clear glide disk cache
                GlideApp.get(FKApplication.getInstance()).clearDiskCache()

                // Clear fresco cache
                Fresco.getImagePipeline().clearCaches()

                // Store the new cache bust token
                preferenceManager.putString(preferenceManager.CACHE_BUST_TOKEN, preventativeCacheBustToken)
            }
        } catch (error: Exception) {
            // Keep the current caches when the token cannot be fetched
        } finally {
            cacheBustChecked = true
            startAppIfReady()
        }
    }

    fun isSplashViewsAnimatedIn() = splashViewsAnimatedIn

    /**
     * Called from the splash screen when its animation state changes; the gate is re-evaluated at
     * once.
     */
    fun setSplashViewsAnimatedIn(value: Boolean) {
        splashViewsAnimatedIn = value
        startAppIfReady()
    }

    /**
     * Only logged-in users are read; only the catalog-categories-to-exclude setting is copied into
     * preferences, and if several appear the last one wins.
     */
    private suspend fun readUserSettings() {
        if (!userRepository.isLoggedIn) return

        val userSettings = getUserSettings()
        userSettings.forEach { setting ->
            if (setting is UserSetting.CatalogCategoriesToExclude) {
                preferenceManager.putString(preferenceManager.SEARCH_EXCLUDED_SHOP_TYPES, setting.value)
            }
        }

    }

    private suspend fun getUserSettings() = userSettingsRepository.getUserSettings()

    companion object {
        // Two seconds, i.e. 2000 ms, between maintenance checks.
        private val MAINTENANCE_REFRESH_LIMIT = TimeUnit.SECONDS.toMillis(2)
    }


}
