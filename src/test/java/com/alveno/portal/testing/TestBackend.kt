package com.alveno.portal.testing

import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Starts the stand-in backend (stubs/server) once and points the app at it: the network module
 * reads the base URL from the system property [URL_PROPERTY].
 */
object TestBackend {
    const val URL_PROPERTY = "portal.backend.url"

    private val backend: Backend by lazy { Backend.start() }

    /** The running backend, its data reset to the seed. */
    fun start(): Backend {
        backend.store.reset()
        backend.served.clear()
        // The seed's broadcasts were dated on 2026-12-19: they move with the calendar, so the next one stays ahead.
        val days = ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 19), LocalDate.now()).coerceAtLeast(0)
        backend.store.edit("streamingSchedule") { list ->
            list.forEach { runCatching { it.addProperty("Date", LocalDate.parse(it.get("Date").asString).plusDays(days).toString()) } }
        }
        return running()
    }

    /** The running backend as it is. */
    fun running(): Backend {
        System.setProperty(URL_PROPERTY, backend.url)
        return backend
    }

    /** Signs [login] in at the stand-in's token endpoint (the first seeded user when null). */
    fun signIn(login: String? = null): JsonObject {
        val connection = URL(running().url + "stand-in/auth/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write((if (login == null) "" else "login=$login").toByteArray()) }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }
}
