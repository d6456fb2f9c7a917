package com.alveno.portal.ui.fragment.schedule

import com.alveno.portal.api.APIService
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.testing.TestBackend
import java.util.concurrent.CompletableFuture
import okhttp3.Interceptor
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import org.robolectric.Shadows.shadowOf

/** The old APIService against the stand-in backend, signed in as [login] (tests of the schedule part). */
object ScheduleTestClient {
    fun api(login: String): APIService {
        val token = TestBackend.signIn(login).get("access_token").asString
        val bearer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        val client = ApiModule.createDefaultHttpClient(bearer, ApiModule.createLoggingInterceptor(), 10)
        return retrofit(client).create(APIService::class.java)
    }

    /** The app's Retrofit; answers come on the main thread, as Retrofit's Android platform gives them on a device. */
    fun retrofit(client: OkHttpClient): Retrofit =
        ApiModule.createRetrofitWithScalars(client, ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory())
            .newBuilder().callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()

    /** What a repository call reported: the loaded data, or the error it gave its error listener. */
    class Result<T> : IOnFinishLoadListener<T>, IOnErrorListener {
        private val outcome = CompletableFuture<Any?>()
        override fun onFinishedLoad(data: T) { outcome.complete(data) }
        override fun onFailure(throwable: Throwable) { outcome.complete(throwable) }
        override fun onFailure(message: String) { outcome.complete("error: $message") }
        override fun errorToken() { outcome.complete("error: token") }

        @Suppress("UNCHECKED_CAST")
        fun await(): T = outcome().also { if (it is Throwable) throw it } as T

        /** The error body the repository passed on (fails when the call succeeded). */
        fun error(): String = outcome() as String

        /** Retrofit answers on the main looper: run it until the answer is in, for at most 10 s. */
        private fun outcome(): Any? {
            val until = System.currentTimeMillis() + 10_000
            while (!outcome.isDone) {
                shadowOf(Looper.getMainLooper()).idle()
                if (System.currentTimeMillis() > until) throw AssertionError("no answer from the repository")
                Thread.sleep(20)
            }
            return outcome.get()
        }
    }
}
