package com.alveno.portal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.google.firebase.FirebaseApp
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: `mvn -B test -Dtest=StartProgram` (not a *Test, so `mvn test` leaves it out).
 * Starts the stand-in backend, signs the user in through the sign-in stand-in as the app's own auth
 * source does it (system property portal.signin.login, else the backend's first user), then starts
 * the app as a user does: the manifest's launcher activity, following each activity it opens (as
 * Android resolves the intent) until one opens no other. What that last screen shows is written to
 * target/start.png; the way taken is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val backend = TestBackend.start()
        println("start: stand-in backend at ${backend.url}")
        val app = AppStart.app
        val graph = AppStart.graph
        // On a device Firebase's start-up provider does this; Robolectric starts no content providers.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)

        val signInHost = Robolectric.buildActivity(Activity::class.java).setup().get()
        val signedIn = AppStart.onDevice { graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, signInHost) }
        println("start: signed in through the stand-in: $signedIn")
        signInHost.finish()

        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity? = null
        for (step in 1..MAX_SCREENS) {
            val name = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: intent.component?.className
            val type = name?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (type == null) {
                println("start: $name (for $intent) is not in the build yet; stopped at ${screen?.javaClass?.name}")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val next = Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
            screen = next
            println("start: ${type.name}")
            intent = waitForNext(next) ?: break
        }
        screen?.let { writeScreen(it) }
    }

    /** Lets the screen run (main looper and background work) until it opens another activity. */
    private fun waitForNext(screen: Activity): Intent? {
        val end = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun writeScreen(screen: Activity) {
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${screen.javaClass.name} shown in ${file.absolutePath}")
    }

    private companion object {
        const val MAX_SCREENS = 5
        const val WAIT_MS = 10_000L
    }
}
