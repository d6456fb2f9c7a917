package com.alveno.portal.feature.core.uicomponents

import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeRuleProbeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun shows() {
        rule.setContent { Text("hello") }
        rule.onNodeWithText("hello").assertIsDisplayed()
    }
}
