package com.alveno.portal.feature.itservice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.feature.itservice.ui.details.RequestDetailsViewModel
import com.alveno.portal.feature.itservice.ui.edit.EditRequestViewModel
import com.alveno.portal.feature.itservice.ui.model.RequestStatusUIModel
import com.alveno.portal.feature.itservice.ui.requests.RequestsListViewModel
import com.alveno.portal.feature.itservice.ui.tasks.TasksViewModel
import com.alveno.portal.feature.itservice.ui.tasks.search.SearchTaskViewModel
import com.alveno.portal.feature.podcast.PodcastActivity
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import launcher.IntentLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The IT service's view models as the app's screens get them (Hilt's factory of an activity -> the
// app's view-model switch -> the graph's use cases and repository): a signed-in user's request
// details load through the app's own HTTP client (bearer token from the sign-in) from the stand-in.
@RunWith(RobolectricTestRunner::class)
class ItServiceViewModelSlotsTest {
    // Compose's main-thread dispatcher finishes what the closed screen left: a dispatch still queued when
    // Robolectric resets the looper is lost, and Compose then never gets idle in the tests after this one.
    @After fun settle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    @Test
    fun theAppBuildsTheItViewModelsAndTheDetailsLoadForTheSignedInUser() {
        TestBackend.start()
        System.setProperty("portal.signin.login", "a.bondar")
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        try {
            AppStart.onDevice { AppStart.graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, host.get()) }
        } finally {
            host.pause().stop().destroy()
            System.clearProperty("portal.signin.login")
        }
        val intent = Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.podcastUri)
            .setPackage(AppStart.app.packageName)
            .putExtra("podcastId: String", "/videos/501")
            .putExtra("requestId", "SR-1002")
        ActivityScenario.launch<PodcastActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val provider = ViewModelProvider(activity)
                assertTrue(provider[RequestsListViewModel::class.java] is RequestsListViewModel)
                assertTrue(provider[TasksViewModel::class.java] is TasksViewModel)
                assertTrue(provider[SearchTaskViewModel::class.java] is SearchTaskViewModel)
                assertTrue(provider[EditRequestViewModel::class.java] is EditRequestViewModel)
                val details = provider[RequestDetailsViewModel::class.java]
                val until = System.currentTimeMillis() + 10_000
                while (details.uiStateFlow.value.request == null && details.uiStateFlow.value.errorDialogMessage == null) {
                    if (System.currentTimeMillis() > until) throw AssertionError("not loaded: ${details.uiStateFlow.value}")
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
                assertEquals(RequestStatusUIModel.RESOLVED, details.uiStateFlow.value.request?.status)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
