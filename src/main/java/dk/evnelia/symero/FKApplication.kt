/*
 * Sets up the app process at startup. Hilt injects the fields, and onCreate then starts the
 * database, logging, tracking and image-loading singletons in a fixed order, several of them fed
 * with injected services. An activity lifecycle listener passes pause and resume to Adjust and
 * records whether the first activity came from saved state. As a Coil ImageLoaderFactory, the
 * class builds the shared image loader. The companion object gives static access to the instance,
 * a main-thread Handler, a tag and a main coroutine scope.
 */
package dk.evnelia.symero

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.multidex.MultiDex

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache

import com.adjust.sdk.Adjust

import dagger.hilt.android.HiltAndroidApp

import dk.evnelia.feature_debug_menu.DebugMenu

import dk.evnelia.symero.commons.NetworkAvailablity
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.di.CommonNetworkModule
import dk.evnelia.symero.commons.networking.ApiHeadersProvider
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.api.statistics.StatisticsApi
import dk.evnelia.symero.data.app.AppInfo
import dk.evnelia.symero.data.database.realm.RealmDatabase
import dk.evnelia.symero.data.database.sqlite.Database
import dk.evnelia.symero.data.legacy.FKService
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.data.repositories.search.SearchRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.network.ConnectivityService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.CloudServiceHelper
import dk.evnelia.symero.services.tracking.cloudlogger.Log
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.tracking.readingservice.ReadingsService
import dk.evnelia.symero.services.tracking.statistics.service.StatisticsService

import dk.evnelia.symero.util.FrescoImageLoaderHelper
import dk.evnelia.symero.util.ViewUtil

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import okhttp3.OkHttpClient

@HiltAndroidApp
public class FKApplication : Hilt_FKApplication(), ImageLoaderFactory {
  /**
   * Hilt sets these fields inside super.onCreate, so reading them earlier, such as from init or
   * attachBaseContext, throws UninitializedPropertyAccessException.
   */
  @Inject
  public lateinit var readAdvertCatalogsRepository: ReadAdvertCatalogsRepository

  @Inject
  public lateinit var profileApi: ProfileApi

  @Inject
  public lateinit var featureFlagService: FeatureFlagService

  @Inject
  public lateinit var apiHeadersProvider: ApiHeadersProvider

  @Inject
  public lateinit var newCloudLogger: NewCloudLogger

  @Inject
  public lateinit var appInfo: AppInfo

  @Inject
  public lateinit var connectivityService: ConnectivityService

  @Inject
  public lateinit var statisticsApi: StatisticsApi

  @Inject
  public lateinit var preferenceManager: PreferenceManager

  @Inject
  public lateinit var searchRepository: SearchRepository

  @Inject
  public lateinit var offerAgentRepository: OfferAgentRepository

  @Inject
  public lateinit var legacyDataService: FKService

  @Inject
  public lateinit var userRepository: UserRepository

  @Inject
  public lateinit var customersWithCatalogsRepository: CustomersWithCatalogsRepository

  @Inject
  public lateinit var favoritesRepository: FavoritesRepository

  /**
   * Created and opened on first use by getSQLiteDatabase; onTerminate closes it.
   */
  private lateinit var sqliteDatabase: Database

  /**
   * Once the first activity has been created this stays true, so the listener ignores every later
   * activity.
   */
  private var firstActivityCreated: Boolean = false

  private var hasSavedState: Boolean = false

  /**
   * Assigns the instance at construction, so it is readable before onCreate runs; onCreate assigns
   * it again.
   */
  init {
    instance = this
  }

  public override fun onCreate() {
    // Must run first, because the Hilt base class injects the fields here that the calls below
    // read.
    super.onCreate()
    NetworkAvailablity.observeConnection(this)
    FKApplication.instance = this
    // Work posted to this handler runs on the UI thread.
    FKApplication.handler = Handler(Looper.getMainLooper())
    TAG = FKApplication::class.java.simpleName
    ViewUtil.setApplicationContext(this)
    // Called only for its side effect: the database is created and opened during startup instead
    // of on first use.
    getSQLiteDatabase()
    CloudServiceHelper.init(this.appInfo, preferenceManager, connectivityService, featureFlagService)
    CloudServiceHelperV2.getInstance().init(featureFlagService)
    // Must come after the V2 init on the line above, because the session id is read from the
    // helper only once it is initialised.
    preferenceManager.putSessionIDRaw(CloudServiceHelperV2.getInstance().sessionId)
    StatisticsService.instance.init(this)
    ReadingsService.init(this)
    TrackingService.instance.init(this)
    this.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      public override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
      }

