/*
 * Starts the process-wide application object: it pulls service objects out of a generated
 * dependency graph, sets up Datadog reporting, opens the Room database and resets the session
 * storage. onCreate must call injectDependencies first, because the locale block's catch uses
 * logger, a lateinit field that throws if read before it is set. injectDependencies also calls the
 * superclass onCreate, so onCreate does not call it again. The companion instance exposes the
 * running object to code that holds no Context.
 */
package com.alveno.portal

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import api.DocNewApiService
import app.preferences.UserPreferences
import app.analytics.AppLogger
import app.di2.ServiceGraph
import storage.SessionStorage

import android.app.Application
import android.os.Build

import androidx.room.Room

import com.datadog.android.DatadogSite
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy
import com.alveno.portal.api.APIService
import com.alveno.portal.dbRoom.AppDb
import com.alveno.portal.dbRoom.util.tryCreateUserDb

import java.util.Locale

class App : Application(), GeneratedComponentManager<Any> {

    lateinit var apiService: APIService
    lateinit var repository: DocNewApiService
    lateinit var preferences: UserPreferences
    lateinit var logger: AppLogger
    lateinit var database: AppDb

    /**
     * The graph is only built on the first generatedComponent call, which injectDependencies
     * makes.
     */
    val componentManager = ApplicationComponentManager { ServiceGraph(ApplicationContextModule(this), Any()) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    companion object {
        lateinit var instance: App
    }

    /**
     * Guards injectDependencies so the providers are read once; later calls skip the fetching.
     */
    var initialized = false

    val clientToken = "<DATADOG_CLIENT_TOKEN>"
    val environment = "prod"
    val applicationId = "<DATADOG_APPLICATION_ID>"

    var enabled: Boolean = false


    override fun onCreate() {
        injectDependencies()
        instance = this

        // 🔄 Android 15 Locale Compatibility Fix
        if (Build.VERSION.SDK_INT >= 35) {
            try {
                val config = resources.configuration
                // isEmpty is checked before locales[0], so an empty list never reaches the index
                // access.
                if (config == null || config.locales.isEmpty() || config.locales[0] == null) {
                    val fallbackLocale = Locale.getDefault()
                    Locale.setDefault(fallbackLocale)
                }
            } catch (e: Exception) {
                logger.logError("Android 15 locale fix failed", "no message", e)
            }
        }

        // Core configuration from the defaults, with the EU1 site
        val coreConfig = Configuration.Builder(clientToken, environment, "prodMaster")
            .useSite(DatadogSite.EU1)
            .build()

        // The SDK must be initialized before Rum.enable, which registers with it; GRANTED consent
        // lets data be sent from the start rather than held.
        Datadog.initialize(this, coreConfig, TrackingConsent.GRANTED)

        // RUM configuration: user interactions, long tasks over 1000 ms, the activities as views
        val rumConfig = RumConfiguration.Builder(applicationId)
            .trackUserInteractions()
            .trackLongTasks(1000L)
            .useViewTrackingStrategy(ActivityViewTrackingStrategy(false))
            .build()

        Rum.enable(rumConfig)

        // allowMainThreadQueries stops Room's main-thread check from throwing when DAO calls run
        // on the UI thread.
        database = Room.databaseBuilder(this, AppDb::class.java, "database")
            .allowMainThreadQueries()
            .build()

        // 🔐 Try to create the user database
        tryCreateUserDb()

        // Reset the session storage provider and set it up afresh
        SessionStorage.provider = null
        // The map is only created when the lazy value is first read.
        SessionStorage.provider = lazy { mutableMapOf() }
    }

    fun injectDependencies() {
        if (!initialized) {
            initialized = true
            val applicationGraph = componentManager.generatedComponent() as ServiceGraph
            apiService = applicationGraph.apiServiceProvider.get() as APIService
            repository = applicationGraph.repositoryProvider.get() as DocNewApiService
            preferences = applicationGraph.userPreferencesProvider.get() as UserPreferences
            logger = applicationGraph.appLoggerProvider.get() as AppLogger
        }
        // This sits outside the guard, so every call reaches the superclass onCreate.
        super.onCreate()
    }
}
