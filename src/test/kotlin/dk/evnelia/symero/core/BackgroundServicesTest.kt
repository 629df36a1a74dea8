/*
 * Robolectric tests of the app's background work: the one-time move of legacy SQLite favourites
 * and read catalogues into Realm, the two cloud-logger queues, the statistics executor, readings
 * made offline, and push notifications. Most tests call CoreSteps.start so the app runs and reads
 * online, then feed in an event and run the job or tick directly instead of waiting for the
 * scheduler. They check the SQLite tables, Realm, or the requests StandInServer recorded.
 * runQueuedJob calls JobIntentService's onHandleWork by reflection, so the job's work runs at
 * once, on the test thread.
 */
package dk.evnelia.symero.core

import android.app.NotificationManager
import android.net.ConnectivityManager
import dk.evnelia.symero.services.tracking.readingservice.ReadingsService
import dk.evnelia.symero.services.tracking.readingservice.events.ReadingEvent
import io.realm.Realm
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.firebase.messaging.RemoteMessage
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.catalogs.CatalogsSteps
import dk.evnelia.symero.core.CoreSteps.app
import dk.evnelia.symero.data.database.realm.MigrateToRealmService
import dk.evnelia.symero.data.database.sqlite.table.CustomerFavouriteTable
import dk.evnelia.symero.data.database.sqlite.table.cloudlogger.CloudLoggerTable
import dk.evnelia.symero.data.database.sqlite.table.cloudlogger.CloudLoggerTableV2
import dk.evnelia.symero.services.tracking.cloudlogger.v1.CloudLoggerServiceV1
import dk.evnelia.symero.data.legacy.ReadAdvertCatalogsFromServerTable
import dk.evnelia.symero.services.push.MyFirebaseMessagingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudLoggerServiceV2
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.tracking.statistics.database.StatisticsServiceDatabase
import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsViewAdvertPageEvent
import dk.evnelia.symero.services.tracking.statistics.service.StatisticsEventExecutor
import dk.evnelia.symero.services.tracking.statistics.service.StatisticsService
import dk.evnelia.symero.splash.SplashActivity
import dk.evnelia.symero.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundServicesTest {

    @Test
    fun `favourites and read catalogues in the legacy SQLite database move to Realm when the app starts`() {
        // Rows are written before the app starts, so the migration that runs at startup finds
        // them.
        val db = app.getSQLiteDatabase().database!!
        // The id is stored in capitals and expected in Realm as "legacy-c9", so the move
        // lowercases ids. The row saved with false below must not be moved.
        CustomerFavouriteTable.saveFavourite(db, "LEGACY-C9", true)
        CustomerFavouriteTable.saveFavourite(db, "legacy-c8", false)
        ReadAdvertCatalogsFromServerTable.add(db, "legacy-cat9")

        CoreSteps.start()

        assertTrue("legacy-c9" in CoreSteps.localFavorites())
        assertTrue("legacy-c8" !in CoreSteps.localFavorites())
        // A successful move empties both legacy tables.
        assertEquals(emptyList<String>(), CustomerFavouriteTable.loadAllFavourite(db))
        assertEquals(emptyList<String>(), ReadAdvertCatalogsFromServerTable.load(db))
        assertTrue(app.readAdvertCatalogsRepository.isAdvertCatalogRead("legacy-cat9"))
        // The stored flag is what marks the move as done.
        assertTrue(app.preferenceManager.getBoolean(app.preferenceManager.DATABASE_FAVORITES_MIGRATED_TO_REALM, false))
    }

    @Test
    fun `a migration runs once, so later legacy rows stay where they are`() {
        // Starting first lets the migration run and set its flag before the late row exists.
        CoreSteps.start()
        val db = app.getSQLiteDatabase().database!!
        CustomerFavouriteTable.saveFavourite(db, "late-c7", true)
        // The new service shares the app's preference manager, so it sees the flag set at startup
        // and leaves the row in place.
        val service = MigrateToRealmService(app.preferenceManager,
            dk.evnelia.symero.data.database.realm.readadvertcatalogs.ReadAdvertCatalogDatabaseImpl(),
            dk.evnelia.symero.data.database.realm.favorites.FavoriteCustomerDatabaseImpl())
        AppHost.call { service.migrateFavoritesData() }
        assertEquals(listOf("late-c7"), CustomerFavouriteTable.loadAllFavourite(db))
    }

    @Test
    fun `cloud-logger events are queued in SQLite and the background job posts them to the logger server`() {
        CoreSteps.start()
        val db = app.getSQLiteDatabase().database!!
        // Counts the posts already recorded, so only the ones that follow are searched.
        val before = StandInServer.posted("cloudlogger").size
        CloudServiceHelperV2.getInstance().logOnLogin("Testperson", 3)
        // The event is queued in SQLite as soon as logOnLogin returns.
        assertTrue(CloudLoggerTableV2.loadAll(db).any { "Testperson" in it.data })

        Thread.sleep(100)
        runQueuedJob()
        // The job removes the row it handled from the queue.
        assertTrue(CloudLoggerTableV2.loadAll(db).none { "Testperson" in it.data })
        val posted = AppHost.runUntil(5) { StandInServer.posted("cloudlogger").drop(before).find { "Testperson" in it } }
        assertNotNull(posted)
    }

    @Test
    fun `a catalogue read is logged to both cloud loggers, and the V1 job takes one queued row per run`() {
        CoreSteps.start()
        val db = app.getSQLiteDatabase().database!!
        AppHost.call {
            app.readAdvertCatalogsRepository.fetchReadAdvertCatalogs()
            // Marking the catalogue read must also queue a log row in each cloud logger.
            assertTrue(app.readAdvertCatalogsRepository.setAdvertCatalogAsRead("cat-log-4", true, false))
        }
        assertTrue(CloudLoggerTableV2.loadAll(db).any { "cat-log-4" in it.data })
        val v1Rows = CloudLoggerTable.loadAll(db).filter { "cat-log-4" in it.data }
        // Exactly one V1 row is expected for the catalogue.
        assertEquals(1, v1Rows.size)
        val before = CloudLoggerTable.loadAll(db).size
        runQueuedJob(CloudLoggerServiceV1::class.java)
        // One V1 job run removes one row, however many are queued.
        assertEquals(before - 1, CloudLoggerTable.loadAll(db).size)
    }

    @Test
    fun `offline, queued cloud-logger events stay in SQLite for a later run`() {
        CoreSteps.start()
        val db = app.getSQLiteDatabase().database!!
        // With the connectivity service offline, the job must leave the queued row in place.
        app.connectivityService.isConnected = false
        CloudServiceHelperV2.getInstance().logOnLogin("Offlineperson", 1)
        runQueuedJob()
        assertTrue(CloudLoggerTableV2.loadAll(db).any { "Offlineperson" in it.data })
        app.connectivityService.isConnected = true
        Thread.sleep(100)
        // Back online, the same job now sends the row and removes it.
        runQueuedJob()
        assertTrue(CloudLoggerTableV2.loadAll(db).none { "Offlineperson" in it.data })
    }

    @Test
    fun `a read page is queued as a statistics event and posted to the statistics server on the next tick`() {
        CoreSteps.start()
        StatisticsService.instance.logViewAdvertPage("page-77", "reading-77")
        fun posted() = StandInServer.posted("statistics").find { "page-77" in it && "reading-77" in it }
        // Queued in Realm (or already sent, if the executor's own two-minute tick came first).
        val queued = AppHost.runUntil(5) {
            (StatisticsServiceDatabase.events.value?.any { (it as? StatisticsViewAdvertPageEvent)?.pageID == "page-77" } == true || posted() != null).takeIf { it }
        }
        assertNotNull(queued)
        // The executor's tick, run now.
        StatisticsEventExecutor::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance().execute()
        assertNotNull(AppHost.runUntil(5) { posted() })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun `a reading made offline is kept in Realm and goes out with the next catalogue opened online`() {
        val main = CatalogsSteps.startFrontPage()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Keeps the network's Wi-Fi capabilities so they can be put back later.
        val wifi = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        // Empty capabilities make the active network read as having none, so the reading is made
        // offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        try {
            AppHost.call { ReadingsService.sendReading("cat-offline-5") }
        } finally {
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
            CoreSteps.networkAvailable()
        }
        assertTrue(storedReadings().toString(), "cat-offline-5" in storedReadings())
        assertTrue(StandInServer.posted("readings").none { "cat-offline-5" in it })

        // Online, the user taps Madhuset's catalogue (cat2) on the front page: its reading and the kept one go out together.
        CatalogsSteps.clickId(main, R.id.customersCatalogImageView, 1)
        val posted = AppHost.runUntil(10) { StandInServer.posted("readings").find { "<AdvertId>cat2</AdvertId>" in it } }
        assertNotNull(posted)
        // The kept reading must go out in the same request as cat2's reading.
        assertTrue(posted, "<AdvertId>cat-offline-5</AdvertId>" in posted!!)
        // Once sent, the kept reading is gone from Realm.
        assertEquals(emptyList<String?>(), storedReadings())
    }

    /**
     * Maps the results to plain ids before closing the Realm instance, since the list is read
     * after it is closed.
     */
    private fun storedReadings(): List<String?> = Realm.getDefaultInstance().let { realm ->
        realm.where(ReadingEvent::class.java).findAll().map { it.advertCatalogId }.also { realm.close() }
    }

    @Test
    fun `a push message is shown as a notification that opens the splash screen, unless Localytics claims it`() {
        CoreSteps.start()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("to").addData("message", "Nye tilbud").build())
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Nye tilbud", shadowOf(notification).contentText)
        // The notification's pending intent must target the splash screen.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component?.className)

        // A message without text, and one Localytics claims, add no notification of the app's own.
        service.onMessageReceived(RemoteMessage.Builder("to").addData("other", "x").build())
        // A message carrying an "ll" key adds no notification of the app's own, even with text.
        service.onMessageReceived(RemoteMessage.Builder("to").addData("ll", "{}").addData("message", "Fra Localytics").build())
        // The first notification is still the only one, with unchanged text.
        assertEquals("Nye tilbud", shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()).contentText)
    }

    /** Runs the work the job scheduler would hand to CloudLoggerServiceV2. */
    private fun runQueuedJob(job: Class<out JobIntentService> = CloudLoggerServiceV2::class.java) {
        // The service is built and created as Android would, but its work is run directly.
        val service = Robolectric.buildService(job).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent())
    }
}
