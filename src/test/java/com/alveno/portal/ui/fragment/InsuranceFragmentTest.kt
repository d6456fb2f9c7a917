package com.alveno.portal.ui.fragment

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.ServicesFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Insurance, opened by the Services tab's entry: the policy from the stand-in backend,
// then its claims tab.
@RunWith(RobolectricTestRunner::class)
class InsuranceFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun servicesOpenInsuranceWithThePolicyAndItsClaims() = openClaims { }

    // A claim tapped in the list opens its details (status, event) and its documents tab (its files).
    @Test
    fun claimTapOpensItsDetailsAndFiles() = openClaims { scenario ->
        compose.onNodeWithText("Створено 02.10.2026").performClick()
        waitForText("Dental treatment")
        scenario.onActivity {
            assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is InsuranceClaimDetailsFragment)
        }
        compose.onNodeWithText("Надіслано").assertExists()
        compose.onNodeWithText("Документи").performClick()
        waitForText("passport.png")
        compose.onNodeWithText("invoice.pdf").assertExists()
    }

    // A draft deleted from its details' top bar: after the confirmation the list comes back without it.
    @Test
    fun draftDeletedFromItsDetailsLeavesTheList() = openClaims { scenario ->
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Створено 20.11.2026"))
        compose.onNodeWithText("Створено 20.11.2026").performClick()
        waitForText("Eye examination")
        compose.onNodeWithTag("DeleteButton").performClick()
        compose.onNode(hasText("Видалити") and hasClickAction()).performClick() // the dialog's title says it too
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Створено 20.11.2026").fetchSemanticsNodes().isEmpty() }
        waitForText("Створено 02.10.2026")
        scenario.onActivity {
            assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is InsuranceFragment)
        }
    }

    // A new claim from the claims tab's button: the editor opens on its contact fields; typed in and saved from
    // its top bar, it is a draft in the stand-in, and its details open.
    @Test
    fun newClaimSavedFromTheEditorIsADraftInTheBackend() = openClaims { scenario ->
        compose.onAllNodes(hasText("Створити заяву") and hasClickAction()).onFirst().performClick()
        waitForText("Номер паспорта")
        compose.onNode(hasSetTextAction() and hasText("Номер паспорта")).performTextInput("AB123456")
        compose.onAllNodes(hasText("Зберегти") and hasClickAction()).onFirst().performClick()
        compose.waitUntil(10_000) {
            TestBackend.running().store.all("insuranceClaims").any { it.get("passportNumber")?.asString == "AB123456" && it.get("claimState").asString == "Draft" }
        }
        compose.waitUntil(10_000) {
            var details = false
            scenario.onActivity { details = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is InsuranceClaimDetailsFragment }
            details
        }
    }

    // The bank details' radio group: the bank tapped is the one saved with the draft.
    @Test
    fun bankPickedInTheEditorsRadioGroupIsSaved() = openClaims {
        compose.onAllNodes(hasText("Створити заяву") and hasClickAction()).onFirst().performClick()
        waitForText("Номер паспорта")
        compose.onNode(hasSetTextAction() and hasText("Номер паспорта")).performTextInput("AB654321")
        compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(hasText("1. Контакти"))).onLast().performScrollToNode(hasText("2. Банківські реквізити"))
        compose.onNodeWithText("2. Банківські реквізити").performClick()
        waitForText("Ощадбанк")
        compose.onNodeWithText("Ощадбанк").performSemanticsAction(SemanticsActions.OnClick)
        compose.onAllNodes(hasText("Зберегти") and hasClickAction()).onFirst().performClick()
        compose.waitUntil(10_000) {
            TestBackend.running().store.all("insuranceClaims").any { it.get("passportNumber")?.asString == "AB654321" && it.get("bankType")?.asString == "Oschad" }
        }
    }

    // The editor's check of a field when it loses focus: a passport number longer than its 15 characters is
    // marked "Невірний формат" once the next field is tapped; nothing reaches the stand-in.
    @Test
    fun tooLongPassportNumberIsMarkedWhenTheFieldIsLeft() = openClaims {
        compose.onAllNodes(hasText("Створити заяву") and hasClickAction()).onFirst().performClick()
        waitForText("Номер паспорта")
        compose.onNode(hasSetTextAction() and hasText("Номер паспорта")).performTextInput("AB1234567890123456")
        compose.onNode(hasSetTextAction() and hasText("Країна громадянства")).performSemanticsAction(SemanticsActions.RequestFocus)
        waitForText("Невірний формат")
        assertTrue(TestBackend.running().store.all("insuranceClaims").none { it.get("passportNumber")?.asString == "AB1234567890123456" })
    }

    // The editor's section accordion: its title row closes the section (its subsections go) and opens it again.
    @Test
    fun editorSectionCollapsesAndExpandsFromItsTitle() = openClaims {
        compose.onAllNodes(hasText("Створити заяву") and hasClickAction()).onFirst().performClick()
        waitForText("Номер паспорта")
        compose.onNodeWithText("Особисті дані").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("1. Контакти").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Особисті дані").performClick()
        waitForText("Номер паспорта")
    }

    private fun openClaims(then: (ActivityScenario<MainActivity>) -> Unit) {
        TestBackend.start()
        AppStart.signIn()
        // The program's start: the launcher activity (the splash loads the granted services) opens the main screen.
        val main = AppStart.mainFromSplash()

        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            // The Services tab's fragment, as the bottom bar opens it, and its insurance entry's action.
            val services = ServicesFragment()
            // The main screen first shows its Home tab.
            compose.waitUntil(10_000) {
                var home = false
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
                home
            }
            compose.waitForIdle()
            waitForText("Quarter results") // the Home tab has loaded its content
            compose.waitForIdle()
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, 1).invoke()
            }
            waitForText("VU-2026-000117")
            scenario.onActivity {
                assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is InsuranceFragment)
            }
            compose.onNodeWithText("Заяви").performClick()
            waitForText("Створено 02.10.2026")
            then(scenario)
        }
    }
}
