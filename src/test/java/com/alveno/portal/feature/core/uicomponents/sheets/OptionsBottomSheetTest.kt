/*
 * Shows a searchable OptionsBottomSheet of a small data class, labelled through optionLabel, and
 * gathers every selection in a list. The search text is typed before the tap, so the tapped option
 * must survive filtering and still report the original object.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.testing.ContentRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The option sheet lists the options under its title, the search keeps those whose label holds the
// text, and a tap returns the option chosen.
@RunWith(RobolectricTestRunner::class)
class OptionsBottomSheetTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    /**
     * A data class, so the final equality check compares both code and name.
     */
    private data class Company(val code: Int, val name: String)

    @Test
    fun searchThenTapReturnsTheOption() {
        // Two labels contain the search text, the third one only when case is ignored, since it
        // starts with a capital letter.
        val companies = listOf(Company(1, "Енергосервіс"), Company(2, "Теплокомуненерго"), Company(3, "Сервісний центр"))
        val chosen = mutableListOf<Company>()
        content.show {
            PortalTheme {
                // The first company is passed as selected, and the test does not check how it is
                // marked.
                OptionsBottomSheet(
                    title = "Підприємство",
                    options = companies,
                    selectedValue = companies[0],
                    onDismiss = {},
                    onOptionSelected = { chosen += it },
                    isSearchable = true,
                    optionLabel = { it.name },
                )
            }
        }
        rule.onNodeWithText("Підприємство").assertExists()
        rule.onNodeWithText("Теплокомуненерго").assertExists()
        rule.onNode(hasSetTextAction()).performTextInput("сервіс")
        // The label without the text is gone, so the filtering happened before the tap.
        rule.onNodeWithText("Теплокомуненерго").assertDoesNotExist()
        rule.onNodeWithText("Сервісний центр").performClick()
        // Exactly one call with the third company: a tap reports once and hands back the object,
        // not just its label.
        assertEquals(listOf(companies[2]), chosen)
    }
}
