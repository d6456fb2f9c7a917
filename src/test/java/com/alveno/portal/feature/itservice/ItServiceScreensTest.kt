package com.alveno.portal.feature.itservice

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.isDialog
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.main.DrawerNavigationAction
import com.alveno.portal.ui.main.NavItem
import com.alveno.portal.ui.main.ServicesFragment
import com.alveno.portal.feature.core.uicomponents.textfields.MandatoryErrorValidationResult
import com.alveno.portal.feature.itservice.ui.edit.RequestField
import com.alveno.portal.ui.fragment.EditItRequestFragment
import com.alveno.portal.ui.fragment.ItRequestDetailsFragment
import com.alveno.portal.ui.fragment.ItRequestsFragment
import com.alveno.portal.ui.fragment.ItTaskDetailsFragment
import com.alveno.portal.ui.fragment.ItTasksFragment
import com.alveno.portal.ui.fragment.SearchItTaskFragment
import com.alveno.portal.ui.main.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The IT service as the program opens it: from the splash to the main screen, the Services tab's
// IT entry (DrawerNavigationAction 2: MainActivity.showFragment) opens the list-type choice (a support user is offered requests and tasks), "Мої заявки"
// opens the own requests, listed from the stand-in backend.
@RunWith(RobolectricTestRunner::class)
class ItServiceScreensTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun tearDown() { System.clearProperty("portal.signin.login") }

    private fun waitFor(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openItService(block: (ActivityScenario<MainActivity>, com.alveno.portal.App) -> Unit) {
        TestBackend.start()
        System.setProperty("portal.signin.login", "o.koval")
        val app = AppStart.app
        AppStart.signIn()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)

        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            // The main screen first shows its Home tab; what opens before that would be replaced.
            compose.waitUntil(15_000) {
                var home = false
                scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment }
                home
            }
            compose.onAllNodesWithText(app.getString(R.string.nav_bar_services)).onFirst().performClick()
            compose.waitForIdle()
            // The services list's IT entry (DrawerNavigationAction 2) opens the list-type choice; the tab is
            // selected again while Home's first navigation (now and then late) replaced it.
            compose.waitUntil(20_000) {
                var services = false
                scenario.onActivity {
                    it.supportFragmentManager.executePendingTransactions()
                    services = it.currentFragment is ServicesFragment
                    if (!services) it.mainViewModel.onItemSelected(NavItem.Services(null))
                }
                services
            }
            scenario.onActivity { DrawerNavigationAction(it.currentFragment as ServicesFragment, 2).invoke() }
            waitFor(app.getString(R.string.choose_list_type_screen_tasks_title))
            block(scenario, app)
        }
    }

    private inline fun <reified T> assertShown(scenario: ActivityScenario<MainActivity>) = scenario.onActivity {
        assertTrue(it.supportFragmentManager.findFragmentById(R.id.fragment_container) is T)
    }

    @Test
    fun aSupportUserOpensItServiceChoosesTheRequestsAndSeesThemListed() = openItService { scenario, app ->
        compose.onNodeWithText(app.getString(R.string.choose_list_type_screen_requests_subtitle)).performClick()
        waitFor("SR-1000")
        compose.onNodeWithText("Docking station for the laptop").assertExists()
        assertShown<ItRequestsFragment>(scenario)
    }

    // A tap on a request (MultiNavigationLambda 4) opens its details, loaded from the stand-in.
    @Test
    fun aUserOpensARequestAndSeesItsDetails() = openItService { scenario, app ->
        compose.onNodeWithText(app.getString(R.string.choose_list_type_screen_requests_subtitle)).performClick()
        waitFor("Docking station for the laptop")
        compose.onNodeWithText("Docking station for the laptop").performClick()
        waitFor("The docking station does not charge the laptop")
        assertShown<ItRequestDetailsFragment>(scenario)
        compose.onNodeWithText("Kyiv, Lesi Ukrainky Blvd 26").assertExists()
        compose.onNodeWithText("412").assertExists()
        // The status card labels each value with its own name.
        compose.onNodeWithText("412").assert(hasAnySibling(hasText("Кімната")))
    }

    private fun clickButton(text: String) = compose.onNode(hasClickAction() and hasText(text)).performClick()
    private fun request(id: String) = TestBackend.running().store.filter("itRequests") { it.get("id").asString == id }.single()

    // "Мої заявки", then a request's details (RequestDetailsScreen), once its description shows.
    private fun openRequest(title: String, description: String, block: (com.alveno.portal.App) -> Unit) = openItService { _, app ->
        compose.onNodeWithText(app.getString(R.string.choose_list_type_screen_requests_subtitle)).performClick()
        waitFor("SR-1000")
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
        waitFor(description)
        block(app)
    }

    // An open request's revoke button asks first (nothing is sent before); confirmed, the stand-in revokes it and the
    // details show its new resolution.
    @Test
    fun aUserRevokesARequestAfterConfirming() = openRequest("Docking station for the laptop", "The docking station does not charge the laptop") { app ->
        clickButton("Відкликати заявку")
        waitFor(app.getString(R.string.it_revoke_message))
        assertEquals("NEW", request("SR-1000").get("status").asString)
        clickButton("Підтвердити")
        waitFor("Revoked by the initiator")
        assertEquals("REJECTED", request("SR-1000").get("status").asString)
    }

    // A resolved request (the list's second card: the list is scrolled to it) shows the mark chooser; a mark opens the
    // sheet, the comment and submit send the evaluation, and once the info dialog shows the stand-in holds the mark.
    @Test
    fun aUserRatesAResolvedRequest() = openRequest("Keyboard replacement", "Some keys of the keyboard stick") { app ->
        // The marks' icons (1, 3, 4, 5) are siblings of their titles: the third is "good", 4.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(app.getString(R.string.GOOD))))[2].performScrollTo().performClick()
        waitFor(app.getString(R.string.comment_title))
        compose.onNode(hasSetTextAction()).performTextInput("Fast")
        compose.onNode(hasClickAction() and hasText(app.getString(R.string.submit_button))).performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Дякуємо за оцінку!") and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("4 Fast", request("SR-1004").let { "${it.get("evaluationValue").asInt} ${it.get("evaluationComment").asString}" })
        // OK, then a pull down reloads the details: the request is closed, and its mark card (MarkDetails) shows the
        // mark and the comment.
        clickButton(app.getString(R.string.ok))
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Keyboard replaced"))).performTouchInput { swipeDown() }
        val mark = "${app.getString(R.string.prefix)} ${app.getString(R.string.GOOD)}"
        compose.waitUntil(20_000) { compose.onAllNodesWithText(mark).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Fast").assertExists()
    }

    // "Мої завдання" opens the tasks (ChooseItListTypeAction 2): the new ones of o.koval, then the
    // "in progress" tab's, paged from the stand-in; then the task search.
    @Test
    fun aSupportUserSeesTheTasksByStatusAndSearchesThem() = openItService { scenario, app ->
        compose.onNodeWithText(app.getString(R.string.choose_list_type_screen_tasks_subtitle)).performClick()
        waitFor("Install a monitor")
        compose.onNodeWithText("Replace the toner").assertExists()
        assertShown<ItTasksFragment>(scenario)
        compose.onNodeWithText(app.getString(R.string.tasks_list_screen_tab_name_in_progress)).performClick()
        waitFor("Network socket")
        // The top bar's search (ItTasksNavigationLambda): under three characters it only hints.
        compose.onNodeWithTag("SearchButton").performClick()
        waitFor(app.getString(R.string.it_search_message))
        assertShown<SearchItTaskFragment>(scenario)
        compose.onNode(hasSetTextAction()).performTextInput("mo")
        compose.onNodeWithText(app.getString(R.string.it_search_message)).assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("nitor")
        waitFor("Install a monitor")
        compose.onNodeWithText("Replace the toner").assertDoesNotExist()
    }

    // A tap on a task (ListNavigationLambda 3) opens its details, loaded from the stand-in; a tap on
    // the author's phone dials it (ItTaskDetailsContactAction 0).
    @Test
    fun aSupportUserOpensATaskAndSeesItsDetails() = openItService { scenario, app ->
        compose.onNodeWithText(app.getString(R.string.choose_list_type_screen_tasks_subtitle)).performClick()
        waitFor("Replace the toner")
        compose.onNodeWithText("Replace the toner").performClick()
        waitFor("+380671234567")
        assertShown<ItTaskDetailsFragment>(scenario)
        compose.onNodeWithText("The printer on the 3rd floor shows low toner").assertExists()
        compose.onNodeWithText("Kyiv, Kyiv, Khreshchatyk St 10, 305").assertExists()
        compose.onNodeWithText("+380671234567").performScrollTo().performClick()
        scenario.onActivity { assertEquals("tel:+380671234567", shadowOf(it).nextStartedActivity.dataString) }
    }

    // A task's status changed from its details: the status button opens the sheet with what an assigned task may
    // change to; taken into work with a note, the change goes through SetTaskStatus to the stand-in, the sheet closes
    // and the details are loaded again.
    @Test
    fun aSupportUserTakesATaskIntoWork() = openItService { _, app ->
        compose.onNodeWithText(app.getString(R.string.choose_list_type_screen_tasks_subtitle)).performClick()
        waitFor("Replace the toner")
        compose.onNodeWithText("Replace the toner").performClick()
        waitFor("+380671234567")
        clickButton(app.getString(R.string.it_change_status))
        val take = app.getString(R.string.it_take_into_work)
        waitFor(take)
        clickButton(take)
        compose.onNode(hasSetTextAction()).performTextInput("On my way")
        compose.onNode(hasClickAction() and hasText(app.getString(R.string.send))).performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(take).fetchSemanticsNodes().isEmpty() }
        waitFor(app.getString(R.string.it_status_in_progress))
        val task = TestBackend.running().store.filter("itTasks") { it.get("id").asInt == 7001 }.single()
        assertEquals("IN_PROGRESS On my way", "${task.get("status").asString} ${TestBackend.running().store.filter("itTaskStatusChanges") { true }.single().get("note").asString}")
    }

    // "Мої заявки", then the list's create button (ItRequestsNavigationAction 0): the form, once it holds the user's work address.
    private fun openNewRequest(block: (ActivityScenario<MainActivity>, com.alveno.portal.App, EditItRequestFragment) -> Unit) = openItService { scenario, app ->
        compose.onNodeWithText(app.getString(R.string.choose_list_type_screen_requests_subtitle)).performClick()
        waitFor("Docking station for the laptop")
        compose.onNode(SemanticsMatcher("the create button") {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config
        }).performClick()
        var form: EditItRequestFragment? = null
        compose.waitUntil(15_000) {
            scenario.onActivity { form = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? EditItRequestFragment }
            form?.editRequestViewModel?.uiState?.value?.address != null
        }
        block(scenario, app, form!!)
    }

    private fun requests() = TestBackend.running().store.filter("itRequests") { true }.size

    // The work address is changed in the search sheet (AddressTextField: three characters search the stand-in); filled and
    // saved from the top bar, the request goes to the stand-in and its details open (MultiNavigationLambda 2).
    @Test
    fun aUserCreatesARequestAndSeesItsDetails() = openNewRequest { scenario, app, _ ->
        compose.onNodeWithText("Kyiv, Lesi Ukrainky Blvd 26").performClick()
        waitFor(app.getString(R.string.portal_query_input_empty_state))
        compose.onNode(hasSetTextAction() and isFocused()).performTextInput("dnipro")
        waitFor("Dnipro, Naberezhna Peremohy 40")
        compose.onNodeWithText("Lviv, Svobody Ave 15").assertDoesNotExist()
        compose.onNodeWithText("Dnipro, Naberezhna Peremohy 40").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText(app.getString(R.string.portal_itservice_search_address)).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Кімната").performTextInput("215")
        compose.onNodeWithText(app.getString(R.string.it_urgency_label)).performClick()
        compose.onNodeWithText(app.getString(R.string.it_urgency_high)).performClick()
        compose.onNodeWithText(app.getString(R.string.it_title_label)).performTextInput("A second monitor")
        compose.onNodeWithText(app.getString(R.string.it_description_label)).performTextInput("For the drawings")
        compose.onAllNodesWithText(app.getString(R.string.saveAction)).onFirst().performClick()
        compose.waitUntil(15_000) {
            var details = false
            scenario.onActivity { details = it.supportFragmentManager.findFragmentById(R.id.fragment_container) is ItRequestDetailsFragment }
            details
        }
        waitFor("For the drawings")
        val saved = TestBackend.running().store.filter("itRequests") { it.get("title").asString == "A second monitor" }.single()
        assertEquals("HIGH 215 Dnipro, Naberezhna Peremohy 40", listOf("urgency", "room", "address").joinToString(" ") { saved.get(it).asString })
    }

    // Saved without a room, the form sends nothing: the room is marked and scrolled to.
    @Test
    fun aRequestWithoutARoomIsNotSent() = openNewRequest { scenario, app, form ->
        val before = requests()
        compose.onNodeWithText(app.getString(R.string.it_title_label)).performTextInput("A second monitor")
        compose.onNodeWithText(app.getString(R.string.it_description_label)).performTextInput("For the drawings")
        compose.onAllNodesWithText(app.getString(R.string.saveAction)).onFirst().performClick()
        compose.waitForIdle()
        assertEquals(MandatoryErrorValidationResult.INSTANCE, form.editRequestViewModel.uiState.value.roomValidationResult)
        compose.onNodeWithText("Кімната").assert(hasText("Обов’язкове поле"))
        assertEquals(before, requests())
        assertShown<EditItRequestFragment>(scenario)
    }
}
