/*
 * Shows SearchListScreen under PortalTheme with plain strings as items and finds the search field
 * as the only node with a set-text action. Typing into the empty field narrows the list, then a
 * replacement swaps the whole query for one that matches nothing.
 */
package com.alveno.portal.feature.core.uicomponents.screen.search

import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.testing.ContentRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The search list keeps the items whose search text holds the typed text (any case); when none
// does, it shows the empty-search message.
@RunWith(RobolectricTestRunner::class)
class SearchListScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    @Test
    fun typedTextFiltersTheItemsAndNoMatchShowsTheMessage() {
        val people = listOf("Олена Коваль", "Петро Шевченко")
        content.show {
            PortalTheme {
                // Both { it } lambdas map an item to itself, so the query is matched against the
                // full name.
                SearchListScreen(people, { it }, { Text(it) }, { it }, "Немає такого працівника")
            }
        }
        rule.onNodeWithText("Петро Шевченко").assertExists()
        // An upper-case query must still match the mixed-case name, which is the any-case rule.
        rule.onNode(hasSetTextAction()).performTextInput("КОВАЛЬ")
        rule.onNodeWithText("Олена Коваль").assertExists()
        rule.onNodeWithText("Петро Шевченко").assertDoesNotExist()
        // A replacement, not input, so the earlier query does not stay in front of the new one.
        rule.onNode(hasSetTextAction()).performTextReplacement("Іван")
        rule.onNodeWithText("Олена Коваль").assertDoesNotExist()
        // With no match, the screen's own message and the one passed in show together.
        rule.onNodeWithText("Нічого не знайдено").assertExists()
        rule.onNodeWithText("Немає такого працівника").assertExists()
    }
}
