package com.alveno.portal.ui.fragment

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.test.platform.app.InstrumentationRegistry
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import backend.Backend
import com.alveno.portal.ui.activity.SplashActivity
import com.google.gson.JsonObject
import device.FilePicker
import java.net.URL
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollTo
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

    // The policy tab: the policy row opens its details' sheet (the stand-in's program, in the app's language), closed by its button; the
    // contacts row opens the insurer's contacts, whose phone opens the dialer and the office's address a map.
    @Test
    fun policyTabsDetailsAndContactsOpenTheirSheetsAndApps() = openInsurance { scenario ->
        compose.onNodeWithTag("PolicyHeader").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Standard programme")
        compose.onNodeWithTag("CloseButton").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Standard programme").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithTag("ContactsHeader").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Support around the clock")
        compose.onAllNodesWithText("+380441110000").onLast().performSemanticsAction(SemanticsActions.OnClick) // the sheet's (the card may show it too)
        assertEquals("tel:+380441110000", startedFrom(scenario, Intent.ACTION_DIAL).dataString)
        compose.onNodeWithText("Kyiv, 1 Example St").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals("geo:0,0?q=" + Uri.encode("Kyiv, 1 Example St"), startedFrom(scenario).dataString)
    }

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
    // its top bar, it is a draft in the stand-in, and its details open in the editor's place: their edit button
    // opens its editor, and back from there is the claims list.
    @Test
    fun newClaimSavedFromTheEditorIsADraftInTheBackend() = openClaims { scenario ->
        compose.onAllNodes(hasText("Створити заяву") and hasClickAction()).onFirst().performClick()
        waitForText("Номер паспорта")
        compose.onNode(hasSetTextAction() and hasText("Номер паспорта")).performTextInput("AB123456")
        compose.onAllNodes(hasText("Зберегти") and hasClickAction()).onFirst().performClick()
        compose.waitUntil(10_000) {
            TestBackend.running().store.all("insuranceClaims").any { it.get("passportNumber")?.asString == "AB123456" && it.get("claimState").asString == "Draft" }
        }
        waitShown(scenario, InsuranceClaimDetailsFragment::class.java)
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("EditButton").fetchSemanticsNodes().isNotEmpty() } // the claim loaded
        compose.onNodeWithTag("EditButton").performClick()
        waitShown(scenario, EditInsuranceClaimFragment::class.java)
        compose.onNodeWithContentDescription("BackButton").performClick()
        waitShown(scenario, InsuranceFragment::class.java)
    }

    // The editor's back arrow with a field typed in asks "Вийти без збереження?"; "Так" leaves for the claims list.
    @Test
    fun editorsBackArrowAnsweredYesLeavesWithoutSaving() = openClaims { scenario ->
        compose.onAllNodes(hasText("Створити заяву") and hasClickAction()).onFirst().performClick()
        waitForText("Номер паспорта")
        compose.onNode(hasSetTextAction() and hasText("Номер паспорта")).performTextInput("AB888888")
        compose.onNodeWithContentDescription("BackButton").performClick()
        waitForText("Вийти без збереження?")
        compose.onNode(hasText("Так") and hasClickAction()).performClick()
        waitShown(scenario, InsuranceFragment::class.java)
    }

    // A draft changed in its editor and saved from the top bar: its back arrow then leaves without asking.
    @Test
    fun draftSavedInItsEditorLeavesWithoutAsking() = openClaims { scenario ->
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Створено 20.11.2026"))
        compose.onNodeWithText("Створено 20.11.2026").performClick()
        waitForText("Eye examination")
        compose.onNodeWithTag("EditButton").performClick()
        waitForText("Номер паспорта")
        compose.onNode(hasSetTextAction() and hasText("Номер паспорта")).performTextInput("7")
        compose.onAllNodes(hasText("Зберегти") and hasClickAction()).onFirst().performClick()
        waitForText("Заяву збережено")
        compose.onNodeWithContentDescription("BackButton").performClick()
        waitShown(scenario, InsuranceFragment::class.java)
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

    // The date of the event picked in the editor's date picker is saved with the draft.
    @Test
    fun dateOfEventPickedInTheEditorIsSaved() = openClaims {
        compose.onAllNodes(hasText("Створити заяву") and hasClickAction()).onFirst().performClick()
        waitForText("Номер паспорта")
        compose.onNode(hasSetTextAction() and hasText("Номер паспорта")).performTextInput("AB777777")
        compose.onAllNodesWithText("Дата події").onFirst().performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("OK") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsProperties.Selected) and androidx.compose.ui.test.isEnabled()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.onAllNodes(hasText("OK") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.onAllNodes(hasText("Зберегти") and hasClickAction()).onFirst().performClick()
        compose.waitUntil(20_000) {
            TestBackend.running().store.all("insuranceClaims").any { it.get("passportNumber")?.asString == "AB777777" && it.get("dateOfEvent")?.let { d -> !d.isJsonNull } == true }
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

    // A draft's passport scans picked in its editor (the claim's details' edit button, the documents page): the file
    // within the 10 MB limit reaches the stand-in and is listed, the one over it is refused with its message.
    @Test
    fun scanPickedInTheEditorIsUploadedAndOneOverTheLimitRefused() = openClaims { scenario ->
        val picker = FilePicker()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Створено 20.11.2026"))
        compose.onNodeWithText("Створено 20.11.2026").performClick()
        waitForText("Eye examination")
        compose.onNodeWithTag("EditButton").performClick()
        waitForText("Особисті дані 1/2")
        compose.onNodeWithText("Особисті дані 1/2").onParent().onChildren().filter(hasClickAction()).onFirst().performClick()
        waitForText("Документи 2/2")
        compose.onNode(hasText("Документи") and hasClickAction()).performClick() // the section's accordion opens its first part
        waitForText("Завантажте файл")
        compose.onNode(hasText("Завантажте файл") and hasClickAction()).performClick()
        scenario.onActivity {
            assertTrue(picker.pick(it, mapOf("scan.png" to ("image/png" to byteArrayOf(1, 2, 3)),
                "big.pdf" to ("application/pdf" to ByteArray(10 * 1024 * 1024 + 1)))))
        }
        waitForText("Файл завеликий")
        waitForText("scan.png")
        val files = TestBackend.running().store.filter("insuranceFiles") { it.get("claimId").asString == "c-102" }
        assertEquals(listOf("scan.png" to "Passport"), files.map { it.get("name").asString to it.get("fileCategory").asString })
    }

    // A complete draft sent from its details, then signed: the sign button opens the stand-in's signing link outside
    // the app; the signing app (the test opens the link) comes back through the splash's /DiiaSign link to the main
    // screen, whose details reload the claim, now sent to the insurer: the sent dialog, whose OK leaves for the list.
    @Test
    fun draftSentThenSignedThroughTheSigningLink() = openClaims({ b -> seedClaim(b, "c-150", "Draft", "2026-12-05") }) { scenario ->
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Створено 05.12.2026"))
        compose.onNodeWithText("Створено 05.12.2026").performClick()
        waitForText("Надіслати")
        compose.onNode(hasText("Надіслати") and hasClickAction()).performClick()
        waitForText("Підписати")
        assertTrue(TestBackend.running().store.find("insuranceClaims", "id", "c-150")!!.get("mailedForSigning").asBoolean)
        compose.onNode(hasText("Підписати") and hasClickAction()).performClick()
        val link = startedFrom(scenario)
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("signed", URL(link.dataString).readText())
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/DiiaSign"))).setup()
        val back = shadowOf(splash.get()).nextStartedActivity!!
        var launched: Intent? = null
        scenario.onActivity { // the details pause under the signing app; its link comes back to the main screen; they resume
            val details = it.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            launched = it.intent
            it.supportFragmentManager.beginTransaction().setMaxLifecycle(details, Lifecycle.State.STARTED).commitNow()
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, back)
            it.supportFragmentManager.beginTransaction().setMaxLifecycle(details, Lifecycle.State.RESUMED).commitNow()
            it.intent = launched // ActivityScenario knows its activity by the intent it launched
        }
        waitForText("Заяву надіслано до страхової компанії")
        assertEquals("SentToInsurance", TestBackend.running().store.find("insuranceClaims", "id", "c-150")!!.get("claimState").asString)
        compose.onNode(hasText("OK") and hasClickAction()).performClick()
        waitShown(scenario, InsuranceFragment::class.java)
    }

    // A signed claim's scan opens from its documents tab and its PDF from the details' button: each is fetched from
    // the stand-in and handed to a viewer (ACTION_VIEW of the saved file).
    @Test
    fun signedClaimsScanAndPdfOpenInAViewer() = openClaims({ b -> seedClaim(b, "c-160", "Signed", "2026-12-06") }) { scenario ->
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Створено 06.12.2026"))
        compose.onNodeWithText("Створено 06.12.2026").performClick()
        waitForText("Завантажити PDF")
        compose.onNodeWithText("Документи").performClick()
        waitForText("c-160-Passport.pdf")
        compose.onAllNodes(hasText("Переглянути") and hasClickAction()).onFirst().performClick()
        val scan = startedFrom(scenario)
        assertEquals(Intent.ACTION_VIEW to "c-160-Passport.pdf", scan.action to scan.data!!.lastPathSegment)
        compose.onNode(hasText("Завантажити PDF") and hasClickAction()).performClick()
        val pdf = startedFrom(scenario)
        assertTrue(pdf.action == Intent.ACTION_VIEW && pdf.data!!.lastPathSegment!!.endsWith(".pdf"))
    }

    /** A copy of draft c-102 in [state], its declarations made and its required scans there. */
    private fun seedClaim(b: Backend, id: String, state: String, date: String) {
        b.store.insert("insuranceClaims", b.store.find("insuranceClaims", "id", "c-102")!!.deepCopy().apply {
            addProperty("id", id); addProperty("claimState", state); addProperty("claimDate", "${date}T10:00:00.000")
            listOf("conditionTerrorist", "conditionSanctions", "conditionEnemyCountry").forEach { addProperty(it, true) }
        })
        listOf("Passport", "Inn", "MedicalDocument").forEach { category ->
            b.store.insert("insuranceFiles", JsonObject().apply {
                addProperty("id", "$id-$category"); addProperty("claimId", id); addProperty("fileCategory", category)
                addProperty("name", "$id-$category.pdf"); addProperty("contentType", "application/pdf"); addProperty("base64", "JVBERi0xLjQK")
            })
        }
    }

    private fun waitShown(scenario: ActivityScenario<MainActivity>, screen: Class<*>) = compose.waitUntil(10_000) {
        var shown: Any? = null
        scenario.onActivity { shown = it.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        screen.isInstance(shown)
    }

    /** The next view the main screen starts (a viewer, the signing link; its permission request is passed over). */
    private fun startedFrom(scenario: ActivityScenario<MainActivity>, action: String = Intent.ACTION_VIEW): Intent {
        var started: Intent? = null
        compose.waitUntil(20_000) { scenario.onActivity { started = shadowOf(it).nextStartedActivity?.takeIf { i -> i.action == action } }; started != null }
        return started!!
    }

    private fun openClaims(seed: (Backend) -> Unit = {}, then: (ActivityScenario<MainActivity>) -> Unit) = openInsurance(seed) { scenario ->
        compose.onNodeWithText("Заяви").performClick()
        waitForText("Створено 02.10.2026")
        then(scenario)
    }

    private fun openInsurance(seed: (Backend) -> Unit = {}, then: (ActivityScenario<MainActivity>) -> Unit) {
        seed(TestBackend.start())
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
            then(scenario)
        }
    }
}
