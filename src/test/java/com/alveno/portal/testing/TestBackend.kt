package com.alveno.portal.testing

import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.Executors
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Starts the stand-in backend (stubs/server) once and points the app at it: the network module
 * reads the base URL from the system property [URL_PROPERTY].
 */
object TestBackend {
    const val URL_PROPERTY = "portal.backend.url"

    private val backend: Backend by lazy { Backend.start() }

    /** This test's own address of the backend (see [Renew]); null until a test asks for the backend. */
    private var front: HttpServer? = null
    private val threads = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
    private val serve = Backend::class.java.getDeclaredMethod("serve", HttpExchange::class.java).apply { isAccessible = true }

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
        val front = front ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { serve.invoke(backend, it) }
            executor = threads
            start()
        }.also { front = it }
        System.setProperty(URL_PROPERTY, "http://127.0.0.1:${front.address.port}/")
        return backend
    }

    /**
     * Robolectric plug-in (src/test/resources/META-INF/services): before each test, closes the last test's address
     * of the backend and gives this test's app a new one. A late call of an earlier test's app (a repository's
     * delayed call on its own scope) then fails to connect, instead of reaching this test's reset backend: there its
     * token is unknown, and the old app's AuthInterceptor, on that 401, asks for sign-in again through the
     * process-wide NetworkHelpers.authEvents, which signed this test's app out.
     */
    class Renew : TestEnvironmentLifecyclePlugin {
        override fun onSetupApplicationState() {
            front?.stop(0) ?: return
            front = null
            running()
        }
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
