/*
 * Renders the vacation details screen for request 3201 as the manager's login sees it. Native
 * graphics mode is used so that drawing the window yields real pixels. The view model gets the id
 * under "vacationId" and is waited on until its loader clears. Then the screen is shown in a
 * ComponentActivity, and the test waits for the request's text and checks the employee's name.
 * Next it switches to the approvals tab, waits for an approver's name and saves a PNG of the whole
 * window.
 */
package com.alveno.portal.feature.vacations.ui.details

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.alveno.portal.data.vacations.data.VacationsTestClient
import com.alveno.portal.data.vacations.data.VacationsTestClient.awaitMain
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.testing.ContentRule
import com.alveno.portal.testing.TestBackend
import java.io.File
import locale.GetCurrentLocaleUseCase
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// A team member's request as its details screen shows it to the manager: the request, then its approvals.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VacationDetailsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    @Test
    fun managerReadsTheRequestAndItsApprovals() {
        TestBackend.start()
        val viewModel = VacationDetailsViewModel(
            VacationsTestClient.repository("o.koval"), GetCurrentLocaleUseCase(), SavedStateHandle(mapOf("vacationId" to 3201)),
        )
        // The screen is composed only after the first load has finished.
        awaitMain { !viewModel.uiStateFlow.value.showLoader }
        // The returned ActivityScenario is kept to reach the activity for the snapshot, and
        // ContentRule closes it when the test ends.
        val scenario = content.show {
            PortalTheme {
                VacationDetailsScreen(
                    navigateBack = {},
                    navigateToEditVacation = {},
                    navigateToLoadVacationError = {},
                    globalUIViewModel = CoreUiStateViewModel(),
                    viewModel = viewModel,
                )
            }
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Поїздка до батьків").fetchSemanticsNodes().isNotEmpty() }
        // assertExists does not wait, so it runs only after the wait above has shown the details
        // are loaded.
        rule.onNodeWithText("Андрій Бондар").assertExists()

        // The approvals are on their own tab, so the approver's name only appears after this
        // click.
        rule.onNodeWithText("Погодження").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Олена Коваль").fetchSemanticsNodes().isNotEmpty() }
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Drawing the decor view captures the whole window, including the screen's content.
            view.draw(Canvas(bitmap))
            // The path is relative to the working directory, so outputStream throws
            // FileNotFoundException if no target folder exists there. PNG is lossless, so the
            // quality value 100 has no effect.
            File("target/vacation-details-approvals.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
