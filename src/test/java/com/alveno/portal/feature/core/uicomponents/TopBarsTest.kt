/*
 * Renders AppTopBar with both its back and its end close button and counts the calls of
 * onNavigateBackClick.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.testing.ContentRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The top bar shows the screen title; its back button (and the end close button) report back.
@RunWith(RobolectricTestRunner::class)
class TopBarsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    @Test
    fun titleAndBackButton() {
        var backs = 0
        content.show {
            PortalTheme {
                // Both buttons share this one callback here, so each click adds one to backs.
                AppTopBar(text = "Відпустки", showLogo = false, showBackButton = true, showEndCloseButton = true, onNavigateBackClick = { backs++ })
            }
        }
        rule.onNodeWithText("Відпустки").assertExists()
        rule.onNodeWithContentDescription("BackButton").performClick()
        rule.onNodeWithContentDescription("CloseButton").performClick()
        // Two means each button called back exactly once.
        assertEquals(2, backs)
    }
}
