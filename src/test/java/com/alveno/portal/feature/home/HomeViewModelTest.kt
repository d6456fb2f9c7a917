package com.alveno.portal.feature.home

import android.os.Looper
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
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.domain.model.settings.ServiceCode
import com.alveno.portal.feature.news.data.NewsDatabase
import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import com.alveno.portal.feature.news.data.repository.local.NewsLocalDataStoreImpl
import com.alveno.portal.feature.news.data.repository.remote.NewsRemoteDataStoreImpl
import com.alveno.portal.feature.news.domain.usecase.GetFirstNews
import com.alveno.portal.feature.news.domain.usecase.LoadNews
import com.alveno.portal.feature.news.domain.usecase.LoadNewsImage
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import locale.GetCurrentLocaleUseCase
import newsapi.ImagesApiService
import newsapi.NewsApiService
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import security.prefs.EncryptedPreferenceStore

// The Home tab's model: the main news of the app's language (first page loaded from the backend
// into Room) and the home services the signed-in user was granted (stored in Room).
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun homeShowsTheMainNewsAndOnlyTheGrantedServices() {
        TestBackend.start()
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        val preferences = EncryptedPreferenceStore(
            context.getSharedPreferences("home_test", 0),
            PreferenceDataStoreFactory.create { File(context.filesDir, "home_test.preferences_pb") },
        )
        val appLogger = AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences }))
        val token = TestBackend.signIn("i.melnyk").get("access_token").asString
        preferences.putString("access_token", token)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val retrofit = ApiModule.createRetrofitWithScalars(client, ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory())

        val settingsDb = Room.inMemoryDatabaseBuilder(context, SettingsDatabase::class.java).allowMainThreadQueries().build()
        val settings = SettingsRepositoryImpl(
            SettingsLocalDataSource(settingsDb.getServiceDao()),
            SettingsRemoteDataSource(retrofit.create(UserInfoApi::class.java), retrofit.create(NotificationsApi::class.java)),
        )
        runBlocking { settings.loadServices() }

        val newsDb = Room.inMemoryDatabaseBuilder(context, NewsDatabase::class.java).build()
        val news = NewsRepositoryImpl(
            NewsRemoteDataStoreImpl(retrofit.create(NewsApiService::class.java), retrofit.create(ImagesApiService::class.java)),
            NewsLocalDataStoreImpl(newsDb.getNewsDao()),
        )
        val viewModel = HomeViewModel(
            GetCurrentLocaleUseCase(),
            LoadNews(news, IsUserAuthorisedUseCase(preferences, appLogger), appLogger),
            GetFirstNews(news, appLogger),
            LoadNewsImage(news, appLogger),
            services.FilterAvailableServicesUseCase(settingsDb.getServiceDao()),
            appLogger,
        )
        val state = viewModel.uiState.value
        assertEquals(NewsCategoryEnum.MAIN_UA, state.category)

        var shownNews: List<String?> = emptyList()
        var shownServices: List<ServiceCode> = emptyList()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { state.news.collect { list -> shownNews = list.map { it.title } } }
        scope.launch { state.services.collect { list -> shownServices = list.map { it.code } } }
        try {
            val until = System.currentTimeMillis() + 10_000
            while (shownNews.size < 2 || shownServices.isEmpty()) {
                if (System.currentTimeMillis() > until) throw AssertionError("home shows $shownNews / $shownServices")
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(20)
            }
        } finally {
            scope.cancel()
        }
        assertEquals(setOf("Новий корпоративний портал", "Графік роботи у святкові дні"), shownNews.toSet())
        // This build's flavour grants every service without asking CheckAccess; Home keeps only its
        // own four (HomeServiceCodes), not ITSM, AHO, ... that are granted too.
        assertEquals(listOf(ServiceCode.VACATIONS, ServiceCode.INSURANCE, ServiceCode.PAYSLIPS, ServiceCode.USS), shownServices)
        newsDb.close()
        settingsDb.close()
    }
}
