package com.alveno.portal.data.streaming.data

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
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
    fun repository(
        db: ElsaniaDatabase = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ElsaniaDatabase::class.java).build()
    ): ElsaniaRepositoryImpl {
        val token = TestBackend.signIn("a.bondar").get("access_token").asString
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (request.header("Authorization") != null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = ApiModule.createRetrofitWithScalars(client, ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory())
        val remote = ElsaniaRemoteDataSource(retrofit.create(StreamingApi::class.java), retrofit.create(ProjectVideosApi::class.java))
        return ElsaniaRepositoryImpl(StreamingRepository(db), remote)
    }

    /**
     * A view model held in [store], as an activity holds it: clearing the store (the test's end)
     * cancels its coroutines, so its once-a-minute timer reloads nothing in later tests.
     */
    inline fun <reified T : ViewModel> held(store: ViewModelStore, crossinline create: () -> T): T =
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = create() as V
        })[T::class.java]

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
