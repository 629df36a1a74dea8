/*
 * Loads the hero-banner carousel for a screen location, keeps only banners whose target group fits
 * the current user and only images for this device type, and posts click and view logging events.
 * Callers must call init first, because it sets the lateinit location, click callback and customer
 * id and then starts loadData, which refills the observable images list. Page changes go through
 * sendScrollLoggingEvent, which waits one second, then posts a view event for the selected page
 * unless an equal event was already recorded. Click and view events are posted only while
 * currentBanner is non-null.
 */
package dk.evnelia.symero.app.views.hero_banner

import android.content.Context
import android.content.res.Configuration

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import dagger.hilt.android.qualifiers.ApplicationContext

import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.PrefKeys
import dk.evnelia.symero.commons.PrefsInterface
import dk.evnelia.symero.commons.R
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.domain.models.hero_banner.CarouselLoggingEventData
import dk.evnelia.symero.domain.models.hero_banner.TargetDeviceType
import dk.evnelia.symero.domain.models.hero_banner.TargetUserGroup
import dk.evnelia.symero.networking.CarouselAPIService
import dk.evnelia.symero.networking.CarouselLoggingAPIService

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class NewHeroBannerCarouselViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val prefs: PrefsInterface,
    private val apiService: CarouselAPIService,
    private val carouselLoggingAPIService: CarouselLoggingAPIService,
    private val userRepository: UserRepository
) : BaseViewModel() {

    var currentBanner: NewHeroBannerItem? = null
    private var loggingJob: Job? = null

    lateinit var onNewHeroBannerClicked: (String) -> Unit
    lateinit var customerId: String

    /**
     * Set from outside on page change; it is also the position number in the "1-N" strings sent
     * with events.
     */
    var selectedPageIndex = 0

    /**
     * Stays Mobile unless the init block finds a big screen with landscape or portrait
     * orientation.
     */
    private var targetDevice: TargetDeviceType = TargetDeviceType.Mobile


    /**
     * When true, the next sendScrollLoggingEvent call cancels the pending job, clears this flag
     * and logs nothing.
     */
    var justNavigationOnBottomNavigation = false

    /**
     * A snapshot list, so Compose sees each change; it is cleared and refilled on every successful
     * load.
     */
    val images: SnapshotStateList<NewHeroBannerItem> = mutableStateListOf<NewHeroBannerItem>()

    val scrollDelay = 3000L

    private lateinit var newHeroBannerLocation: NewHeroBannerLocation

    fun init(
        newHeroBannerLocation: NewHeroBannerLocation,
        onNewHeroBannerClicked: (String) -> Unit,
        customerId: String = ""
    ) {
        this.newHeroBannerLocation = newHeroBannerLocation
        this.onNewHeroBannerClicked = onNewHeroBannerClicked
        this.customerId = customerId
        loadData()
    }

    /**
     * Runs at construction, before init(), and reads orientation once, so a later rotation does
     * not change targetDevice here.
     */
    init {
        if ( context.resources.getBoolean(R.bool.big_screen) ) {
            when ( context.resources.configuration.orientation ) {
                Configuration.ORIENTATION_LANDSCAPE -> targetDevice = TargetDeviceType.TabletLandscape
                Configuration.ORIENTATION_PORTRAIT -> targetDevice = TargetDeviceType.TabletPortrait
            }
        }
    }

    /**
     * The log post runs asynchronously, while the link callback fires at once without waiting for
     * it.
     */
    val onHeroClickedInternal: (String, String) -> Unit = { link, bannerId ->
        runAsync {
            val sessionId = prefs.getString(PrefKeys.SessionIdRaw.value, "")
            currentBanner?.let {
                // With one image the position is always 1; otherwise the page index is used as is,
                // e.g. page 2 gives "1-2" and page 0 gives "1-0".
                val verticalIndex = if(images.size == 1) 1 else selectedPageIndex

                carouselLoggingAPIService.postClickEvent(
                    sessionId = sessionId,
                    CarouselLoggingEventData(sessionId,bannerId, "1-${verticalIndex}", action = "C")
                )
            }
        }
        onNewHeroBannerClicked(link)
    }

    /**
     * Uses the customer-specific request only when init received a non-empty customer id.
     */
    private fun loadData() {
        runAsync(
            runnable = {
                if (customerId.isNotEmpty()) {
                    apiService.getBanners(newHeroBannerLocation.value, customerId)
                } else {
                    apiService.getBanners(newHeroBannerLocation.value)
                }
            },
            onSuccess = { bannerResponse ->
                println("qqq bannerResponse=$bannerResponse")

                images.clear()

                val isPlusMember = userRepository.loadedProfile?.isNejTakPlus() ?: false

                // Filter out banners, based on targeted users
                bannerResponse
                    .bannerLocation
                    .banners
                    .filter { banner ->
                        when (banner.targetGroup.type) {
                            // All and LoggedIn banners are kept for every user, NejTakPlus only
                            // for plus members (a missing profile counts as not plus), and any
                            // other group is dropped.
                            TargetUserGroup.All -> return@filter true
                            TargetUserGroup.LoggedIn -> return@filter true
                            TargetUserGroup.NejTakPlus -> return@filter isPlusMember
                            else -> return@filter false
                        }
                    }
                    .forEach {
                        // This local list shadows the images property, which is why the add below
                        // names the outer class.
                        val images = it
                            .images
                            .filter { image -> image.targetDevice.type == targetDevice }

                        // Each matching image becomes its own page, so a banner with two images
                        // for this device gives two pages sharing one bannerId.
                        images.map {image ->
                            NewHeroBannerItem(
                                image.imageUrl,
                                it.externalId,
                                it.link,
                            )
                        }.also {
                            this@NewHeroBannerCarouselViewModel.images.addAll(it)
                        }
                    }

            }
        )
    }


    var sendEventWhenBannerIsVisible: () -> Unit = {}
    /**
     * Holds posted view events so an event equal (by ==) to one already sent is skipped.
     */
    private val sentEvents: MutableList<CarouselLoggingEventData> = mutableListOf()
    fun sendScrollLoggingEvent() {
        // Cancelling first means fast swiping only logs a page the user stays on for the full
        // one-second delay.
        loggingJob?.cancel()
        if (justNavigationOnBottomNavigation) {
            justNavigationOnBottomNavigation = false
            return
        }
        runAsync {
            // Stored so the next call or cancelScrollLoggingEvent can stop this job during its
            // delay.
            loggingJob = coroutineContext[Job]
            // Pages after the first, up to and including the last, are logged here; index 0 never
            // sends a view event.
            if (selectedPageIndex > 0 && selectedPageIndex < images.size) {
                delay(1000)
                val sessionId = prefs.getString(PrefKeys.SessionIdRaw.value, "")
                // E.g. selectedPageIndex 3 logs images[3].bannerId with position "1-3".
                val loggingData = CarouselLoggingEventData(sessionId,images[selectedPageIndex].bannerId, "1-${selectedPageIndex}", action = "V")
                if (sentEvents.any { it == loggingData }) {
                    return@runAsync
                }
                currentBanner?.let {
                    carouselLoggingAPIService.postViewEvent(
                        sessionId = sessionId,
                        loggingData
                    )
                    // Recorded only after posting, so if currentBanner was null a later call can
                    // still send it.
                    sentEvents.add(loggingData)
                }
            } else if (images.size == 1) {
                delay(1000)
                val sessionId = prefs.getString(PrefKeys.SessionIdRaw.value, "")
                val loggingData = CarouselLoggingEventData(sessionId,images[0].bannerId, "1-1", action = "V")
                if (sentEvents.any { it == loggingData }) {
                    return@runAsync
                }
                currentBanner?.let {
                    carouselLoggingAPIService.postViewEvent(
                        sessionId = sessionId,
                        loggingData
                    )
                    sentEvents.add(loggingData)
                }
            }
        }
    }

    /**
     * Lets views already logged be posted again.
     */
    fun resetSentEvents() = sentEvents.clear()


    fun cancelScrollLoggingEvent() {
        loggingJob?.cancel()
    }



}