      public override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
      }

      public override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only the first activity to be created records whether it had a saved state
        if (this@FKApplication.firstActivityCreated) {
          return
        }
        firstActivityCreated = true
        // For example, when the system recreates the process and restores the first activity, the
        // Bundle is non-null and this flag becomes true.
        hasSavedState = savedInstanceState != null
        preferenceManager.putBoolean(preferenceManager.SPLASH_ACTIVITY_SHOWN, false)
      }

      public override fun onActivityStarted(activity: Activity) {
      }

      public override fun onActivityStopped(activity: Activity) {
      }

      public override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
      ) {
      }

      public override fun onActivityDestroyed(activity: Activity) {
      }
    })
    RealmDatabase.init(this)
    initFrescoLibrary()
    // The R.bool.logging_enabled resource decides whether Log is enabled.
    Log.initialize(this.resources.getBoolean(R.bool.logging_enabled))
    Log.onApplicationCreate(this)
    // A shake anywhere in the app opens the feature-flag debug menu; this also loads the saved
    // overrides that FeatureFlagManager reads.
    DebugMenu.register(this)
  }

  /**
   * Runs before onCreate, so secondary dex files are installed before later startup code loads
   * classes from them.
   */
  protected override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    MultiDex.install(this)
  }

  /**
   * If the first call throws, initialize is called a second time outside any try block, then the
   * first exception's stack trace is printed.
   */
  private fun initFrescoLibrary() {
    try {
      FrescoImageLoaderHelper.initialize(this)
    } catch (e: Exception) {
      FrescoImageLoaderHelper.initialize(this)
      e.printStackTrace()
    }
  }

  /**
   * The first call creates and opens the database; every later call returns that same open object.
   */
  public fun getSQLiteDatabase(): Database {
    if (!this::sqliteDatabase.isInitialized) {
      this.sqliteDatabase = Database(this)
      sqliteDatabase.open()
    }
    return this.sqliteDatabase
  }

  public override fun onTerminate() {
    super.onTerminate()
    Log.onApplicationTerminate(this)
    // onCreate has already called getSQLiteDatabase, so the field is initialised by the time this
    // runs.
    sqliteDatabase.close()
  }

  /**
   * Coil calls each factory lambda below lazily. The HTTP client adds image headers, the memory
   * cache may use a quarter of available memory, and the disk cache lives in cacheDir/image_cache,
   * sized at a quarter of the disk space.
   */
  public override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
      .okHttpClient(
          fun(): OkHttpClient {
            val cachedAppContext = this.applicationContext
            return CommonNetworkModule.createCommonOkHttpClient(cachedAppContext, apiHeadersProvider.getImageHeaders(), false)
          }
          ,
      )
      .memoryCache(fun(): MemoryCache = MemoryCache.Builder(this).maxSizePercent(0.25).build())
      .diskCache(fun(): DiskCache =
      DiskCache.Builder().directory(cacheDir.resolve("image_cache")).maxSizePercent(0.25).build()
      )
      .crossfade(enable = true)
      .build()

  public companion object {
    // MainScope uses the Main dispatcher with a SupervisorJob; nothing here cancels it, so it
    // lives as long as the process.
    public val coroutineMainScope: CoroutineScope = MainScope()

    // Renames the JVM getter to instance(), so it does not clash with the @JvmStatic getInstance()
    // function below.
    @get:JvmName("instance")
    public lateinit var instance: FKApplication

    @JvmStatic
    public fun getInstance(): FKApplication = instance

    // Set in onCreate; reading TAG or handler before then throws
    // UninitializedPropertyAccessException.
    public lateinit var TAG: String

    public lateinit var handler: Handler
  }
}
