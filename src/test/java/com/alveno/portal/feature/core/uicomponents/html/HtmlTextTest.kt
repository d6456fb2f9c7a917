package com.alveno.portal.feature.core.uicomponents.html

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LevelListDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.feature.news.data.NewsDatabase
import com.alveno.portal.feature.news.data.repository.NewsRepositoryImpl
import com.alveno.portal.feature.news.data.repository.local.NewsLocalDataStoreImpl
import com.alveno.portal.feature.news.data.repository.remote.NewsRemoteDataStoreImpl
import com.alveno.portal.feature.news.domain.usecase.LoadHtmlContent
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.testing.ContentRule
import newsapi.ImagesApiService
import newsapi.NewsApiService
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The HTML text view shows the text at once and each image once the backend has handed it over
// (base64, through the news repository); an image the backend doesn't know leaves no picture.
@RunWith(RobolectricTestRunner::class)
class HtmlTextTest {
    @get:Rule
    val content = ContentRule()

    @Test
    fun textThenImagesFromTheBackend() {
        TestBackend.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val retrofit = ApiModule.createRetrofitWithScalars(OkHttpClient(), ApiModule.createGsonConverterFactory(), ApiModule.createScalarsConverterFactory())
        val newsDb = Room.inMemoryDatabaseBuilder(context, NewsDatabase::class.java).build()
        val news = NewsRepositoryImpl(
            NewsRemoteDataStoreImpl(retrofit.create(NewsApiService::class.java), retrofit.create(ImagesApiService::class.java)),
            NewsLocalDataStoreImpl(newsDb.getNewsDao()),
        )
        val model = HtmlViewModel(LoadHtmlContent(news, AppStart.graph.appLoggerProvider.get() as AppLogger))

        var textView: TextView? = null
        val scenario: ActivityScenario<ComponentActivity> = content.show {
            HtmlText(
                html = "<p>Графік <b>роботи</b></p><img src=\"news-image-1\"><img src=\"no-such-image\">",
                textViewId = android.R.id.text1,
                htmlViewModel = model,
            )
        }
        waitUntil(5_000) {
            scenario.onActivity { textView = it.findViewById(android.R.id.text1) }
            !textView?.text.isNullOrEmpty()
        }
        val text = textView!!.text
        assertTrue("text: $text", text.startsWith("Графік роботи"))
        val images = (text as Spanned).getSpans(0, text.length, ImageSpan::class.java)
            .map { it.drawable as LevelListDrawable }
        assertEquals(2, images.size)

        waitUntil(10_000) { images[0].level == 1 }
        val bitmap = (images[0].current as BitmapDrawable).bitmap
        assertEquals(32 to 24, bitmap.width to bitmap.height)
        // The unknown image (the backend answers 404) gets no picture.
        assertNull(images[1].current)
    }

    // Hosted in a plain activity (no Compose test rule, whose unconfined effect dispatcher would resume
    // the image load on OkHttp's thread), so the content composes and loads on the main looper as on a device.
    private fun waitUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }
}
