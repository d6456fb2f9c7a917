/*
 * Builds the HTTP stack for the backend. Each OkHttp client runs the given interceptor first, then
 * the logging one, with one timeout for connecting, reading and writing. Both Retrofit builders
 * take their base URL from NetworkHelpers.baseUrl(). The scalars variant tries plain-text
 * conversion before Gson. Sign-in requests pass through the shared flow NetworkHelpers.authEvents.
 */
package com.alveno.portal.data.core.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Builds the HTTP stack: OkHttp clients, converters and the Retrofit instances the APIs come from. */
object ApiModule {

    /**
     * BODY level logs request and response lines, headers and full bodies.
     */
    fun createLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    /**
     * Gson with default settings: no custom adapters or naming policy.
     */
    fun createGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create(GsonBuilder().create())

    /**
     * Reads String and primitive bodies as plain text rather than JSON.
     */
    fun createScalarsConverterFactory(): ScalarsConverterFactory = ScalarsConverterFactory.create()

    /** [timeout] (seconds) bounds connecting, reading and writing alike. */
    fun createDefaultHttpClient(interceptor: Interceptor, logging: HttpLoggingInterceptor, timeout: Long): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(logging)
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .build()

    /**
     * Builds the same client as createDefaultHttpClient, with the same interceptors and timeout.
     */
    fun createLoggingHttpClient(interceptor: Interceptor, logging: HttpLoggingInterceptor, timeout: Long): OkHttpClient =
        createDefaultHttpClient(interceptor, logging, timeout)

    /**
     * Only Gson is registered here, so every body, strings included, is read as JSON.
     */
    fun createRetrofit(client: OkHttpClient, converterFactory: GsonConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(NetworkHelpers.baseUrl())
            .client(client)
            .addConverterFactory(converterFactory)
            .build()

    /** Strings come back as they are (scalars first); everything else goes through Gson. */
    fun createRetrofitWithScalars(
        client: OkHttpClient,
        converterFactory: GsonConverterFactory,
        scalarsFactory: ScalarsConverterFactory,
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(NetworkHelpers.baseUrl())
            .client(client)
            .addConverterFactory(scalarsFactory)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * Callers get the same flow that runUserAuthorization emits into.
     */
    fun observeAuthorizationEvents(): SharedFlow<Unit> = NetworkHelpers.authEvents

    /** Asks for sign-in again: observers of [observeAuthorizationEvents] start it. */
    fun runUserAuthorization(scope: CoroutineScope) {
        // Launched because emit can suspend while a subscriber still holds the single buffered
        // event. With no subscriber, the event is dropped.
        scope.launch { NetworkHelpers.authEvents.emit(Unit) }
    }
}
