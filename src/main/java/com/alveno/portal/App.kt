package com.alveno.portal

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import docs.DocNewApiService
import app.preferences.UserPreferences
import app.analytics.AppLogger
import app.di2.ServiceGraph
import storage.SessionStorage
import ac.n_2

import android.app.Application
import android.os.Build

import androidx.room.E_2

import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.c_2
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.internal.tracking.e_2
import com.datadog.android.rum.tracking.h_2
import com.datadog.android.rum.tracking.j_2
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

    val componentManager = ApplicationComponentManager { ServiceGraph(ApplicationContextModule(this), Any()) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    companion object {
        @JvmField
        var instance: App? = null
    }

    var initialized = false

    val clientToken = "<DATADOG_CLIENT_TOKEN>"
    val environment = "prod"
    val applicationId = "<DATADOG_APPLICATION_ID>"

    var enabled: Boolean = false


    override fun onCreate() {
        // Must run before anything reads logger or the other injected fields; the catch block
        // below logs through logger. It also calls super.onCreate.
        injectDependencies()
        instance = this

        // 🔄 Android 15 Locale Compatibility Fix
        if (Build.VERSION.SDK_INT >= 35) {
            try {
                val config = resources.configuration
                // Falls back to the default locale only when the configuration has no usable first
                // locale; an existing locale is left as is.
                if (config == null || config.locales.isEmpty() || config.locales[0] == null) {
                    val fallbackLocale = Locale.getDefault()
                    Locale.setDefault(fallbackLocale)
                }
            } catch (e: Exception) {
                // A failure here is logged and startup continues without the fallback.
                logger.logError("Android 15 locale fix failed", "no message", e)
            }
        }

        // Core configuration from the defaults, with the EU1 site
        val coreDefaults = c_2.h
        // Copies every default core field except the first flag and the site, which is forced to
        // EU1.
        val coreConfig = com.datadog.android.core.configuration.b_2(
            false,
            coreDefaults.b,
            coreDefaults.c,
            coreDefaults.d,
            coreDefaults.e,
            DatadogSite.EU1,
            coreDefaults.g,
            coreDefaults.h
        )

        // Datadog is initialised with consent already granted, so collection starts without asking
        // the user first.
        com.datadog.android.a_2.b(
            this,
            c_2(coreConfig, clientToken, environment, "prodMaster", null, true, emptyMap()),
            TrackingConsent.GRANTED
        )

        // RUM configuration derived from the defaults
        val rumDefaults = com.datadog.android.rum.internal.g_2.U
        // Each call passes a mask as its last argument; these chained copies each build on the
        // previous result, so their order matters.
        val withTracking = com.datadog.android.rum.internal.f_2.a(
            rumDefaults, 0.0f, n_2.h0(emptyArray<com.datadog.android.rum.internal.tracking.c_2>()), e_2(), null, null, 67108767
        )
        val withLongTasks = com.datadog.android.rum.internal.f_2.a(
            withTracking, 0.0f, null, null, null, com.datadog.android.rum.internal.instrumentation.a_2(1000L), 67108607
        )
        val rumConfig = com.datadog.android.rum.internal.f_2.a(
            withLongTasks, 0.0f, null, null, h_2(j_2(23)), null, 67108735
        )

        // Apply the telemetry sample rate from the additional config, if present
        val sampleRate: Float? = (rumConfig.r["_dd.telemetry.configuration_sample_rate"] as? Number)
            ?.toFloat()
        // Keeps the configured rate when the key is missing or its value is not a Number.
        val finalRumConfig = if (sampleRate != null) {
            com.datadog.android.rum.internal.f_2.a(rumConfig, sampleRate, null, null, null, null, 67108855)
        } else {
            rumConfig
        }

        com.datadog.android.rum.b_2.a(com.datadog.android.rum.c_2(applicationId, finalRumConfig))

        // The database is built before tryCreateUserDb runs and before the session provider is
        // set.
        val databaseBuilder = E_2.a(this, AppDb::class.java, "database")
        databaseBuilder.p_3 = false
        databaseBuilder.q = true
        database = databaseBuilder.b()

        // 🔐 Try to create the user database
        tryCreateUserDb()

        // Reset the session storage provider and set it up afresh
        SessionStorage.provider = null
        SessionStorage.provider = lazy { mutableMapOf() }
    }

    fun injectDependencies() {
        // Only the first call resolves providers; later calls keep the existing references.
        if (!initialized) {
            initialized = true
            // The cast to ServiceGraph fails at runtime if the component manager returns any other
            // type.
            val applicationGraph = componentManager.generatedComponent() as ServiceGraph
            apiService = applicationGraph.apiServiceProvider.get() as APIService
            repository = applicationGraph.repositoryProvider.get() as DocNewApiService
            preferences = applicationGraph.userPreferencesProvider.get() as UserPreferences
            logger = applicationGraph.appLoggerProvider.get() as AppLogger
        }
        super.onCreate()
    }
}
