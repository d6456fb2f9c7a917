package com.alveno.portal.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di2.ServiceGraph
import com.alveno.portal.App
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.ui.activity.SplashActivity
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app as Robolectric started it (the manifest's App) and the graph it built for itself. */
object AppStart {
    /** Every text the view and its children show, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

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

    /**
     * Signs in through the sign-in stand-in, then does what Firebase's init provider (Robolectric starts no
     * content providers) and the passed device lock do on a device.
     */
    fun signIn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        onDevice { graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, host.get()) }
        host.pause().stop().destroy()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        app.enabled = true
    }

    /** The program's start: the launcher activity, started with [from] (a tapped push's data), loads the granted services and opens the main screen with this intent. */
    fun mainFromSplash(from: Intent? = null): Intent {
        val splash = (if (from == null) Robolectric.buildActivity(SplashActivity::class.java) else Robolectric.buildActivity(SplashActivity::class.java, from)).setup()
        var main: Intent? = null
        onDevice { while (main == null) { main = shadowOf(splash.get()).nextStartedActivity; Thread.sleep(20) } }
        splash.pause().stop().destroy() // gone once the main screen is up, as on a device
        return main!!
    }
}
