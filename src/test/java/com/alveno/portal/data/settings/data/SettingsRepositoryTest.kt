/*
 * Wires SettingsRepositoryImpl as the app does: ApiModule's Retrofit and HTTP client, a Room DAO
 * for the local cache, and the user-info and notifications APIs. A bearer interceptor carries a
 * token from the test backend. One test loads services twice and checks that the cached granted
 * services are unique and ordered. The other saves a push token through the push use cases,
 * registers it, removes it through SendRemovePush, and checks that a second removal is refused.
 * All fields are built per test instance, so each test gets its own in-memory database.
 */
package com.alveno.portal.data.settings.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import app.preferences.UserPreferencesFactory
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.settings.data.local.SettingsLocalDataSource
import com.alveno.portal.data.settings.data.local.db.SettingsDatabase
import com.alveno.portal.data.settings.data.remote.NotificationsApi
import com.alveno.portal.data.settings.data.remote.SettingsRemoteDataSource
import com.alveno.portal.data.settings.data.remote.UserInfoApi
import com.alveno.portal.data.settings.data.remote.model.Push
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.domain.usecases.pushnotifications.GetPushToken
import com.alveno.portal.domain.usecases.pushnotifications.SavePushToken
import com.alveno.portal.domain.usecases.pushnotifications.SendRemovePush
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

// Settings: the services the user may open are cached in Room (SettingsDatabase_Impl); the push
// token is registered with, and removed from, the notifications service.
@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    /**
     * Started when the test instance is built, before any repository signs in. The push test reads
     * its store and its log of served requests.
     */
    private val backend = TestBackend.start()
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * In-memory, so the database starts empty for each test instance. allowMainThreadQueries keeps
     * Room from refusing queries on the main thread, where Robolectric runs the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, SettingsDatabase::class.java).allowMainThreadQueries().build()
    private val preferences = UserPreferencesFactory.create(context,
        PreferenceDataStoreFactory.create { File(context.filesDir, "test.preferences_pb") })
    /**
     * The trailing lambda supplies the preferences provider for the analytics manager.
     */
    private val logger = AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context)) { preferences })

    private fun repository(): SettingsRepositoryImpl {
        // Every repository() call signs in again and gets a new token.
        val token = TestBackend.signIn("a.bondar").get("access_token").asString
        // Stands where the app's AuthInterceptor adds the signed-in user's token.
        val bearer = Interceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        val retrofit = ApiModule.createRetrofit(
            ApiModule.createDefaultHttpClient(bearer, ApiModule.createLoggingInterceptor(), 30),
            ApiModule.createGsonConverterFactory())
        return SettingsRepositoryImpl(SettingsLocalDataSource(db.getServiceDao()),
            SettingsRemoteDataSource(retrofit.create(UserInfoApi::class.java), retrofit.create(NotificationsApi::class.java)))
    }

    @Test
    fun loadedServicesAreCachedAndReplacedInRoom() = runBlocking {
        val repository = repository()
        // Loading twice checks that a second load replaces the cached rows rather than adding to
        // them.
        repository.loadServices()
        repository.loadServices()
        val granted = db.getServiceDao().observeServicesByAccess(true).first().map { it.name }
        // The fixed flavour grants every listed service; the enabled ones come first, in their order.
        assertEquals(15, granted.size)
        // No name appears twice; this would fail if the second load had appended rows.
        assertEquals(granted.toSet().size, granted.size)
        assertTrue(granted.containsAll(listOf(ServiceCode.VACATIONS.serviceName, ServiceCode.USS.serviceName)))
        // Sorting by position in EnabledServiceNames.serviceNames must leave the list unchanged. A
        // name missing from that list gets index -1 and would sort first.
        assertEquals(granted.sortedBy { EnabledServiceNames.serviceNames.indexOf(it) }, granted)
    }

    @Test
    fun theSavedPushTokenIsRegisteredThenRemoved() {
        val repository = repository()
        SavePushToken(preferences, logger).save("push-abc", isNewToken = true)
        // Saving an empty token must not overwrite the saved one: GetPushToken still returns
        // push-abc.
        SavePushToken(preferences, logger).save("")
        assertEquals("push-abc", GetPushToken(preferences).getSavedPushToken())
        // sendPushToken returns true once the backend has registered the token. Exactly one
        // registration with it must then exist.
        assertTrue(runBlocking { repository.sendPushToken(Push("push-abc", "Ua")) })
        assertEquals(1, backend.store.filter("pushRegistrations") { it.get("token").asString == "push-abc" }.size)

        // Capacity 2 means a second callback would not block on put; the test takes only the first
        // result.
        val results = ArrayBlockingQueue<Result<Unit>>(2)
        val sendRemovePush = SendRemovePush(repository, logger, GetPushToken(preferences))
        // execute launches on the given IO scope and reports through the callback. The test waits
        // on the queue for ten seconds; a timeout yields null, and the !! fails the test.
        sendRemovePush.execute(CoroutineScope(Dispatchers.IO)) { results.put(it) }
        assertTrue(results.poll(10, TimeUnit.SECONDS)!!.isSuccess)
        assertTrue(backend.store.filter("pushRegistrations") { it.get("token").asString == "push-abc" }.isEmpty())
        // Removing again finds no registration: the server refuses, the use case still ends.
        assertFalse(runBlocking { repository.removePushToken("push-abc") })
        assertTrue(backend.served.any { it.startsWith("DELETE /api/notifications/registration/delete") })
    }
}
