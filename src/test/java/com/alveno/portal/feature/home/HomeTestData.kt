/*
 * Builds, for each test, the real repositories and use cases that the Home, News and Services view
 * models take, wired over HTTP to the test backend. The order in init matters. It starts the
 * backend, signs a fixed login in and stores the token in the preferences. It then builds one
 * Retrofit whose client adds that token to every request, and loads the granted services into the
 * in-memory settings database before the news repository is built. Tests use the public fields
 * directly, and the name argument keeps each test's stored files apart.
 */
package com.alveno.portal.feature.home

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.settings.data.SettingsRepositoryImpl
import com.alveno.portal.data.settings.data.local.SettingsLocalDataSource
import com.alveno.portal.data.settings.data.local.db.SettingsDatabase
import com.alveno.portal.data.settings.data.remote.NotificationsApi
import com.alveno.portal.data.settings.data.remote.SettingsRemoteDataSource
import com.alveno.portal.data.settings.data.remote.UserInfoApi
import com.alveno.portal.feature.news.data.NewsDatabase
import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import com.alveno.portal.feature.news.data.repository.local.NewsLocalDataStoreImpl
import com.alveno.portal.feature.news.data.repository.remote.NewsRemoteDataStoreImpl
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import newsapi.ImagesApiService
import newsapi.NewsApiService
import okhttp3.OkHttpClient
import security.prefs.EncryptedPreferenceStore

/**
 * What the Home, News and Services tabs stand on, as the app's graph builds it, over the stand-in
 * backend: the signed-in user's preferences, the services CheckAccess granted (kept in Room) and
 * the news repository (Room + the news API). The app's language is Ukrainian.
 */
class HomeTestData(name: String) {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The name picks both the SharedPreferences file and the DataStore file under filesDir, so
     * instances built with different names keep their stored values apart.
     */
    val preferences = EncryptedPreferenceStore(
        context.getSharedPreferences(name, 0),
        PreferenceDataStoreFactory.create { File(context.filesDir, "$name.preferences_pb") },
    )
    /**
     * Analytics gets the same preferences object through a Provider, so it sees the token that
     * init writes there later.
     */
    val tracker = AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences })
    val appLogger = AppLogger(tracker)
    val isUserAuthorised = IsUserAuthorisedUseCase(preferences, appLogger)
    /**
     * Main-thread queries are allowed only on the settings database, so serviceDao can be queried
     * straight from test code. The news database is built without that flag.
     */
    private val settingsDb = Room.inMemoryDatabaseBuilder(context, SettingsDatabase::class.java).allowMainThreadQueries().build()
    private val newsDb = Room.inMemoryDatabaseBuilder(context, NewsDatabase::class.java).build()
    val serviceDao = settingsDb.getServiceDao()
    /**
     * Both fields are assigned once in init, after the backend is running, because building them
     * needs the signed-in token.
     */
    val news: NewsRepositoryImpl
    val retrofit: retrofit2.Retrofit

    init {
        TestBackend.start()
        // Code that reads the default locale sees Ukrainian, which is what the screens' expected
        // texts assume.
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        val token = TestBackend.signIn("i.melnyk").get("access_token").asString
        preferences.putString("access_token", token)
        // Every request through this client carries the token as a Bearer header, so the
        // repositories need no sign-in step of their own.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        retrofit = ApiModule.createRetrofitWithScalars(client, ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory())
        val settings = SettingsRepositoryImpl(
            SettingsLocalDataSource(serviceDao),
            SettingsRemoteDataSource(retrofit.create(UserInfoApi::class.java), retrofit.create(NotificationsApi::class.java)),
        )
        // runBlocking makes the services load finish before the constructor returns, so serviceDao
        // already holds the granted services when a test filters them.
        runBlocking { settings.loadServices() }
        news = NewsRepositoryImpl(
            NewsRemoteDataStoreImpl(retrofit.create(NewsApiService::class.java), retrofit.create(ImagesApiService::class.java)),
            NewsLocalDataStoreImpl(newsDb.getNewsDao()),
        )
    }
}
