/*
 * Renders the services screen over a view model that reads granted services from the test data's
 * service table, then clicks two entries and checks which navigation callbacks ran. Every navigate
 * lambda appends its own label to one shared list, so a single assertion covers both which
 * callbacks fired and in what order.
 */
package com.alveno.portal.feature.services

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.home.HomeTestData
import com.alveno.portal.testing.showContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The Services tab lists the services the backend granted (kept in Room by CheckAccess); an entry
// opens its own screen.
@RunWith(RobolectricTestRunner::class)
class ServicesScreenTest {
    /**
     * An empty rule hosts no content of its own: showContent sets the screen, and this rule is
     * used only to find nodes and to wait.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun servicesListsTheGrantedServicesAndEachOpensItsScreen() {
        val data = HomeTestData("services_test")
        // The view model gets an empty SavedStateHandle and sees only the rows in data.serviceDao,
        // so the entries shown depend on that table.
        val viewModel = ServicesViewModel(SavedStateHandle(), services.AvailableServicesUseCase(data.serviceDao), data.appLogger)
        val opened = mutableListOf<String>()
        showContent {
            PortalTheme {
                ServicesScreen(
                    navigateToPayslips = { opened += "payslips" }, navigateToVacationsOld = { opened += "vacations old" },
                    navigateToVacations = { opened += "vacations" }, navigateToCertificates = { opened += "certificates" },
                    navigateToInsurance = { opened += "insurance" }, navigateToITSM = { opened += "itsm" },
                    navigateToAho = { opened += "aho" }, navigateToQR = { opened += "qr" },
                    navigateToZendaVex = { opened += "trips" }, navigateToZendaVexNG = { opened += "trips ng" },
                    navigateToDoctor = { opened += "doctor" }, navigateToScanDocs = { opened += "scan docs" },
                    navigateToFeedback = { opened += "feedback" }, navigateToSchedule = { opened += "schedule" },
                    navigateToSurveys = { opened += "surveys" }, navigateToUSS = { opened += "uss" },
                    viewModel = viewModel,
                )
            }
        }
        // The list loads asynchronously, so clicking or asserting before the first entry appears
        // would find no node; the wait gives up after ten seconds.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("IT-сервіс").fetchSemanticsNodes().isNotEmpty() }
        // Sorted by title: the first entries of the granted list.
        rule.onNodeWithText("АГВ").assertExists()
        rule.onNodeWithText("IT-сервіс").performClick()
        // Letting the UI settle after each click keeps the callbacks in click order, which the
        // comparison below depends on; an extra or missing call also fails it.
        rule.waitForIdle()
        rule.onNodeWithText("QR-код").performClick()
        rule.waitForIdle()
        assertEquals(listOf("itsm", "qr"), opened)
    }
}
