/*
 * Renders AppFilterChipsGroup and AppCheckbox through ContentRule inside PortalTheme. Each
 * control's state is held by the test's own composable, so a tap only shows on screen if the
 * control reports it and the caller writes the new state back. The tapped and changes lists record
 * what the callbacks received.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.testing.ContentRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Filter chips report the chip tapped (its selection shows once the caller takes it); the app's
// checkbox reports its toggle and shows the new state.
@RunWith(RobolectricTestRunner::class)
class SelectionControlsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    @Test
    fun tappedChipIsReportedAndShownSelected() {
        val tapped = mutableListOf<Int>()
        content.show {
            PortalTheme {
                // Exactly one chip starts selected. The onClick below reselects by id, so tapping
                // chip 2 turns chip 1 off and chip 2 on.
                var chips by remember {
                    mutableStateOf(listOf(ChipItem(1, "Усі", true), ChipItem(2, "На погодженні", false), ChipItem(3, "Погоджені", false)))
                }
                AppFilterChipsGroup(chips = chips, onClick = { chip ->
                    tapped += chip.id
                    chips = chips.map { it.copy(isSelected = it.id == chip.id) }
                })
            }
        }
        rule.onNodeWithText("На погодженні").performClick()
        // Only the tapped chip's id is reported, and only once.
        assertEquals(listOf(2), tapped)
        rule.onNodeWithText("На погодженні").assertIsSelected()
        rule.onNodeWithText("Усі").assertIsNotSelected()
    }

    @Test
    fun checkboxTogglesThroughTheCaller() {
        val changes = mutableListOf<Boolean>()
        content.show {
            PortalTheme {
                // Starts unchecked; onCheckedChange receives the new value, and the test stores it
                // back into this state.
                var checked by remember { mutableStateOf(false) }
                AppCheckbox(checked = checked, onCheckedChange = { changes += it; checked = it })
            }
        }
        // Only the lower checkbox takes clicks; the one drawn over it has no toggle of its own.
        val box = rule.onNode(isToggleable())
        box.assertIsOff()
        box.performClick()
        // One click reports true once; assertIsOn then sees the recomposed state.
        assertEquals(listOf(true), changes)
        box.assertIsOn()
    }
}
