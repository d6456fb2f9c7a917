/*
 * Renders ColumnRadioGroup with two language options, each given by a string resource. Each
 * option's onClick lambda sets the selected index and records it in chosen. The test then taps the
 * English label.
 */
package com.alveno.portal.feature.core.uicomponents.buttons.radio

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.testing.ContentRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A radio group shows its options by their labels; tapping a label reports that option, which
// then shows as the only one selected.
@RunWith(RobolectricTestRunner::class)
class RadioGroupsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    @Test
    fun tappingALabelSelectsThatOption() {
        var chosen = -1
        content.show {
            PortalTheme {
                // The group learns its selection only from selectedIndex, so the lambdas must
                // update this state for the new option to show as selected.
                var selected by remember { mutableIntStateOf(0) }
                ColumnRadioGroup(
                    selectedIndex = selected,
                    buttons = listOf(
                        RadioButtonData({ selected = 0; chosen = 0 }, R.string.language_ukrainian),
                        RadioButtonData({ selected = 1; chosen = 1 }, R.string.language_english),
                    ),
                )
            }
        }
        // Matches every node carrying the Selected property; index 0 is expected to be the first
        // option and index 1 the second.
        val radios = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Selected))
        radios[0].assertIsSelected()
        // The click lands on the label text, and chosen becoming 1 shows that a label tap runs
        // that option's lambda.
        rule.onNodeWithText("English").performClick()
        assertEquals(1, chosen)
        radios[0].assertIsNotSelected()
        // Index 0 off and index 1 on confirm that a single option is selected after the tap.
        radios[1].assertIsSelected()
    }
}
