package app.di2

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.feature.core.uicomponents.html.HtmlViewModel
import com.alveno.portal.feature.home.HomeViewModel
import com.alveno.portal.feature.insurance.InsuranceViewModel
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeViewModel
import com.alveno.portal.feature.news.ui.list.NewsViewModel
import com.alveno.portal.feature.podcast.PodcastActivity
import com.alveno.portal.feature.services.ServicesViewModel
import com.alveno.portal.feature.vacations.VacationsViewModel
import com.alveno.portal.feature.core.uicomponents.timer.TimerViewModel
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.fragment.schedule.TabScheduleVM
import launcher.IntentLauncher
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

// What hiltViewModel() / by viewModels() in the app's screens get: Hilt's factory of an activity asks the
// app's view-model component (LifecycleStateHolder) by class name, and its switch builds the view model
// from the app's graph. A wrong key or a wrong argument fails here as it would when the screen opens.
@RunWith(RobolectricTestRunner::class)
class ViewModelSlotsTest {
    // Compose's main-thread dispatcher finishes what the closed screen left: a dispatch still queued when
    // Robolectric resets the looper is lost, and Compose then never gets idle in the tests after this one.
    @After fun settle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    @Test
    fun theAppsViewModelFactoryBuildsTheScreensViewModelsFromTheGraph() {
        TestBackend.start()
        val intent = Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.podcastUri)
            .setPackage(AppStart.app.packageName)
            .putExtra("podcastId: String", "/videos/501")
        ActivityScenario.launch<PodcastActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val provider = ViewModelProvider(activity)
                val kinds = listOf(
                    HomeViewModel::class.java, NewsViewModel::class.java, ServicesViewModel::class.java,
                    HtmlViewModel::class.java, InsuranceViewModel::class.java, ChooseListTypeViewModel::class.java,
                    VacationsViewModel::class.java, TabScheduleVM::class.java, TimerViewModel::class.java,
                )
                for (kind in kinds) {
                    val model: ViewModel = provider[kind]
                    assertTrue(kind.name, kind.isInstance(model))
                }
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
