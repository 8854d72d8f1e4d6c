/*
 * Sets up the whole app process. It first applies the saved language to the base context, then in
 * onCreate reads endpoint and key strings from a native library and passes them to the HTTP client
 * and the shared library. It then starts Koin and the file cache and restores the saved access
 * token. It also watches activity starts so that an app-wide lifecycle observer is attached only
 * while BaseActivity screens are in front. The companion holds the resolved values and shared
 * constants as static state, which other code reads after onCreate has filled it.
 */
package whiz.uspark.pro.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.github.kittinunf.fuel.core.FuelManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import st.lowlevel.storo.Storo
import st.lowlevel.storo.StoroBuilder
import whiz.u.library.USparkLibrary
import whiz.u.library.USparkUI
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.di.RepositoryDataModule
import whiz.u.library.utility.AppThemeHelper
import whiz.u.library.utility.initCacheRemovalWorkManager
import whiz.u.library.utility.retrieveAppSetting
import whiz.u.library.utility.retrieveAppThemeSetting
import whiz.u.library.utility.retrieveAuthenticationInformation
import whiz.uspark.pro.android.data.di.LocalRepositoryDataModule
import whiz.uspark.pro.android.data.util.AppLifecycleListener
import whiz.uspark.pro.android.data.util.getAPKSignedSignature
import whiz.uspark.pro.android.data.util.refreshToken
import whiz.uspark.pro.android.presentation.BaseActivity
import kotlin.LazyThreadSafetyMode

class USparkProApplication : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Owns the locale wrapping: attachBaseContext, getApplicationContext, getResources and
     * onConfigurationChanged all route through it, so the contexts the app hands out carry the
     * chosen language.
     */
    private val localizationDelegate = LocalizationApplicationDelegate()
    /**
     * Tracks whether the observer is currently added, so back-to-back BaseActivity starts add it
     * once and a non-BaseActivity start clears it for the next one.
     */
    private var isBaseActivityStarted: Boolean = false
    /**
     * Lazy because Koin is only started in onCreate; the first read is in onActivityStarted, after
     * onCreate, and SYNCHRONIZED makes concurrent first reads share one instance.
     */
    @OptIn(KoinInternalApi::class)
    private val appLifecycleListener: AppLifecycleListener by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoinScope().get<AppLifecycleListener>()
    }

    /**
     * Runs before onCreate, so settings are read from the raw base context and the default
     * language is set before the wrapped context reaches the superclass.
     */
    override fun attachBaseContext(base: Context) {
        val setting = retrieveAppSetting(base)
        localizationDelegate.setDefaultLanguage(base, setting.language)
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        // Uses baseContext, which attachBaseContext already wrapped, so resources follow the saved
        // language.
        return localizationDelegate.getResources(baseContext)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * For example, starting BaseActivity A then B adds the observer once; starting a plain
     * Activity then removes it, and the next BaseActivity adds it again.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is BaseActivity) {
            if (!isBaseActivityStarted) {
                isBaseActivityStarted = true
                ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleListener)
            }
        } else {
            isBaseActivityStarted = false
            ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleListener)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        AppThemeHelper().setAppTheme(retrieveAppThemeSetting(this))
        // The signature is the key for every native lookup below, so it must be read before any
        // URL or key is set.
        val apkSignedSignature = getAPKSignedSignature()
        apiBaseURL = getApiBaseURL(apkSignedSignature)
        apiV3BaseURL = getApiV3BaseURL(apkSignedSignature)
        collaborationSocketBaseURL = getCollaborationSocketBaseURLV3(apkSignedSignature)
        attendanceSocketBaseURL = getAttendanceSocketBaseURLV3(apkSignedSignature)
        apiKey = getApiKey(apkSignedSignature)
        chirpAppKey = getChirpAppKey(apkSignedSignature)
        chirpAppSecret = getChirpAppSecret(apkSignedSignature)
        chirpAppConfig = getChirpAppConfig(apkSignedSignature);

        // The HTTP client and the library take the URL and key only after the companion fields
        // above are filled.
        FuelManager.instance.basePath = apiBaseURL
        USparkLibrary.init(this, apiBaseURL, apiKey)
        USparkLibrary.initClassScheduleTime(USparkUI.scheduleTimeEarly)
        USparkLibrary.setProjectType(this, ProjectType.SKY_PLUS)
        USparkLibrary.apiV3BaseUrl = getApiV3BaseURL(apkSignedSignature)
        USparkLibrary.setInstructorApp()

        USparkLibrary.setRefreshTokenCallback { request, callback ->
            refreshToken(this, request, callback)
        }

        // Started after the library setup; resolving appLifecycleListener or other Koin objects
        // before this point would fail.
        startKoin {
            androidContext(this@USparkProApplication)
            modules(
                LocalRepositoryDataModule.localAppModule,
                RepositoryDataModule.appModule,
            )
            androidLogger()
        }

        // The guard stops a second initialize if the cache is already set up in this process;
        // Long.MAX_VALUE is passed as the size bound.
        if (!Storo.isInitialized()) {
            StoroBuilder.configure(Long.MAX_VALUE)
                .setCacheDirectory(filesDir)
                .initialize()
        }

        // Falls back to an empty string when no saved authentication is found, so the library
        // always gets a non-null token.
        USparkLibrary.setToken(retrieveAuthenticationInformation(this)?.accessToken ?: "")
        initCacheRemovalWorkManager(this)
    }

    companion object {
        /**
         * Runs on first use of the companion, loading the native library before any of its
         * external functions are called.
         */
        init {
            System.loadLibrary("api-url")
        }

        val sharedPreferencesOnBoardingKey = "OnBoardingV6"
        val sharedPreferenceLatestLeavingTimeKey = "LatestLeavingTime"
        // Filled in onCreate from the native library, keyed by the APK signature
        var apiKey = ""
        var apiBaseURL = ""
        var apiV3BaseURL = ""
        var collaborationSocketBaseURL = ""
        var attendanceSocketBaseURL = ""
        var chirpAppKey = ""
        var chirpAppSecret = ""
        var chirpAppConfig = ""
        var currentLocale = Locale.ENGLISH
        val defaultEmptyValueCn = "N/A"
        val defaultEmptyValueEn = "N/A"
        val defaultEmptyValueTh = "ไม่พบข้อมูล"
        val defaultScheduleColor = "#F0F0F0"

        /**
         * Evaluates to 60000.
         */
        val timeout = 60 * 1000

        var isAwakeFromSleep = true

        private external fun getApiKey(key: String): String
        private external fun getApiBaseURL(key: String): String
        private external fun getApiV3BaseURL(key: String): String
        private external fun getCollaborationSocketBaseURLV3(key: String): String
        private external fun getAttendanceSocketBaseURLV3(key: String): String
        private external fun getChirpAppKey(key: String): String
        private external fun getChirpAppSecret(key: String): String
        private external fun getChirpAppConfig(key: String): String

    }
}
