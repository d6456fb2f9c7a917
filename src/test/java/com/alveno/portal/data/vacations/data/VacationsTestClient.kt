package com.alveno.portal.data.vacations.data

import android.os.Looper
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.vacations.api.VacationsApi
import com.alveno.portal.data.vacations.data.remote.VacationsRemoteDataSource
import com.alveno.portal.testing.TestBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The vacations API of the stand-in gateway, signed in as [login] (tests of the vacations part). */
object VacationsTestClient {
    fun remote(login: String): VacationsRemoteDataSource {
        val url = TestBackend.running().url
        val token = TestBackend.signIn(login).get("access_token").asString
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(VacationsApi::class.java)
        return VacationsRemoteDataSource(api)
    }

    fun repository(login: String) = VacationsRepositoryImpl(remote(login))

    /** Runs the main looper (view model coroutines) until [done] holds, for at most 10 s. */
    fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for the view model")
            Thread.sleep(20)
        }
    }

    /** The items a screen would show of a paged list (the first pages), collected on the main looper. */
    fun <T : Any> pagedItems(flow: Flow<PagingData<T>>, count: Int): List<T> {
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        val scope = MainScope()
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        try {
            awaitMain { presenter.size >= count }
            return presenter.snapshot().items
        } finally {
            scope.cancel()
        }
    }
}
