package com.alveno.portal.feature.csi

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.PayslipsFragment
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.NavItem
import com.alveno.portal.ui.main.ServicesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The service rating as the program asks for it: leaving a shown payslip opens the rating sheet on the
// main screen; the rating goes to the backend, and leaving again doesn't ask again (the re-ask timer).
@RunWith(RobolectricTestRunner::class)
class CsiSheetTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun texts(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes()

    @Test
    fun aRatingAfterThePayslipsGoesToTheBackendOnce() {
        TestBackend.start()
        System.setProperty("portal.signin.login", "a.bondar")
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            // The Services tab, once the main screen shows its Home tab.
            compose.waitUntil(10_000) { var home = false; scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }; home }
            // Selected again while another tab (Home's first navigation, now and then late) replaced it.
            compose.waitUntil(10_000) {
                scenario.onActivity { if (it.supportFragmentManager.findFragmentById(R.id.fragment_container) !is ServicesFragment) it.mainViewModel.onItemSelected(NavItem.Services(null)) }
                texts("Відпустки").isNotEmpty()
            }
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Зарплата"))
            compose.onAllNodesWithText("Зарплата").onFirst().performClick()
            var payslips: PayslipsFragment? = null
            compose.waitUntil(10_000) { scenario.onActivity { payslips = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? PayslipsFragment }; payslips != null }
            compose.runOnIdle { payslips!!.payslipsViewModel.value.setPeriod(MonthYear(11, 2026)) }
            compose.waitUntil(10_000) { texts("Показати").isNotEmpty() }
            compose.onAllNodesWithText("Показати").onFirst().performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Нарахування", substring = true).fetchSemanticsNodes().isNotEmpty() }

            compose.onNodeWithContentDescription("BackButton").performClick()
            compose.waitUntil(10_000) { texts("Чудово").isNotEmpty() }
            // The marks' icons (clickable, above their titles) come first among the sheet's clickables: the fifth is "Чудово".
            compose.onNodeWithText("Чудово").onSiblings().filter(hasClickAction())[4].performClick()
            // The mark's reasons are chips; the one tapped goes with the rating.
            compose.onNodeWithText("Дизайн").performScrollTo().performClick()
            compose.onNode(hasText("Надіслати") and hasClickAction()).performScrollTo().performClick()
            compose.waitUntil(10_000) { TestBackend.running().store.all("csiValuations").isNotEmpty() }
            assertEquals(5, TestBackend.running().store.all("csiValuations").single().get("satisfactionIndex").asInt)
            assertEquals("Дизайн", TestBackend.running().store.all("csiValuations").single().get("tags").asString)

            // The submit time is kept once the backend's answer is in, and the form then closes.
            compose.waitUntil(10_000) { var closed = false; scenario.onActivity { closed = !it.csiViewModel.uiStateFlow.value.showCSISheet }; closed }
            // Asked again right away (what the back button does), the sheet stays closed.
            scenario.onActivity { it.csiViewModel.requestSubmit(); assertFalse(it.csiViewModel.uiStateFlow.value.showCSISheet) }
        }
        System.clearProperty("portal.signin.login")
    }
}
