package com.alveno.portal.feature.vacations

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import app.di2.LifecycleStateHolder
import com.alveno.portal.data.vacations.data.VacationsTestClient.awaitMain
import com.alveno.portal.data.vacations.data.VacationsTestClient.pagedItems
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The vacations view models as the app's view-model component builds them (hiltViewModel in the screens):
// the graph's one repository on the signed-in user's bearer client, against the stand-in gateway.
@RunWith(RobolectricTestRunner::class)
class VacationsGraphTest {
    @After
    fun tearDown() {
        System.clearProperty("portal.signin.login")
    }

    @Test
    fun signedInManagerSeesHerRequestsAndOpensOne() {
        TestBackend.start()
        System.setProperty("portal.signin.login", "o.koval")
        val graph = AppStart.graph
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        AppStart.onDevice { graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, activity.get()) }
        activity.pause().stop().destroy()

        val models = LifecycleStateHolder(graph, null, SavedStateHandle(mapOf("vacationId" to 3102))).hiltViewModelMap
        val vacations = models[VacationsViewModel::class.java]!!.get() as VacationsViewModel
        awaitMain { vacations.state.value.positions.isNotEmpty() }
        assertTrue(vacations.state.value.showManagerTabs)
        assertEquals(listOf(3102, 3101), pagedItems(vacations.state.value.vacations, 2).map { it.id })

        val details = models[VacationDetailsViewModel::class.java]!!.get() as VacationDetailsViewModel
        awaitMain { !details.uiStateFlow.value.showLoader }
        assertTrue(details.uiStateFlow.value.showSendForApprovalButton)
    }
}
