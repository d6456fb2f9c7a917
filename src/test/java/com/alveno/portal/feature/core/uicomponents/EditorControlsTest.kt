/*
 * Drives MainActivity from the splash against the test backend. It waits for the home fragment,
 * then switches to Services until the vacations entry appears and opens the vacation editor. It
 * then picks a type through the option sheet and a start date through the picker. Results are read
 * from the EditVacationFragment's view model state as well as from the screen. The local shown()
 * flushes pending fragment transactions before each lookup, so the fragment it finds in the
 * container is the current one.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.feature.core.extensions.format
import com.alveno.portal.ui.fragment.EditVacationFragment
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.NavItem
import com.alveno.portal.ui.main.ServicesFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The vacation editor as the Services list opens it: its type field's option sheet keeps the type
// picked once saved, and its start-date field's picker hands the confirmed day to the editor.
@RunWith(RobolectricTestRunner::class)
class EditorControlsTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Waits up to 10 s for any node with exactly this text.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun typeSheetAndDatePickerFillTheVacationEditor() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            fun shown(): Any? { var f: Any? = null; scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); f = it.supportFragmentManager.findFragmentById(R.id.fragment_container) }; return f }
            compose.waitUntil(20_000) { shown() is HomeFragment }
            // While Services is not the shown fragment, each poll asks the main view model to
            // select it again; the wait ends only once the vacations entry is in the tree.
            compose.waitUntil(20_000) {
                if (shown() !is ServicesFragment) scenario.onActivity { it.mainViewModel.onItemSelected(NavItem.Services(null)) }
                compose.onAllNodesWithText("Відпустки").fetchSemanticsNodes().isNotEmpty()
            }
            // The entry may lie outside the visible part of the scrollable list, so it is scrolled
            // into view before the click.
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Відпустки"))
            compose.onAllNodesWithText("Відпустки").onFirst().performClick()
            waitFor("Оформити відпустку")
            compose.onAllNodesWithText("Оформити відпустку").onFirst().performClick()
            // Waits for the vacation types to load; until then the type sheet has no options to
            // pick.
            compose.waitUntil(10_000) { (shown() as? EditVacationFragment)?.editViewModel?.uiState?.value?.vacationTypes?.isNotEmpty() == true }
            val editor = (shown() as EditVacationFragment).editViewModel

            compose.onAllNodesWithText("Оберіть тип відпустки").onFirst().performClick()
            waitFor("Відпустка без збереження заробітної плати")
            // onLast takes the last node with this text, and running OnClick directly does not
            // depend on the node being inside the window.
            compose.onAllNodesWithText("Відпустка без збереження заробітної плати").onLast().performSemanticsAction(SemanticsActions.OnClick)
            // Saving the sheet is what moves the choice into the editor's selectedVacationType.
            compose.onAllNodes(hasText("Зберегти") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(10_000) { editor.uiState.value.selectedVacationType?.name == "Відпустка без збереження заробітної плати" }

            compose.onAllNodesWithText("Дата початку").onFirst().performClick()
            // The enabled day cells of the month shown; the picker is taller than the window, so its click action runs.
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Selected) and isEnabled()).onLast().performSemanticsAction(SemanticsActions.OnClick)
            compose.onAllNodes(hasText("OK") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
            // The confirmed day arrives in startDate, and the editor must then show it as
            // dd.MM.yyyy.
            compose.waitUntil(10_000) { editor.uiState.value.startDate != null }
            waitFor(editor.uiState.value.startDate!!.format("dd.MM.yyyy"))
            // Picking a start date leaves the end date unset.
            assertEquals(null, editor.uiState.value.endDate)
        }
    }
}
