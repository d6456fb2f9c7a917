/*
 * Each test shows its dialog under PortalTheme through ContentRule before looking anything up,
 * because the empty compose rule sets no content itself. Buttons are found by their text together
 * with a click action, and the callbacks only add to local variables, which the assertions then
 * read.
 */
package com.alveno.portal.feature.core.uicomponents.dialogs

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.testing.ContentRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The themed error dialog shows its title and text, and OK reports back.
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * This rule only finds, clicks and checks nodes in whatever ContentRule shows.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    @Test
    fun errorDialogShowsTextAndOkCloses() {
        // Counts OK taps, so a single tap must give exactly 1 and a repeated report would fail.
        var closed = 0
        content.show { PortalTheme { ErrorAlertDialog(text = "Немає з'єднання", onOkClick = { closed++ }) } }
        // The title comes from the dialog itself, since the call passes only the body text.
        rule.onNodeWithText("Помилка").assertExists()
        rule.onNodeWithText("Немає з'єднання").assertExists()
        // Matching the text and a click action together picks the button, not a plain label with
        // the same text.
        rule.onNode(hasText("OK") and hasClickAction()).performClick()
        assertEquals(1, closed)
    }

    // Leaving with unsaved data asks first: "Так" confirms, "Ні" stays.
    @Test
    fun looseDataDialogAsksBeforeLeaving() {
        // Keeps callbacks in call order, so the final list shows which button fired which
        // callback.
        val answers = mutableListOf<String>()
        content.show { PortalTheme { LooseDataDialog(onConfirm = { answers += "yes" }, onDismiss = { answers += "no" }) } }
        rule.onNodeWithText("Вийти без збереження?").assertExists()
        rule.onNodeWithText("Незбережені дані буде втрачено").assertExists()
        rule.onNode(hasText("Ні") and hasClickAction()).performClick()
        // This click still finds its button after "Ні", so the dialog stays shown whatever the
        // callbacks do.
        rule.onNode(hasText("Так") and hasClickAction()).performClick()
        assertEquals(listOf("no", "yes"), answers)
    }

    // The outlined "Ні" button shows its label once, inside the button.
    @Test
    fun outlinedButtonShowsItsLabelOnce() {
        content.show { PortalTheme { LooseDataDialog(onConfirm = {}, onDismiss = {}) } }
        // Counting all matches is what catches a label exposed twice, for example once in the
        // button and once outside it.
        rule.onAllNodesWithText("Ні").assertCountEquals(1)
    }
}
