/*
 * Drives the subordinate vacations screen under Robolectric. The backend is reset, and one member
 * is picked from the manager's subordinate list. A view model built for that member is waited on
 * until its first load ends, and only then is the screen composed around it. The test waits for
 * the member's limits, switches to the requests tab and taps one request. It then checks that the
 * screen's navigation callback got that request's id.
 */
package com.alveno.portal.feature.vacations.subordinate

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.alveno.portal.data.vacations.data.VacationsTestClient
import com.alveno.portal.data.vacations.data.VacationsTestClient.awaitMain
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.vacations.ui.subordinate.toUiModels
import com.alveno.portal.testing.ContentRule
import com.alveno.portal.testing.TestBackend
import kotlinx.coroutines.runBlocking
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A team member's screen as the manager opens it from the team tab: the member's limits, then requests.
@RunWith(RobolectricTestRunner::class)
class SubordinateVacationsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    @Test
    fun managerOpensAMembersRequest() {
        // Resets the backend to its seed, so the member, the request texts and the id 3201
        // asserted below exist again.
        TestBackend.start()
        val repository = VacationsTestClient.repository("o.koval")
        val bondar = runBlocking { repository.getSubordinates(false).toUiModels().first { it.name == "Андрій Бондар" } }
        // The member reaches the view model under the SavedStateHandle key "subordinate", as
        // navigation would pass it.
        val viewModel = SubordinateVacationsViewModel(repository, GetCurrentLocaleUseCase(), SavedStateHandle(mapOf("subordinate" to bondar)))
        // The screen is composed only after the loader is off and the requests are loaded.
        awaitMain { !viewModel.uiState.value.showLoader && viewModel.uiState.value.vacations != null }
        // Records every id passed to navigateToVacation, so a double or missing tap shows up in
        // the final list.
        val opened = mutableListOf<Int>()
        content.show {
            PortalTheme {
                SubordinateVacationsScreen(
                    navigateToVacation = { opened += it },
                    globalUIViewModel = CoreUiStateViewModel(),
                    subordinateVacationsViewModel = viewModel,
                )
            }
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Щорічна основна відпустка").fetchSemanticsNodes().isNotEmpty() }
        // The requests sit behind this tab, so the request row only appears after the click.
        rule.onNodeWithText("Відпустки").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("01.02.2027 - 14.02.2027").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("01.02.2027 - 14.02.2027").performClick()
        // Exactly one navigation, to request 3201, must have come from the single tap.
        assertEquals(listOf(3201), opened)
    }
}
