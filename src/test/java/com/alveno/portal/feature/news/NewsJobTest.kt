package com.alveno.portal.feature.news

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.feature.news.data.NewsDatabase
import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import com.alveno.portal.feature.news.data.repository.local.NewsLocalDataStoreImpl
import com.alveno.portal.feature.news.data.repository.remote.NewsRemoteDataStoreImpl
import com.alveno.portal.testing.TestBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import newsapi.ImagesApiService
import newsapi.NewsApiService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// News: a page of a category is fetched from the news service, stored in the news database and
// read back by the list; images and single items load on demand.
@RunWith(RobolectricTestRunner::class)
class NewsJobTest {
    private val backend = TestBackend.start()
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), NewsDatabase::class.java)
        .allowMainThreadQueries().build()

    private fun repository(token: String?): NewsRepositoryImpl {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (token != null) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build()
        val retrofit = ApiModule.createRetrofit(client, ApiModule.createGsonConverterFactory())
        return NewsRepositoryImpl(
            NewsRemoteDataStoreImpl(retrofit.create(NewsApiService::class.java), retrofit.create(ImagesApiService::class.java)),
            NewsLocalDataStoreImpl(database.getNewsDao()),
        )
    }

    @After
    fun close() = database.close()

    @Test
    fun aSignedInUsersNewsAreStoredReadNewestFirstAndOpenedWithTheirImage() = runBlocking {
        val repository = repository(TestBackend.signIn("a.bondar").get("access_token").asString)

        val page = repository.loadNews(1, listOf(NewsCategoryEnum.ALL_UA), true)

        assertEquals(4, page.newsCount)
        assertFalse(page.hasNextPage)
        val news = repository.getNews(listOf(NewsCategoryEnum.ALL_UA)).first()
        assertEquals(listOf("Донорська акція", "Спортивний турнір", "Новий корпоративний портал", "Графік роботи у святкові дні").sorted(), news.map { it.title }.sorted())
        assertEquals(news.sortedByDescending { it.publishedDate }, news)
        assertNull(news.first().picture)

        val first = news.first()
        assertTrue(repository.loadNewsImage(first.id, first.imageLink!!))
        assertNotNull(repository.getNews(listOf(NewsCategoryEnum.ALL_UA)).first().first { it.id == first.id }.picture)
        assertEquals(first.title, repository.loadNewsItem(first.id).first().title)
    }

    @Test
    fun aGuestGetsOnlyThePublicNews() = runBlocking {
        val page = repository(null).loadNews(1, listOf(NewsCategoryEnum.ALL_UA), false)

        assertEquals(3, page.newsCount)
        val titles = repository(null).getNews(listOf(NewsCategoryEnum.ALL_UA)).first().map { it.title }
        assertFalse("Донорська акція" in titles)
    }
}
