package com.alveno.portal.feature.streaming.schedule

import androidx.lifecycle.ViewModelStore
import app.analytics2.TrackerApi
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.streaming.data.ElsaniaRepositoryImpl
import com.alveno.portal.data.streaming.data.StreamingStandIn
import com.alveno.portal.data.streaming.data.local.db.ElsaniaDatabase
import com.alveno.portal.data.streaming.data.remote.ElsaniaRemoteDataSource
import com.alveno.portal.data.streaming.data.remote.ProjectVideosApi
import com.alveno.portal.data.streaming.data.remote.StreamingApi
import data.repository.StreamingRepository
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import com.alveno.portal.feature.core.streamingsui.card.StreamingCardViewModel
import com.alveno.portal.testing.TestBackend
import com.google.gson.JsonObject
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

// The broadcast schedule (the list screen's and the home card's view models) from the stand-in's
// presentation service through the app's repository and its Room store.
@RunWith(RobolectricTestRunner::class)
class ElsaniaListViewModelTest {

    /**
     * Builds one schedule row: Date and Time are written in Kyiv time whatever the JVM's zone is,
     * duration is in minutes, and both language variants get the same name and URL.
     */
    private fun broadcast(start: Date, minutes: Int, name: String, url: String?) = JsonObject().apply {
        val kyiv = TimeZone.getTimeZone("Europe/Kiev")
        addProperty("Name", name); addProperty("NameEn", name); addProperty("Description", "")
        addProperty("Date", SimpleDateFormat("yyyy-MM-dd").apply { timeZone = kyiv }.format(start))
        addProperty("Time", SimpleDateFormat("HH:mm").apply { timeZone = kyiv }.format(start))
        addProperty("duration", minutes)
        addProperty("Url", url); addProperty("UrlEn", url); addProperty("LiveEventIdEn", "77")
    }

    @Test
    fun listsBroadcastsNotOverAndTheNextOnTheCard() {
        val backend = TestBackend.start()
        // Offsets from now: Town hall began 10 minutes ago and lasts 60, so it runs for 50 more;
        // Q&A starts in 24 hours; Morning brief ended 150 minutes ago.
        val now = System.currentTimeMillis()
        backend.store.edit("streamingSchedule") { list ->
            list.clear()
            list.add(broadcast(Date(now - 10 * 60_000), 60, "Town hall", "https://video.example/live/th.m3u8"))
            list.add(broadcast(Date(now + 24 * 3_600_000), 45, "Q&A", "https://video.example/live/qa.m3u8"))
            // Over two hours ago: not listed.
            list.add(broadcast(Date(now - 3 * 3_600_000), 30, "Morning brief", null))
        }
        val repository = StreamingStandIn.repository()
        // Both view models are created through held with this store, and store.clear() at the end
        // releases them together.
        val store = ViewModelStore()

        val list = StreamingStandIn.held(store) { ElsaniaListViewModel(repository, GetCurrentLocaleUseCase()) }
        StreamingStandIn.awaitOnMain { list.state.value.elsaniaList.isNotEmpty() }
        val shown = list.state.value.elsaniaList
        // Only the two broadcasts that are not over remain, in this order.
        assertEquals(listOf("Town hall", "Q&A"), shown.map { it.name })
        // Only the broadcast that is on can be joined.
        assertEquals(listOf(true, false), shown.map { it.isJoinButtonEnabled })

        val events = mutableListOf<String?>()
        val card = StreamingStandIn.held(store) { StreamingCardViewModel(repository, GetCurrentLocaleUseCase(), object : TrackerApi {
            override fun logEvent(eventName: String?, params: Map<String, Any?>?) { events += eventName }
            override fun logScreenView(screenName: String?, screenClass: String?) {}
            override fun logError(tag: String?, msg: String, t: Throwable?) {}
            override fun flush() {}
        }) }
        StreamingStandIn.awaitOnMain { card.stateFlow.value.streaming != null }
        val next = card.stateFlow.value.streaming!!
        // The card picks the broadcast that is on now over tomorrow's.
        assertEquals("Town hall", next.name)
        card.emitLiveEvent(next.liveEvent!!)
        assertEquals("https://video.example/live/th.m3u8", card.stateFlow.value.navigateToStream!!.url.toString())
        // Joining logs exactly one tracker event.
        assertEquals(listOf<String?>("streaming_join_en"), events)
        store.clear()
    }

    // Clearing the list's view model (its screen gone) stops its once-a-minute reload timer.
    @Test
    fun clearingTheListStopsItsReloadTimer() {
        TestBackend.start()
        val repository = StreamingStandIn.repository()
        val store = ViewModelStore()
        // Timer threads are found by their Timer- name prefix. Diffing with the set taken before
        // makes single() fail if the view model starts no timer or more than one.
        val timers = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive }.toSet() }
        val before = timers()
        StreamingStandIn.held(store) { ElsaniaListViewModel(repository, GetCurrentLocaleUseCase()) }
        val timer = (timers() - before).single()
        store.clear()
        // join waits at most five seconds, so a timer that keeps running fails the next assertion
        // instead of hanging the test.
        timer.join(5_000)
        assertFalse(timer.isAlive)
    }

    @Test
    fun scheduleOpenedOfflineStaysEmptyWithoutACrash() {
        TestBackend.start()
        val calls = AtomicInteger()
        // Every request is counted and then fails with an IOException, as it would with no
        // network.
        val client = OkHttpClient.Builder().addInterceptor {
            calls.incrementAndGet()
            throw IOException("no connection")
        }.build()
        val retrofit = ApiModule.createRetrofitWithScalars(client, ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory())
        // An in-memory database starts empty, so no cached rows can fill the list.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ElsaniaDatabase::class.java).build()
        val repository = ElsaniaRepositoryImpl(
            StreamingRepository(db),
            ElsaniaRemoteDataSource(retrofit.create(StreamingApi::class.java), retrofit.create(ProjectVideosApi::class.java)),
        )
        // On a device an exception no coroutine handles ends the app through the main thread's handler.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions reaching this thread's handler are collected instead of ending the run, and
        // the previous handler comes back in finally.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        val store = ViewModelStore()
        try {
            val list = StreamingStandIn.held(store) { ElsaniaListViewModel(repository, GetCurrentLocaleUseCase()) }
            // Waiting for the first attempted call ensures the failure path has started before the
            // looper is drained.
            StreamingStandIn.awaitOnMain { calls.get() > 0 }
            // The failed call's answer comes back on the main looper.
            val end = System.currentTimeMillis() + 500
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(listOf<Throwable>(), crashes)
            assertTrue(list.state.value.elsaniaList.isEmpty())
        } finally {
            // Clearing the view models first stops their work before the handler is restored and
            // the database is closed.
            store.clear()
            thread.uncaughtExceptionHandler = handler
            db.close()
        }
    }
}
