/*
 * Signs a user in through the app's dependency graph against the test backend, then fills the
 * preferences, three Room databases and a push registration on the server. It then runs the
 * graph's SignOut use case and checks that all of them are emptied. The signed-in login is passed
 * through a system property, which tearDown clears. Calls that need the device context run inside
 * AppStart.onDevice. The push registration is removed in the background, so the last check polls
 * the backend's store for up to ten seconds instead of asserting once.
 */
package com.alveno.portal.data.core.usecases

import android.app.Activity
import androidx.room.RoomDatabase
import app.preferences.UserPreferences
import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.data.settings.data.SettingsRepositoryImpl
import com.alveno.portal.data.settings.data.remote.model.Push
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import services.LoadServicesUseCase

/** Sign-out as the app's graph builds it (SignOut -> ClearAllDataImpl), after a sign-in through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    /**
     * Runs after each test, whether it passed or failed, so the login property does not leak into
     * later tests in the same JVM.
     */
    @After
    fun tearDown() {
        System.clearProperty("portal.signin.login")
    }

    @Test
    fun signOutForgetsTheUserClearsTheCachesAndRemovesThePushRegistration() {
        val backend = TestBackend.start()
        // This is the login the sign-in below uses, so it has to be set before signIn runs.
        System.setProperty("portal.signin.login", "a.bondar")
        val graph = AppStart.graph
        // signIn takes an Activity, so a Robolectric activity is built and set up first.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Sign-in stores the access_token, auth_method and user id that the checks after sign-out
        // expect to be gone.
        AppStart.onDevice { graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, activity) }
        val preferences = graph.userPreferencesProvider.get() as UserPreferences
        // The saved token gives sign-out a registration to remove, and the name gives it a field
        // to clear. The same token is registered with the backend below.
        preferences.putString("push_token", "push-abc")
        preferences.putString("user_full_name_ua", "Бондар")

        // Through the graph's API client: the stand-in answers these only with the user's bearer token.
        val settings = graph.settingsRepositoryProvider.get() as SettingsRepositoryImpl
        // Loading services fills the settings database's services table. sendPushToken must return
        // true so that a registration exists on the backend for sign-out to delete.
        AppStart.onDevice {
            (graph.loadServicesUseCaseProvider.get() as LoadServicesUseCase)()
            assertTrue(settings.sendPushToken(Push("push-abc", "Ua")))
        }
        // Each binding is cast to RoomDatabase so the test can write and count rows in its tables
        // directly with SQL.
        val settingsDb = graph.binding80Provider.get() as RoomDatabase
        val userDb = graph.binding231Provider.get() as RoomDatabase
        val elsaniaDb = graph.binding232Provider.get() as RoomDatabase
        // This guards the zero counts later: an empty table after sign-out only proves clearing if
        // it held rows before.
        assertTrue(count(settingsDb, "services") > 0)
        // This insert fills every column by position, so it depends on the users table's column
        // count and order. Only the first value is bound.
        insert(userDb, "INSERT INTO users VALUES (?, 'A', NULL, NULL, NULL, '1', 'e', 'p', 'd', 1, 'E')", "u1")
        insert(elsaniaDb, "INSERT INTO elsania (name_ua, name_en, description, start_time, end_time, url_ua, url_en) VALUES (?, 'n', 'd', 's', 'e', 'u', 'u')", "n")
        insert(elsaniaDb, "INSERT INTO podcasts (id, name, description, language, upload_date, duration, show_on_home) VALUES (?, 'n', 'd', 'Ua', 'x', 1, 0)", "p1")

        AppStart.onDevice { (graph.signOutUseCaseProvider.get() as SignOut).execute() }

        // After sign-out the user must no longer count as authorised, and each key below must read
        // back as null.
        assertFalse((graph.isUserAuthorisedUseCaseProvider.get() as IsUserAuthorisedUseCase).isUserAuthorised())
        for (key in listOf("access_token", "auth_method", "user_id_", "user_full_name_ua")) assertNull(key, preferences.getString(key))
        assertEquals(0, count(settingsDb, "services"))
        assertEquals(0, count(userDb, "users"))
        assertEquals(0, count(elsaniaDb, "elsania"))
        assertEquals(0, count(elsaniaDb, "podcasts"))
        // The push registration is deleted in the background, on the app's scope.
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms until the registration disappears or ten seconds pass. If the deadline
        // is hit, the assertion that follows fails.
        while (backend.store.find("pushRegistrations", "token", "push-abc") != null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertNull(backend.store.find("pushRegistrations", "token", "push-abc"))
    }

    /**
     * Binds only the first placeholder; every other value is a literal in the statement.
     */
    private fun insert(db: RoomDatabase, sql: String, first: String) =
        db.openHelper.writableDatabase.execSQL(sql, arrayOf(first))

    /**
     * Reads the single COUNT(*) cell. The table name is spliced into the SQL, so only table names
     * written in the test are passed.
     */
    private fun count(db: RoomDatabase, table: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
}
