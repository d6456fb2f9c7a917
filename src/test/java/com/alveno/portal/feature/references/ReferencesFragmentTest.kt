package com.alveno.portal.feature.references

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import backend.Backend
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.ChooseReferenceTypeFragment
import com.alveno.portal.ui.fragment.EditReferenceFragment
import com.alveno.portal.ui.fragment.ReferencesFragment
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.main.ServicesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// References (certificates), opened by the Services tab's entry: the user's own requests from the stand-in backend.
@RunWith(RobolectricTestRunner::class)
class ReferencesFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // Both of the user's requests with their status; another user's request is not listed.
    @Test
    fun servicesOpenTheOwnReferenceRequests() = openReferences {
        compose.onNodeWithText("На розгляді HR").assertExists()
        compose.onNodeWithText("Employment certificate").assertExists()
        compose.onNodeWithText("Виконано").assertExists()
        compose.onNodeWithText("10.12.2026").assertExists()
        assertTrue(compose.onAllNodesWithText("Чернетка").fetchSemanticsNodes().isEmpty()) // another user's draft
    }

    // Ordering starts with the type chooser: the stand-in's types, of which only references and copies are offered.
    @Test
    fun orderButtonOpensTheTypeChooser() = openReferences { scenario ->
        compose.onNode(hasText("Замовити довідку") and hasClickAction()).performClick()
        waitForText("Копія документа")
        compose.onNode(hasText("Замовлення довідки") and hasClickAction()).assertExists() // the top bar says it too
        assertTrue(compose.onAllNodesWithText("Зміна персональних даних").fetchSemanticsNodes().isEmpty())
        scenario.onActivity {
            assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChooseReferenceTypeFragment)
        }
    }

    // A new request: type, subtype, delivery method, sent from the top bar; the stand-in holds it, its details open,
    // and the list shows it.
    @Test
    fun orderedReferenceIsSentAndListed() = openForm { scenario ->
        compose.onNode(hasText("Надіслати заявку") and hasClickAction()).performClick()
        waitForText("Номер довідки")
        val held = TestBackend.running().store.all("references").single { it.get("referenceSubTypeId")?.asInt == 12 && it.get("id").asInt > 103 }
        assertEquals("+380501112233", held.get("contactNumber").asString)
        compose.onNodeWithText(held.get("id").asString).assertExists() // the details of the request just made
        compose.onNodeWithText("At the HR office").assertExists()
        scenario.onActivity { it.showFragment(ReferencesFragment(), false) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Income certificate").fetchSemanticsNodes().size == 2 }
    }

    // Zero copies is refused by the form's check: its message shows and nothing reaches the stand-in.
    @Test
    fun zeroCopiesAreRefused() = openForm {
        compose.onNode(hasSetTextAction() and hasText("1")).performTextReplacement("0")
        compose.onNode(hasText("Надіслати заявку") and hasClickAction()).performClick()
        waitForText("Вкажіть кількість примірників")
        assertEquals(3, TestBackend.running().store.all("references").size)
    }

    // A request from the list opens its details from the stand-in.
    @Test
    fun listedRequestOpensItsDetails() = openReferences {
        compose.onNodeWithText("Income certificate").performClick()
        waitForText("Номер довідки")
        compose.onNodeWithText("102").assertExists()
        compose.onNodeWithText("+380501112233").assertExists()
    }

    // A draft of one's own: its details' top-bar delete, confirmed, removes it from the stand-in; the list comes back
    // without it.
    @Test
    fun draftDeletedFromItsDetailsLeavesTheList() = openReferences({ b ->
        b.store.insert("references", b.store.find("references", "id", 102)!!.deepCopy().apply { remove("id"); addProperty("status", "Draft") })
    }) { scenario ->
        compose.onNodeWithText("Чернетка").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithTag("DeleteButton").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("DeleteButton").performClick()
        compose.onNode(hasText("Підтвердити") and hasClickAction()).performClick()
        compose.waitUntil(20_000) { TestBackend.running().store.all("references").none { it.get("id").asInt == 104 } }
        compose.waitUntil(20_000) {
            var list = false
            scenario.onActivity { list = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is ReferencesFragment }
            list && compose.onAllNodesWithText("Чернетка").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("Income certificate").fetchSemanticsNodes().isNotEmpty()
        }
    }

    // A draft of one's own edited from its details' top bar: the form opens on its values (2 copies); sent with 3 from
    // the form's top bar, the stand-in holds the change, under review, and the request's details open.
    @Test
    fun draftEditedFromItsDetailsIsSent() = openReferences({ b ->
        b.store.insert("references", b.store.find("references", "id", 102)!!.deepCopy().apply { remove("id"); addProperty("status", "Draft") })
    }) {
        compose.onNodeWithText("Чернетка").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithTag("EditButton").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("EditButton").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText("2")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("2")).performTextReplacement("3")
        compose.onNode(hasText("Надіслати заявку") and hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Номер довідки").fetchSemanticsNodes().isNotEmpty() }
        val held = TestBackend.running().store.find("references", "id", 104)!!
        assertEquals(3 to "UnderReviewByHr", held.get("quantity").asInt to held.get("status").asString)
    }

    // The profile editor's personal-data banner opens the form for a personal data change, its subtype chosen.
    @Test
    fun profileBannerOpensAPersonalDataChange() {
        TestBackend.start()
        AppStart.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText("Профіль").performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithTag("EditProfile").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("EditProfile").performClick()
            waitForText("2 / 1")
            compose.onNode(hasClickAction() and hasAnySibling(hasText("2 / 1"))).performClick()
            waitForText("Change of surname") // subtype 19, chosen: its radio button is on
            compose.onNode(isSelected() and hasParent(hasText("Change of surname"))).assertExists()
            compose.onNodeWithText("Зміна персональних даних").assertExists() // the form's title by its type
            scenario.onActivity { assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is EditReferenceFragment) }
        }
    }

    /** The list's order button, the type "Замовлення довідки" (a reference), its subtype "Income certificate", delivery at the HR office. */
    private fun openForm(then: (ActivityScenario<MainActivity>) -> Unit) = openReferences { scenario ->
        compose.onNode(hasText("Замовити довідку") and hasClickAction()).performClick()
        waitForText("Копія документа")
        compose.onNode(hasText("Замовлення довідки") and hasClickAction()).performClick()
        waitForText("Employment certificate")
        scenario.onActivity { assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is EditReferenceFragment) }
        compose.onNodeWithText("Income certificate").performClick()
        waitForText("At the HR office")
        compose.onNodeWithText("At the HR office").performScrollTo().performClick() // below the fold
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText("1")).fetchSemanticsNodes().isNotEmpty() } // copies
        then(scenario)
    }

    private fun openReferences(seed: (Backend) -> Unit = {}, then: (ActivityScenario<MainActivity>) -> Unit) {
        seed(TestBackend.start())
        AppStart.signIn()
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            val services = ServicesFragment()
            compose.waitUntil(10_000) {
                var home = false
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
                home
            }
            waitForText("Quarter results") // the Home tab has loaded its content
            compose.waitForIdle()
            scenario.onActivity {
                it.showFragment(services, false)
                it.supportFragmentManager.executePendingTransactions()
                DrawerNavigationAction(services, 15).invoke()
            }
            waitForText("Income certificate") // the app speaks English here: the English names
            scenario.onActivity {
                assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is ReferencesFragment)
            }
            then(scenario)
        }
    }
}
