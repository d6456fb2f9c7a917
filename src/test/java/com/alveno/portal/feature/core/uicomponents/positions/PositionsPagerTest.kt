/*
 * Hosts PositionsPager with its selection held in remembered state, so onSelect both records the
 * index and passes it back as selectedIndex. The pager is found by its scroll action and swiped
 * left once, which must move it from index 0 to 1.
 */
package com.alveno.portal.feature.core.uicomponents.positions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.position.PositionUIModel
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.testing.ContentRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The positions pager shows one card per position and reports the position swiped to.
@RunWith(RobolectricTestRunner::class)
class PositionsPagerTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    @Test
    fun swipeSelectsTheNextPosition() {
        // With two positions, one left swipe reaches the last page. Each card is checked by its
        // position's last field.
        val positions = listOf(
            PositionUIModel("10042", "Основне місце роботи", "Інженер", "Відділ ІТ", "Енергосервіс"),
            PositionUIModel("20077", "Сумісництво", "Аналітик", "Відділ звітності", "Теплокомуненерго"),
        )
        val reported = mutableListOf<Int>()
        content.show {
            PortalTheme {
                // Starts on the first position, and every change comes only from onSelect.
                var selected by remember { mutableIntStateOf(0) }
                PositionsPager(positions = positions, selectedIndex = selected, onSelect = { reported += it; selected = it })
            }
        }
        rule.onNodeWithText("Енергосервіс").assertExists()
        rule.onNode(hasScrollAction()).performTouchInput { swipeLeft() }
        rule.waitForIdle()
        // Only the last report is checked, so earlier reports made while the pager settles still
        // pass.
        assertEquals(1, reported.last())
        // The second card's text must exist after the swipe, which shows the page really moved.
        rule.onNodeWithText("Теплокомуненерго").assertExists()
    }
}
