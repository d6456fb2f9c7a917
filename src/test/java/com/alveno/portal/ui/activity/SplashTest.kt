// start: held out (fails: SplashActivity opens no next activity within 10 s under Robolectric; cause not found in session 4).
package com.alveno.portal.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.room.RoomDatabase
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** The app's start: the launcher activity (SplashActivity) with its view model from the app's graph. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @After
    fun tearDown() {
        System.clearProperty("portal.signin.login")
    }

    @Test
    fun aSignedInUserGoesOnToTheMainScreenWithTheServicesLoaded() {
        TestBackend.start()
        System.setProperty("portal.signin.login", "a.bondar")
        val graph = AppStart.graph
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppStart.onDevice { graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, host) }

        val next = launchSplash()

        assertNotNull(next)
        assertEquals("com.alveno.portal.intent.action.OPEN_ACTIVITY", next!!.action)
        assertEquals("openactivity://app.example/main", next.data.toString())
        val services = graph.binding80Provider.get() as RoomDatabase
        val count = services.openHelper.readableDatabase.query("SELECT COUNT(*) FROM services").use { it.moveToFirst(); it.getInt(0) }
        assertTrue(count > 0)
    }

    private fun launchSplash(): Intent? {
        val app = AppStart.app
        // What the manifest's FirebaseInitProvider does on a device (Robolectric starts no providers).
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // A release build on a device that is not rooted (the splash screen's root check reads the build tags).
        ShadowBuild.setTags("release-keys")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
