/*
 * Sends app errors, events and screen views to Firebase Analytics, Crashlytics and Application
 * Insights. Building the object starts Application Insights before any logging call. logError and
 * logEvent read the user id from the preferences given by the provider on each call and pass it to
 * sendTelemetry, which turns every parameter into a string property. logScreenView goes to
 * Firebase only.
 */
package com.alveno.portal.analytics

import app.analytics2.TrackerApi
import app.preferences.UserPreferences
import javax.inject.Provider

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.alveno.portal.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.applicationinsights.library.ApplicationInsights
import com.microsoft.applicationinsights.library.TelemetryClient

import kotlinx.coroutines.runBlocking

class AnalyticsManagerImpl(
    val context: Context, val firebaseAnalytics: FirebaseAnalytics, val getUserIdNullable: Provider<*>) : TrackerApi {


    /**
     * With ERROR as the only level, the check at 163 compares ERROR with ERROR and never returns
     * early.
     */
    val minLogLevel: LogLevel = LogLevel.ERROR

    init {
        // runBlocking keeps the constructing thread waiting until setup and start have run.
        runBlocking {
            val app = context.applicationContext as Application
            ApplicationInsights.setup(context, app, context.getString(R.string.ai_connection_string))
            ApplicationInsights.start()

            ApplicationInsights.setDeveloperMode(false)
        }
    }

    override fun logError(tag: String?, msg: String, t: Throwable?) {
        val level = LogLevel.ERROR
        // The provider's object must be a UserPreferences, or the cast throws ClassCastException.
        val userId = (getUserIdNullable.get() as UserPreferences).getString("user_id_")
        // A null t is swapped for a generic exception, so Log.e and the telemetry stack trace
        // always have one; Crashlytics at 165 still only gets a real t.
        val throwable = t ?: Exception("Non-fatal exception")

        when (level) {
            LogLevel.ERROR -> Log.e(tag, msg, throwable)
            else -> {}
        }
        var paramMap = mapOf(
            "class_tag" to tag,
            "error_msg" to msg,
            "flavor" to "prodMaster",
        )

        if (level < minLogLevel) return

        t?.let { FirebaseCrashlytics.getInstance().recordException(it)
        }

        val telemetry = paramMap.toMutableMap()
        telemetry["exception"] = throwable.stackTraceToString()
        sendTelemetry(userId, "error_log", telemetry)
    }



    /** Logs [eventName] with [params] to Firebase Analytics and sends it to Application Insights. */
    override fun logEvent(eventName: String?, params: Map<String, Any?>?) {
        if (eventName == null) return
        val bundle = Bundle()
        // Int, Long, Double and Boolean keep their Bundle types, nulls are dropped and anything
        // else is stored as its toString, so a list [1, 2] becomes "[1, 2]".
        params?.forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                null -> {}
                else -> bundle.putString(key, value.toString())
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle)
        val userId = (getUserIdNullable.get() as UserPreferences).getString("user_id_")
        // Telemetry gets the raw params, nulls included, not the filtered Bundle.
        sendTelemetry(userId, eventName, params ?: emptyMap())
    }

    override fun logScreenView(screenName: String?, screenClass: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /** Firebase and Application Insights send by themselves: nothing is held here. */
    override fun flush() {}

    enum class LogLevel {

        ERROR
    }


    companion object {

        @JvmStatic
        fun sendTelemetry(userId: String?, event: String, params: Map<String, Any?>) {
            val properties = mutableMapOf<String, String>()
            // The fixed keys are written first, so a param named "flavor" or "userId" overwrites
            // them in the loop below.
            properties["userId"] = userId ?: "UNKNOWN"
            properties["timestamp"] = System.currentTimeMillis().toString()
            properties["flavor"] = "prodMaster"
            properties["platform"] = "Android"

            for ((key, value) in params) {
                // A null value is stored as the string "null".
                properties[key] = value.toString()

            }

            val important =
                event in arrayOf("error_log", "log_warning", "log_info")
            if (important) {

            } else {
                properties.toString()
            }

            TelemetryClient.getInstance().trackEvent(event, properties)
        }
    }

}
