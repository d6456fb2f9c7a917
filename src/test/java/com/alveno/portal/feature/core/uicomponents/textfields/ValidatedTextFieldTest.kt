/*
 * Checks ValidatedTextField in two ways. In the composed tests, the validation result is
 * recomputed from the current value on each recomposition, and the validate functions are also
 * called directly. The value sits in remembered state that onValueChange updates, so typing,
 * replacement and cursor placement all go through the same path as on a screen. Messages are
 * looked up by the resource ids that validateEmail reports, with an empty format argument.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.alveno.portal.testing.ContentRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A text field shows its validation message while the value is bad, and e-mail validation checks
// blankness before the format.
@RunWith(RobolectricTestRunner::class)
class ValidatedTextFieldTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    /**
     * Used only to turn message ids into text.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun showsTheMessageOfABadValueAndDropsItWhenMended() {
        // The empty start value makes the not-blank message show before anything is typed.
        content.show {
            var value by remember { mutableStateOf("") }
            ValidatedTextField(
                value = value,
                onValueChange = { value = it },
                hintText = "E-mail",
                validationResult = value.validateEmail(),
                modifier = Modifier,
            )
        }
        // These are the same messageResId values that emailRulesFirstErrorWins expects, so both
        // tests agree on which message is which.
        val notBlank = context.getString(2131886693, "")
        val badFormat = context.getString(2131886595, "")
        rule.onNodeWithText(notBlank).assertExists()

        // Found by its hint while the field is empty, and by its text afterwards.
        rule.onNodeWithText("E-mail").performTextReplacement("ivan@")
        rule.onNodeWithText(badFormat).assertExists()

        // With a well-formed value neither message remains, so mending the value clears every
        // error.
        rule.onNodeWithText("ivan@").performTextReplacement("ivan@portal.example")
        rule.onNodeWithText(badFormat).assertDoesNotExist()
        rule.onNodeWithText(notBlank).assertDoesNotExist()
    }

    @Test
    fun emailRulesFirstErrorWins() {
        // "  " also lacks an at sign, yet it gets the blank message, so blankness is checked
        // before the format.
        assertEquals(2131886693, "  ".validateEmail().messageResId)
        assertEquals(2131886595, "ivan.portal.example".validateEmail().messageResId)
        assertTrue("ivan@portal.example".validateEmail().isValid)
    }

    @Test
    fun emailWithDigitsInTheDomainIsValid() {
        // A digit in the domain must not fail the format check.
        assertTrue("olena@mail2.portal.example".validateEmail().isValid)
    }

    // A letter typed before the last one goes where the cursor was put.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun typingInsideTheTextKeepsTheCursor() {
        // Held outside the composition so the assertion can read the last value passed to
        // onValueChange.
        var value = "Кив"
        content.show {
            var text by remember { mutableStateOf(value) }
            ValidatedTextField(
                value = text,
                onValueChange = { text = it; value = it },
                hintText = "Місто",
                validationResult = text.validateNotBlank(),
                modifier = Modifier,
            )
        }
        // TextRange(2) puts the cursor before the last letter, so inserting gives "Ки" + "ї" +
        // "в".
        rule.onNodeWithText("Кив").performTextInputSelection(TextRange(2))
        rule.onNodeWithText("Кив").performTextInput("ї")
        // The value passed out is checked, not the screen, which shows the callback received the
        // insertion in the right place.
        assertEquals("Київ", value)
    }
}
