package com.alveno.portal.data.streaming.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.streaming.data.local.db.ElsaniaDatabase
import com.alveno.portal.data.streaming.data.remote.ElsaniaRemoteDataSource
import com.alveno.portal.data.streaming.data.remote.ProjectVideosApi
import com.alveno.portal.data.streaming.data.remote.StreamingApi
import com.alveno.portal.data.streaming.data.remote.model.toDBModelsList
import com.alveno.portal.testing.TestBackend
import java.text.SimpleDateFormat
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The live-event schedule and the podcasts (the video host's project videos, asked for with the
// token the portal hands out) through the app's remote source and its mapping to database rows,
// kept in the app's Room database and read back through its DAOs.
@RunWith(RobolectricTestRunner::class)
class ElsaniaDatabaseTest {

    @Test
    fun loadsScheduleAndPodcastsIntoTheDatabase() = runBlocking {
        val backend = TestBackend.start()
        val token = TestBackend.signIn("a.bondar").get("access_token").asString
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (request.header("Authorization") != null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = ApiModule.createRetrofitWithScalars(client, ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory())
        val remote = ElsaniaRemoteDataSource(retrofit.create(StreamingApi::class.java), retrofit.create(ProjectVideosApi::class.java))

        // The entry whose date doesn't parse is dropped; the end is the start plus the duration.
        val schedule = remote.loadElsania().toDBModelsList()
        assertEquals(listOf("Quarter results", ""), schedule.map { it.nameEN })
        assertEquals(90L * 60_000, schedule[0].endTime.time - schedule[0].startTime.time)
        assertEquals("", schedule[1].urlEN)

        // Only the app's project's videos; a "StreamRecord" tag marks the recording.
        val podcasts = remote.loadPodcasts().toDBModelsList()
        assertEquals(listOf("/videos/501", "/videos/502", "/videos/503"), podcasts.map { it.id })
        assertEquals(listOf(false, true, false), podcasts.map { it.showOnHome })
        assertEquals(System.getProperty(TestBackend.URL_PROPERTY) + "stand-in/thumbnails/501.png", podcasts[0].thumbnail)
        assert(backend.served.any { it.startsWith("GET /me/projects/21273029/videos") })

        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ElsaniaDatabase::class.java).build()
        val day = SimpleDateFormat("yyyy-MM-dd")
        db.streamingDao().updateAll(schedule)
        // Broadcasts still to end after a moment, earliest first; the next one alone.
        assertEquals(listOf("1003"), db.streamingDao().findAllSince(day.parse("2026-12-25")!!).map { it.liveEventIdUA })
        assertEquals(schedule[0].startTime, db.streamingDao().findSince(day.parse("2026-12-01")!!)!!.startTime)

        db.podcastDao().updateAll(podcasts)
        assertEquals(listOf("/videos/503", "/videos/501"), db.podcastDao().findByUri("uk").map { it.id })
        // The home podcast is the newest stream record in the language; Ukrainian has none.
        assertEquals("/videos/502", db.podcastDao().deleteByUri("en")!!.id)
        assertNull(db.podcastDao().deleteByUri("uk"))
        // A new load replaces what was kept.
        db.podcastDao().updateAll(podcasts.drop(1))
        assertEquals(listOf("/videos/503"), db.podcastDao().findByUri("uk").map { it.id })
        db.close()
    }
}
