/*
 * Shows VacationsScreen for a manager login and walks through its tabs, saving two screenshots as
 * PNG files. The view model is built on the backend's vacations repository and awaited until
 * positions load, before the content is shown. Every navigation callback is empty except
 * navigateToMyVacation, which records ids so that a tap on a request can be checked. Each tab's
 * content is waited for with a 10-second waitUntil before anything else is checked.
 */
package com.alveno.portal.feature.vacations

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics2.TrackerApi
import com.alveno.portal.data.vacations.data.VacationsTestClient
import com.alveno.portal.data.vacations.data.VacationsTestClient.awaitMain
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.testing.ContentRule
import com.alveno.portal.testing.TestBackend
import java.io.File
import locale.GetCurrentLocaleUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The vacations screen as its fragment shows it: a manager's own requests, limits, the requests
// waiting for her and her team, each tab from the stand-in gateway through VacationsViewModel.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VacationsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    /**
     * A tracker that ignores every call, so analytics do no work in this test.
     */
    private val tracker = object : TrackerApi {
        override fun logEvent(eventName: String?, params: Map<String, Any?>?) {}
        override fun logScreenView(screenName: String?, screenClass: String?) {}
        override fun logError(tag: String?, msg: String, t: Throwable?) {}
        override fun flush() {}
    }

    @Test
    fun managerOpensHerRequestAndSeesLimitsApprovalsAndTeam() {
        // Started before the repository is built, since VacationsTestClient signs in against it.
        TestBackend.start()
        val viewModel = VacationsViewModel(VacationsTestClient.repository("o.koval"), GetCurrentLocaleUseCase(), tracker)
        // Waits on the main looper until positions arrive, so the first tab already has data when
        // it first composes.
        awaitMain { viewModel.state.value.positions.isNotEmpty() }
        val opened = mutableListOf<Int>()
        val scenario = content.show {
            PortalTheme {
                VacationsScreen(
                    navigateToMyVacation = { opened += it },
                    navigateToCreateVacation = {},
                    navigateToSubordinateVacation = {},
                    navigateToSubordinate = {},
                    navigateToSearchSubordinates = {},
                    globalUIViewModel = CoreUiStateViewModel(),
                    vacationsViewModel = viewModel,
                )
            }
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("15.03.2027 - 19.03.2027").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("06.07.2026 - 19.07.2026").assertExists()
        rule.onNodeWithText("15.03.2027 - 19.03.2027").performClick()
        // A tap on a request's date range passes that request's id to navigateToMyVacation.
        assertEquals(listOf(3102), opened)

        rule.onNodeWithText("Ліміти").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Щорічна основна відпустка").fetchSemanticsNodes().isNotEmpty() }

        // The approvals tab label carries its count, here two requests waiting.
        rule.onNodeWithText("На погодженні (2)").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Андрій Бондар").fetchSemanticsNodes().isNotEmpty() }
        shot(scenario, "vacations-on-approval")

        rule.onNodeWithText("Команда").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Моя команда").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Андрій Бондар").assertExists()

        shot(scenario, "vacations-team")
    }

    /**
     * Draws the activity's decor view into an ARGB_8888 bitmap of the same size and writes it as
     * PNG at quality 100. The file goes under target/, relative to the working directory.
     * onActivity runs the drawing on the activity's thread. createBitmap throws if the view has
     * not been laid out and its width or height is 0.
     */
    private fun shot(scenario: androidx.test.core.app.ActivityScenario<androidx.activity.ComponentActivity>, name: String) {
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
