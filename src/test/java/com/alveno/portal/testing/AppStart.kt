package com.alveno.portal.testing

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di2.ServiceGraph
import com.alveno.portal.App
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/** The app as Robolectric started it (the manifest's App) and the graph it built for itself. */
object AppStart {
    val app: App get() = ApplicationProvider.getApplicationContext()

    val graph: ServiceGraph get() = app.generatedComponent() as ServiceGraph

    /**
     * Runs [block] off the main thread while the main looper keeps running, as it does on a device:
     * the sign-in service answers its callbacks on the main thread. Rethrows what [block] threw.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun <T> onDevice(timeoutMs: Long = 20_000, block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.currentTimeMillis() + timeoutMs
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE")
        result.getCompletionExceptionOrNull()?.let { throw it }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }
}
