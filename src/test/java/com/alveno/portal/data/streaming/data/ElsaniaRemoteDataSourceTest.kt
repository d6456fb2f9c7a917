package com.alveno.portal.data.streaming.data

import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.streaming.data.remote.ElsaniaRemoteDataSource
import com.alveno.portal.data.streaming.data.remote.ProjectVideosApi
import com.alveno.portal.data.streaming.data.remote.StreamingApi
import com.alveno.portal.data.streaming.data.remote.model.toDBModelsList
import com.alveno.portal.testing.TestBackend
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The live-event schedule and the podcasts (the video host's project videos, asked for with the
// token the portal hands out) through the app's remote source and its mapping to database rows.
@RunWith(RobolectricTestRunner::class)
class ElsaniaRemoteDataSourceTest {

    @Test
    fun loadsScheduleAndPodcastsIntoRows() = runBlocking {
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
        assertEquals(listOf("/videos/501", "/videos/502"), podcasts.map { it.id })
        assertEquals(listOf(false, true), podcasts.map { it.showOnHome })
        assertEquals("https://video.example/p/501.jpg", podcasts[0].thumbnail)
        assert(backend.served.any { it.startsWith("GET /me/projects/21273029/videos") })
    }
}
