package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.alveno.portal.feature.core.extensions.format
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.testing.ContentRule
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The date field opens the date picker on a tap; the day chosen and confirmed is reported and shown.
@RunWith(RobolectricTestRunner::class)
class DateTextFieldTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    @Test
    fun pickedDateIsReportedAndShown() {
        var picked: Date? = null
        content.show {
            PortalTheme {
                var date by remember { mutableStateOf<Date?>(null) }
                DateTextField(
                    date = date,
                    onDateChanged = { date = it; picked = it },
                    hintText = "Дата початку",
                    modifier = Modifier,
                    minDate = null,
                )
            }
        }
        rule.onNodeWithText("Дата початку").performClick()
        // The day cells are the selectable nodes; days after today are disabled (no future dates).
        // The picker is taller than Robolectric's screen, so the day is chosen by its click action.
        val days = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Selected) and isEnabled())
        days[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.onNode(hasText("OK") and hasClickAction()).performClick()

        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = picked!! }
        assertEquals(1, utc.get(Calendar.DAY_OF_MONTH))
        rule.onNodeWithText(picked!!.format("dd.MM.yyyy")).assertExists()
    }
}
