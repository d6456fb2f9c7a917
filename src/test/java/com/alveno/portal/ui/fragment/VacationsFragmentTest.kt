package com.alveno.portal.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isToggleable
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsUiIntent
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.domain.auth.AuthMethod
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.main.HomeFragment
import com.alveno.portal.ui.activity.SplashActivity
import com.alveno.portal.ui.main.NavItem
import com.alveno.portal.ui.main.ServicesFragment
import com.alveno.portal.ui.linkdispatcher.LinkDispatcherActivity
import launcher.IntentLauncher
import com.google.firebase.FirebaseApp
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.toMonthYear
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

// From the start: the splash loads the granted services, the Services tab lists them, and its
// vacations entry opens VacationsFragment with the user's requests from the stand-in backend.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class VacationsFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun tearDown() = System.clearProperty("portal.signin.login").let {}

    @Test
    fun theServicesListOpensVacationsAndARequestsDetails() = openVacations { scenario ->
        compose.onNodeWithText("12.10.2026 - 13.10.2026").assertExists()
        compose.onNodeWithText("01.02.2027 - 14.02.2027").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Поїздка до батьків").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(shown(scenario) is VacationDetailsFragment)
        // Its approvals: the manager's step waiting after the owner's.
        compose.onNodeWithText("Погодження").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Олена Коваль").fetchSemanticsNodes().isNotEmpty() }
    }

    // Twelve own requests, newest first: the list's second page (of ten each) brings the oldest.
    @Test
    fun theOwnListLoadsItsSecondPage() = openVacations(seed = { store ->
        val declined = store.find("vacations", "id", 3202)!!
        for (month in 1..10) store.insert("vacations", declined.deepCopy().apply {
            addProperty("id", 3400 + month)
            addProperty("startDate", "2025-%02d-01".format(month))
            addProperty("finishDate", "2025-%02d-02".format(month))
        })
    }) {
        // The requests' list (the tabs' pager scrolls across): scrolled to the twelfth once it has one.
        val list = compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText(" - ", substring = true)))
        compose.waitUntil(20_000) { runCatching { list.performScrollToIndex(11) }.isSuccess && compose.onAllNodesWithText("01.01.2025 - 02.01.2025").fetchSemanticsNodes().isNotEmpty() }
    }

    // The create button opens the editor; a range over the limit is refused on screen, save stays
    // off until type and dates are set, and a saved request opens in its details.
    @Test
    fun aNewRequestIsCheckedAgainstTheLimitAndSaved() = openVacations { scenario ->
        compose.onAllNodesWithText("Оформити відпустку").onFirst().performClick()
        compose.waitUntil(10_000) { (shown(scenario) as? EditVacationFragment)?.editViewModel?.uiState?.value?.vacationTypes?.isNotEmpty() == true }
        val editor = (shown(scenario) as EditVacationFragment).editViewModel
        compose.onAllNodesWithText("Зберегти").onFirst().assertIsNotEnabled()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        compose.runOnIdle {
            editor.onVacationTypeSelected(editor.uiState.value.vacationTypes.first { it.code == "0100" })
            editor.onStartDateChanged(day.parse("2027-06-01")!!)
            editor.onEndDateChanged(day.parse("2027-06-20")!!)
        }
        compose.onNodeWithText("Перевищено ліміт днів").assertExists()
        compose.onAllNodesWithText("Зберегти").onFirst().assertIsNotEnabled()
        // Days within the user's request under way are refused by the server as overlapping.
        compose.runOnIdle { editor.onStartDateChanged(day.parse("2027-02-10")!!); editor.onEndDateChanged(day.parse("2027-02-12")!!) }
        compose.onAllNodesWithText("Зберегти").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Дати перетинаються з іншою відпусткою").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("OK").onFirst().performClick()
        compose.runOnIdle {
            editor.onStartDateChanged(day.parse("2027-06-01")!!)
            editor.onEndDateChanged(day.parse("2027-06-05")!!)
            editor.onCommentChanged("Відпочинок у горах")
        }
        compose.onAllNodesWithText("Зберегти").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Відпочинок у горах").fetchSemanticsNodes().isNotEmpty() && shown(scenario) is VacationDetailsFragment }
    }

    // The Limits tab shows each limited type's days left (the request signed for July taken off
    // the year's 24; the draft takes none) over the accrued days they are made of.
    @Test
    fun theLimitsTabShowsTheDaysLeftPerVacationType() = openVacations("o.koval", "15.03.2027 - 19.03.2027") {
        compose.onNodeWithText("Ліміти").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Щорічна основна відпустка") and hasText("10")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Щорічна основна відпустка") and hasText("За поточний робочий рік") and hasText("18") and hasText("Залишок за минулі роки") and hasText("6")).assertExists()
        compose.onNode(hasText("Додаткова відпустка за ненормований робочий день") and hasText("7")).assertExists()
    }

    // The owner's draft opens in the editor from its details' edit button; new dates are saved to it.
    @Test
    fun aDraftIsEditedFromItsDetails() = openVacations("o.koval", "15.03.2027 - 19.03.2027") { scenario ->
        compose.onNodeWithText("15.03.2027 - 19.03.2027").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("EditButton").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("EditButton").performClick()
        compose.waitUntil(10_000) { (shown(scenario) as? EditVacationFragment)?.editViewModel?.uiState?.value?.isSaveEnabled == true }
        val editor = (shown(scenario) as EditVacationFragment).editViewModel
        compose.runOnIdle { editor.onEndDateChanged(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2027-03-17")!!) }
        compose.onAllNodesWithText("Зберегти").onFirst().performClick()
        compose.waitUntil(10_000) { shown(scenario) is VacationDetailsFragment && TestBackend.running().store.filter("vacations") { it.get("id").asInt == 3102 }.single().get("finishDate").asString == "2027-03-17" }
    }

    // The owner's draft is deleted from its details' delete button, once she says yes; the list shows again.
    @Test
    fun aDraftIsDeletedFromItsDetails() = openVacations("o.koval", "15.03.2027 - 19.03.2027") { scenario ->
        compose.onNodeWithText("15.03.2027 - 19.03.2027").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("DeleteButton").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("DeleteButton").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Заявку на відпустку буде видалено. Продовжити?").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Так").onLast().performClick()
        compose.waitUntil(10_000) { shown(scenario) is VacationsFragment && TestBackend.running().store.filter("vacations") { it.get("id").asInt == 3102 }.isEmpty() }
    }

    // The owner's draft goes for approval from its details' send button; with no manager above
    // her, HR takes it, and the reopened details offer no more sending.
    @Test
    fun aDraftIsSentForApprovalFromItsDetails() = openVacations("o.koval", "15.03.2027 - 19.03.2027") { scenario ->
        compose.onNodeWithText("15.03.2027 - 19.03.2027").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Надіслати на розгляд HR").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Надіслати на розгляд HR").onFirst().performClick()
        compose.waitUntil(10_000) { TestBackend.running().store.filter("vacations") { it.get("id").asInt == 3102 }.single().get("status").asString == "UnderReviewByHR" }
        compose.waitUntil(10_000) { (shown(scenario) as? VacationDetailsFragment)?.detailsViewModel?.uiStateFlow?.value?.showSendForApprovalButton == false }
    }

    // A manager's team tab opens a team member's screen: the member's limits and requests.
    @Test
    fun aManagerOpensHerTeamMembersRequests() = openVacations("o.koval", "15.03.2027 - 19.03.2027") { scenario ->
        // The manager tabs come once her role is loaded.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Команда").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Команда").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Андрій Бондар").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Андрій Бондар").onFirst().performClick()
        compose.waitUntil(10_000) { shown(scenario) is SubordinateVacationsFragment && compose.onAllNodesWithText("Щорічна основна відпустка").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Відпустки").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("01.02.2027 - 14.02.2027").fetchSemanticsNodes().isNotEmpty() }
    }

    // The team tab's search button opens the search over the manager's team: a name matching no one
    // shows the empty state, a part of a name keeps only that member, and a tap opens her screen.
    @Test
    fun aManagerSearchesHerTeamAndOpensAMember() = openVacations("o.koval", "15.03.2027 - 19.03.2027") { scenario ->
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Команда").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Команда").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Ірина Мельник").fetchSemanticsNodes().isNotEmpty() }
        // The header's last button, after the second-level toggle.
        compose.onNodeWithText("Моя команда").onSiblings().onLast().performClick()
        compose.waitUntil(10_000) { shown(scenario) is SearchSubordinateFragment && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Шевч")
        compose.onNodeWithText("Нічого не знайдено").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("мель")
        compose.onNodeWithText("Андрій Бондар").assertDoesNotExist()
        compose.onNodeWithText("Ірина Мельник").performClick()
        compose.waitUntil(10_000) { shown(scenario) is SubordinateVacationsFragment && compose.onAllNodesWithText("Щорічна основна відпустка").fetchSemanticsNodes().isNotEmpty() }
    }

    // The owner revokes a request under way from its details, once past the confirmation dialog.
    @Test
    fun aRequestUnderWayIsRevoked() = openVacations { scenario ->
        compose.onNodeWithText("01.02.2027 - 14.02.2027").performClick()
        compose.waitUntil(10_000) { (shown(scenario) as? VacationDetailsFragment)?.detailsViewModel?.uiStateFlow?.value?.showRevokeButton == true }
        compose.onAllNodesWithText("Підтвердити").onFirst().performClick()
        compose.onAllNodesWithText("Підтвердити").onLast().performClick()
        compose.waitUntil(10_000) { TestBackend.running().store.filter("vacations") { it.get("id").asInt == 3201 }.single().get("status").asString == "Revoked" }
    }

    // The manager declines a request from its details (a blank reason is refused on screen), then
    // approves the one left, checked on her On approval tab.
    @Test
    fun aManagerDeclinesOneRequestAndApprovesAnother() = openVacations("o.koval", "15.03.2027 - 19.03.2027") { scenario ->
        fun status(id: Int) = TestBackend.running().store.filter("vacations") { it.get("id").asInt == id }.single().get("status").asString
        compose.waitUntil(10_000) { compose.onAllNodesWithText("На погодженні (2)").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("На погодженні (2)").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("01.02.2027 - 14.02.2027").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("01.02.2027 - 14.02.2027").performClick()
        compose.waitUntil(10_000) { (shown(scenario) as? VacationDetailsFragment)?.detailsViewModel?.uiStateFlow?.value?.showManagerButtons == true }
        val details = (shown(scenario) as VacationDetailsFragment).detailsViewModel
        compose.onAllNodesWithText("Заява потребує уваги").onFirst().performClick()
        compose.onAllNodesWithText("Заява потребує уваги").onLast().performClick()
        compose.waitUntil(10_000) { details.uiStateFlow.value.isDeclineCommentError }
        compose.onNode(hasSetTextAction()).performTextInput("Здача проєкту")
        compose.onAllNodesWithText("Заява потребує уваги").onLast().performClick()
        compose.waitUntil(10_000) { status(3201) == "Declined" }
        compose.runOnIdle { details.onIntent(VacationDetailsUiIntent.DismissDeclineResult) }
        compose.waitUntil(10_000) { shown(scenario) is VacationsFragment && compose.onAllNodesWithText("На погодженні (1)").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("На погодженні (1)").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onAllNodesWithText("Погодити").onFirst().performClick()
        compose.waitUntil(10_000) { status(3301) == "UnderReviewByHR" }
    }

    private fun shown(scenario: ActivityScenario<MainActivity>): Fragment? {
        var fragment: Fragment? = null
        scenario.onActivity { fragment = it.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        return fragment
    }

    // Payslips from the Services list: the period starts at the previous month, a past month shows
    // its payslip (each section's total in its title, the header's and the results' figures under their titles, the server's rows), and
    // the PDF goes to an e-mail once the address is valid.
    @Test
    fun thePayslipsOfAMonthAreShownAndSentByEmail() = openVacations(service = "Зарплата", firstRequest = "Показати") { scenario ->
        val payslips = (shown(scenario) as PayslipsFragment).payslipsViewModel.value
        // The newest month the picker allows, not the current month (not ready yet).
        assertEquals(payslips.uiState.value.maxPeriodDate.toMonthYear(), payslips.uiState.value.periodDate)
        // The period field's picker hands the chosen month to setPeriod.
        compose.runOnIdle { payslips.setPeriod(MonthYear(11, 2026)) }
        // Shown before the positions are in, the button would ask for a position not loaded yet.
        compose.waitUntil(10_000) { payslips.uiState.value.positions.isNotEmpty() }
        compose.onAllNodesWithText("Показати").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Нарахування: 38,000.00 ₴").fetchSemanticsNodes().isNotEmpty() }
        fun bounds(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().map { Rect(it.positionInRoot, it.size.toSize()) }
        // The header: the salary, the hours and the work days, each right under its title.
        for ((title, value) in listOf("Оклад" to "38,000.00 ₴", "Годин" to "160", "Днів" to "20")) {
            val t = bounds(title).single()
            assertTrue(title, bounds(value).any { it.top == t.bottom && it.left == t.left })
        }
        // The results: earned, withheld and to pay, each with its sum beside it.
        compose.onNodeWithText("Підсумки: 30,660.00 ₴").performClick()
        for ((title, sum) in listOf("Нараховано" to "38,000.00 ₴", "Утримано" to "6,840.00 ₴", "До виплати" to "30,660.00 ₴")) {
            val t = bounds(title).single()
            assertTrue(title, bounds(sum).any { it.top == t.top && it.left >= t.right })
        }
        compose.onNodeWithText("Нарахування: 38,000.00 ₴").performClick()
        compose.onNodeWithText("Оплата за окладом").assertExists()
        // The send button is off in this build (PayslipsDefaults); it calls showSuccessMessage.
        compose.runOnIdle { payslips.showSuccessMessage() }
        compose.onNode(hasSetTextAction()).performTextInput("a.bondar@corp")
        compose.onAllNodesWithText("Підтвердити").onFirst().performClick()
        compose.onNode(hasSetTextAction()).performTextInput(".example")
        compose.onAllNodesWithText("Підтвердити").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Надіслано").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, TestBackend.running().store.filter("payslipsSent") { it.get("email").asString == "a.bondar@corp.example" }.size)
    }

    // A request's link (a push's holidayRequest) opens its details past the sign-in check; the owner's draft is
    // edited from there (its comment saved to the stand-in), and saving leaves for the main screen.
    @Test
    fun aLinkOpensADraftsDetailsWhereItIsEdited() {
        TestBackend.start()
        System.setProperty("portal.signin.login", "o.koval")
        AppStart.signIn()
        val link = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/holidays?holidayRequest=3102"))).setup()
        val intent = shadowOf(link.get()).nextStartedActivity
        link.pause().stop().destroy()
        ActivityScenario.launch<LinkDispatcherActivity>(intent).use { scenario ->
            compose.waitUntil(20_000) { compose.onAllNodesWithTag("EditButton").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("3102").assertExists()
            compose.onNodeWithTag("EditButton").performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Коментар").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Похід у Карпати")
            compose.onAllNodesWithText("Зберегти").onFirst().performClick()
            var main: Intent? = null
            compose.waitUntil(20_000) { scenario.onActivity { main = shadowOf(it).nextStartedActivity }; main != null }
            assertEquals(IntentLauncher.mainUri, main!!.data)
            assertEquals("Похід у Карпати", TestBackend.running().store.filter("vacations") { it.get("id").asInt == 3102 }.single().get("comment").asString)
        }
    }

    private fun openVacations(login: String = "a.bondar", firstRequest: String = "01.02.2027 - 14.02.2027", service: String = "Відпустки", seed: (backend.Store) -> Unit = {}, block: (ActivityScenario<MainActivity>) -> Unit) {
        seed(TestBackend.start().store)
        System.setProperty("portal.signin.login", login)
        val app = AppStart.app
        val signInHost = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppStart.onDevice { AppStart.graph.authTokenSource().signIn(AuthMethod.AZURE_EMAIL, signInHost) }
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ShadowBuild.setTags("release-keys")
        val splashController = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val splash = splashController.get()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            Thread.sleep(20)
        }
        app.enabled = true
        splashController.pause().stop().destroy()
        ActivityScenario.launch<MainActivity>(next!!).use { scenario ->
            // The main screen first shows its Home tab (opened before, a tab is replaced by it).
            compose.waitUntil(20_000) { scenario.onActivity { it.supportFragmentManager.executePendingTransactions() }; shown(scenario) is HomeFragment }
            // The Services tab, as the Home tab's services link opens it (HomeFragmentAction).
            // Selected again while another tab (Home's first navigation, now and then late) replaced it.
            compose.waitUntil(20_000) {
                if (shown(scenario) !is ServicesFragment) scenario.onActivity { it.mainViewModel.onItemSelected(NavItem.Services(null)) }
                compose.onAllNodesWithText(service).fetchSemanticsNodes().isNotEmpty()
            }
            // A user granted both the old and the new vacations service has two entries of that title.
            val entries = compose.onAllNodesWithText(service)
            var entry = 0
            while (shown(scenario) !is VacationsFragment && shown(scenario) !is PayslipsFragment) entries[entry++].performClick().also { compose.waitForIdle() }
            compose.waitUntil(10_000) { compose.onAllNodesWithText(firstRequest).fetchSemanticsNodes().isNotEmpty() }
            block(scenario)
        }
    }
}
