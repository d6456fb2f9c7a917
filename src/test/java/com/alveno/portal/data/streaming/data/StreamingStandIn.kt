package com.alveno.portal.data.streaming.data

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.streaming.data.local.db.ElsaniaDatabase
import com.alveno.portal.data.streaming.data.remote.ElsaniaRemoteDataSource
import com.alveno.portal.data.streaming.data.remote.ProjectVideosApi
import com.alveno.portal.data.streaming.data.remote.StreamingApi
import com.alveno.portal.testing.TestBackend
import data.repository.StreamingRepository
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf

/** The streaming repository as the app builds it (remote source, Room store) against the stand-in, signed in. */
object StreamingStandIn {
    fun repository(): ElsaniaRepositoryImpl {
        val token = TestBackend.signIn("a.bondar").get("access_token").asString
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (request.header("Authorization") != null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = ApiModule.createRetrofitWithScalars(client, ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory())
        val remote = ElsaniaRemoteDataSource(retrofit.create(StreamingApi::class.java), retrofit.create(ProjectVideosApi::class.java))
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ElsaniaDatabase::class.java).build()
        return ElsaniaRepositoryImpl(StreamingRepository(db), remote)
    }

    /** Lets the main looper run (view-model coroutines resume there) until [done] holds. */
    fun awaitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
