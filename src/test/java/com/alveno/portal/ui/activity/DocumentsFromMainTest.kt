package com.alveno.portal.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.webkit.WebView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.R
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.ui.fragment.DocumentCardFragment
import com.alveno.portal.ui.fragment.DocumentFileViewerFragment
import com.alveno.portal.ui.fragment.DocumentListFragment
import com.alveno.portal.ui.fragment.DocumentSearchFragment
import com.alveno.portal.ui.fragment.ErrorFragment
import com.alveno.portal.ui.linkdispatcher.LinkType
import com.google.gson.JsonObject
import backend.Backend
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import java.io.File
import java.time.Duration
import com.alveno.portal.ui.fragment.PushLinkFragment
import com.alveno.portal.ui.fragment.SigningMethodSettingFragment
import launcher.IntentLauncher
import android.app.NotificationManager
import com.alveno.portal.services.PortalMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// USS documents from the main screen: the "go_to_doc" intent and MainActivity's navigation open the list, which
// asks for the agreement and then shows the stand-in backend's documents to sign; the file viewer blocks screenshots;
// a link push shown as a notification opens its page when tapped (one of an unknown action opens none); a document
// push (through the launcher activity) or a tap in the list opens its card, where it is signed with
// the code (a wrong code first is refused) or sent back for revision; its file is downloaded into the viewer (screenshots blocked); a signing
// service error is reported to support, another opens the signing settings; the list is sorted at the backend and the search's filter sheet opens a filter.
@RunWith(RobolectricTestRunner::class)
class DocumentsFromMainTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) {
        val until = System.currentTimeMillis() + 10_000
        while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < until) { "not shown: $text" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Signed in, the main screen opened as the splash opens it (IntentLauncher), with [extras]. */
    private fun main(extras: Intent.() -> Unit = {}, data: (Backend) -> Unit = {}, block: (ActivityScenario<MainActivity>) -> Unit) {
        TestBackend.start().also(data)
        val app = AppStart.app
        AppStart.signIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        IntentLauncher.openActivity(host.get(), loadSettings = false, from = host.get().intent)
        val next = shadowOf(host.get()).nextStartedActivity!!.apply(extras)
        host.pause().stop().destroy()
        ActivityScenario.launch<MainActivity>(next).use { compose.waitForIdle(); block(it) }
    }

    /** Waits (through the compose test clock) until [text] shows. */
    private fun seen(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // Signing the card's document with the SMS code, which the stand-in's service refuses.
    private fun signingRefused() {
        seen("dogovir-101.pdf")
        compose.onNode(hasText("Підписати") and hasClickAction()).performClick()
        seen("Код у SMS")
        compose.onNodeWithText("Код у SMS").performClick()
        compose.onNode(hasText("OK") and hasClickAction()).performClick()
        seen("Сервіс підписання не прийняв документ")
    }

    /** A tapped push for document [id] (the card opens). */
    private fun card(id: Int): Intent.() -> Unit = {
        putExtra("Service", "USS"); putExtra("Action", "OpenScreen"); putExtra("Json", "{\"screenName\":\"document\",\"id\":$id}")
    }

    private fun current(scenario: ActivityScenario<MainActivity>): Any? {
        var fragment: Any? = null
        scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); fragment = it.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        return fragment
    }

    @Test
    fun theDocumentIntentOpensTheListWithTheDocumentsToSign() = main({ putExtra("go_to_doc", "1") }) { scenario ->
        assertTrue(current(scenario) is DocumentListFragment)
        shown("Погодження документів")
        compose.onNode(hasText("Погодити") and hasClickAction()).performClick()
        shown("Договір оренди приміщення")
        shown("На підпис (3)")
        // A tapped document opens its card.
        compose.onNodeWithText("Договір оренди приміщення").performClick()
        shown("orenda-104.pdf")
        assertTrue(current(scenario) is DocumentCardFragment)
        scenario.onActivity { it.onBackPressed() }
        // Any index past the main screen's own actions opens the documents too.
        scenario.onActivity { NavigationAction(it, 19).invoke() }
        assertTrue(current(scenario) is DocumentListFragment)
    }

    @Test
    fun theListsSearchButtonFindsDocumentsByKeywordAndOpensOne() = main({ putExtra("go_to_doc", "1") }) { scenario ->
        seen("Погодити")
        compose.onNode(hasText("Погодити") and hasClickAction()).performClick()
        shown("Договір оренди приміщення")
        compose.onNodeWithTag("SearchButton").performClick()
        assertTrue(current(scenario) is DocumentSearchFragment)
        // Under three characters only the hint shows; then the keyword is searched (after its pause) at the backend.
        val type = { text: String ->
            compose.onNode(hasSetTextAction()).performTextClearance(); compose.onNode(hasSetTextAction()).performTextInput(text)
            compose.waitForIdle(); Thread.sleep(700); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        }
        type("До")
        shown("Введіть щонайменше 3 символи")
        // The top bar's filter button opens the filters (every filter, none chosen yet); cancel closes them.
        compose.onNodeWithContentDescription("Фільтри").performClick()
        shown("Статус підписання")
        compose.onNode(hasText("Скасувати") and hasClickAction()).performClick()
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("Статус підписання").fetchSemanticsNodes().isEmpty())
        type("оренд")
        shown("Договір оренди приміщення")
        assertTrue(compose.onAllNodesWithText("Договір постачання обладнання").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Договір оренди приміщення").performClick()
        shown("orenda-104.pdf")
        assertTrue(current(scenario) is DocumentCardFragment)
    }

    // The push's data reaches the launcher activity (a push tapped in the tray) and goes on to the main screen.
    @Test
    fun aDocumentPushOpensItsCardWhereItIsSignedWithTheCode() {
        TestBackend.start()
        AppStart.signIn()
        val main = AppStart.mainFromSplash(Intent(AppStart.app, SplashActivity::class.java).apply(card(101))).also { AppStart.app.enabled = true }
        ActivityScenario.launch<MainActivity>(main).use { scenario -> compose.waitForIdle(); pushedCard(scenario) }
    }

    private fun pushedCard(scenario: ActivityScenario<MainActivity>) {
        assertTrue(current(scenario) is DocumentCardFragment)
        shown("dogovir-101.pdf")
        compose.onNodeWithText("Підписанти").performClick()
        shown("Петро Іваненко")
        compose.onNodeWithText("Інформація").performClick()
        // No method stored: the key is loaded, the method is asked for, then the code goes by SMS.
        compose.onNode(hasText("Підписати") and hasClickAction()).performClick()
        shown("Код у SMS")
        compose.onNodeWithText("Код у SMS").performClick()
        compose.onNode(hasText("OK") and hasClickAction()).performClick()
        shown("Код підтвердження надіслано: SMS +380501112233")
        val sign = { code: String ->
            compose.onNode(hasSetTextAction()).performTextClearance()
            compose.onNode(hasSetTextAction()).performTextInput(code)
            compose.onAllNodes(hasText("Підписати") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        }
        // A wrong code is refused: the sheet stays and says so.
        sign("000000")
        shown("Код підтвердження невірний або застарів")
        sign(TestBackend.running().store.find("ussSignings", "documentId", 101)!!.get("code").asString)
        // Signed, the card reloads: the document no longer waits for a signature, so its button is gone.
        val until = System.currentTimeMillis() + 10_000
        while (compose.onAllNodes(hasText("Підписати") and hasClickAction()).fetchSemanticsNodes().isNotEmpty()) {
            check(System.currentTimeMillis() < until) { "still waiting for a signature" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("Підписано", TestBackend.running().store.find("ussDocuments", "id", 101)!!.getAsJsonObject("status").get("value").asString)
    }

    @Test
    fun aListTheBackendFailsOnOpensTheErrorScreen() = main({ putExtra("go_to_doc", "1") },
        // A damaged record: the stand-in fails on the list (500), which sends the list to the error screen.
        { it.store.insert("ussDocuments", JsonObject().apply { addProperty("id", 900) }) }) { scenario ->
        // Through the compose rule: its clock drives the list's LaunchedEffect (looper idles alone never recompose).
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); current(scenario) is ErrorFragment }
        shown(AppStart.app.getString(LinkType.Error500.descriptionResId!!))
    }

    @Test
    fun aDocumentIsSentBackForRevisionFromItsCard() = main({
        putExtra("Service", "USS"); putExtra("Action", "OpenScreen"); putExtra("Json", """{"screenName":"document","id":104}""")
    }) { scenario ->
        shown("orenda-104.pdf")
        // Sent back with a comment: the backend marks it rejected and the card says so.
        compose.onNode(hasText("Надіслати на доопрацювання") and hasClickAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Невірна адреса приміщення")
        compose.onAllNodes(hasText("Надіслати на доопрацювання") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        shown("Документ відхилено")
        assertEquals("Відхилено", TestBackend.running().store.find("ussDocuments", "id", 104)!!.getAsJsonObject("status").get("value").asString)
    }

    // A document found by the search and sent back for revision: its dialog's OK closes the card and the search.
    @Test
    fun aDocumentSentBackFromTheSearchClosesTheSearch() = main({ putExtra("go_to_doc", "1") }) { scenario ->
        seen("Погодити")
        compose.onNode(hasText("Погодити") and hasClickAction()).performClick()
        shown("Договір оренди приміщення")
        compose.onNodeWithTag("SearchButton").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("оренд")
        compose.waitForIdle(); Thread.sleep(700); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        shown("Договір оренди приміщення")
        compose.onNodeWithText("Договір оренди приміщення").performClick()
        shown("orenda-104.pdf")
        compose.onNode(hasText("Надіслати на доопрацювання") and hasClickAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Невірна адреса приміщення")
        compose.onAllNodes(hasText("Надіслати на доопрацювання") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        shown("Документ відхилено")
        compose.onNode(hasText("OK") and hasClickAction()).performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); current(scenario) is DocumentListFragment }
    }

    @Test
    fun theFileViewerBlocksScreenshotsUntilItIsLeft() = main { scenario ->
        val secure = { var flags = 0; scenario.onActivity { flags = it.window.attributes.flags }; flags and FLAG_SECURE }
        scenario.onActivity {
            it.showFragment(DocumentFileViewerFragment().apply {
                arguments = bundleOf("fileErrorTitle" to "Файл недоступний", "fileErrorMessage" to "Спробуйте пізніше")
            }, false)
        }
        assertTrue(current(scenario) is DocumentFileViewerFragment)
        shown("Файл недоступний")
        assertEquals(FLAG_SECURE, secure())
        scenario.onActivity { it.onBackPressed() }
        assertEquals(0, secure())
    }

    @Test
    fun aLinkPushShownAsANotificationOpensItsPageWhenTapped() {
        TestBackend.start()
        AppStart.signIn()
        // Two link pushes reach the messaging service; the second's action is one the main screen doesn't know.
        val service = Robolectric.setupService(PortalMessagingService::class.java)
        for (action in listOf("OpenLink", "OpenPage")) service.onMessageReceived(RemoteMessage.Builder("portal@fcm")
            .setData(mapOf("Service" to "Link", "Action" to action, "Json" to """{"link":"https://portal.example/news/3"}""")).build())
        val tapped = { action: String ->
            shadowOf(AppStart.app.getSystemService(NotificationManager::class.java)).allNotifications
                .map { shadowOf(it.contentIntent).savedIntent }.single { it.getStringExtra("Action") == action }
        }
        val opened = { scenario: ActivityScenario<MainActivity> ->
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); var handled = false; scenario.onActivity { handled = it.intentHandled }; handled }
            current(scenario)
        }
        // Tapped, the notification opens the main screen, which shows the link's page.
        ActivityScenario.launch<MainActivity>(tapped("OpenLink")).use { scenario ->
            val page = opened(scenario) as PushLinkFragment
            assertEquals("https://portal.example/news/3", shadowOf(page.view as WebView).lastLoadedUrl)
        }
        // The unknown action opens no page.
        ActivityScenario.launch<MainActivity>(tapped("OpenPage")).use { scenario -> assertFalse(opened(scenario) is PushLinkFragment) }
    }

    @Test
    fun theListIsSortedAndTheSearchsFilterSheetFiltersAtTheBackend() = main({ putExtra("go_to_doc", "1") }) { scenario ->
        seen("Погодити")
        compose.onNode(hasText("Погодити") and hasClickAction()).performClick()
        // Newest received first (the screen shows one row); the sort option turns the order, reloaded from the backend.
        seen("Договір оренди приміщення")
        assertTrue(compose.onAllNodesWithText("Договір постачання обладнання").fetchSemanticsNodes().isEmpty())
        compose.onAllNodesWithText("За датою надходження").onFirst().performClick()
        seen("Договір постачання обладнання")
        // The search's filter sheet lists every filter; the signing status opens its values (the backend's statuses).
        compose.onNodeWithTag("SearchButton").performClick()
        // Tapped at once: filter params answered later leave the sheet open; the statuses are listed once they came.
        compose.onNodeWithContentDescription("Фільтри").performClick()
        seen("Статус підписання")
        compose.waitUntil(20_000) { (current(scenario) as DocumentSearchFragment).searchViewModel.uiState.value.filterParams.statuses.isNotEmpty() }
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Статус підписання"))).onFirst().performClick()
        seen("Підписано")
        // "Підписано" (the second status) chosen, saved, applied: the search lists only what has it.
        val click = { n: androidx.compose.ui.test.SemanticsNodeInteraction -> n.performSemanticsAction(SemanticsActions.OnClick) }
        click(compose.onAllNodes(isToggleable())[1])
        click(compose.onAllNodes(hasText("Зберегти") and hasClickAction()).onLast())
        compose.waitUntil(20_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isEmpty() }
        click(compose.onNode(hasText("Зберегти") and hasClickAction()))
        seen("Акт виконаних робіт за лютий")
        assertTrue(current(scenario) is DocumentSearchFragment)
    }

    @Test
    fun aFileOfTheCardIsDownloadedAndOpensInTheViewer() = main(card(101)) { scenario ->
        seen("dogovir-101.pdf")
        compose.onNodeWithText("dogovir-101.pdf").performClick()
        compose.waitUntil(20_000) { current(scenario) is DocumentFileViewerFragment }
        assertTrue((current(scenario) as DocumentFileViewerFragment).requireArguments().getString("fileUrl")!!.endsWith("dogovir-101.pdf"))
        // Screenshots are blocked while the viewer shows.
        scenario.onActivity { assertEquals(FLAG_SECURE, it.window.attributes.flags and FLAG_SECURE) }
        assertTrue(File(AppStart.app.cacheDir, "dogovir-101.pdf").readText().startsWith("%PDF"))
    }

    @Test
    fun aSigningTheServiceRefusesIsReportedToSupport() = main(card(101),
        { it.store.find("ussDocuments", "id", 101)!!.addProperty("signingError", 56) }) { scenario ->
        // The service's error 56 asks whether to tell support; confirmed, the backend gets the notice.
        signingRefused()
        compose.onNode(hasText("Зрозуміло") and hasClickAction()).performClick()
        compose.waitUntil(20_000) {
            var popup: String? = null
            scenario.onActivity { popup = ViewModelProvider(it)[CoreUiStateViewModel::class.java].popupStateFlow.value.successPopupText }
            popup == "Служба підтримки отримала повідомлення"
        }
        assertEquals(56, TestBackend.running().store.find("ussSupportNotices", "documentId", 101)!!.get("errorCode").asInt)
    }

    @Test
    fun aSigningRefusedForItsMethodOpensTheSigningSettings() = main(card(101),
        { it.store.find("ussDocuments", "id", 101)!!.addProperty("signingError", 54) }) { scenario ->
        // Error 54 offers the signing settings; confirmed, they open as reached from the card.
        signingRefused()
        compose.onNode(hasText("Звернутися до підтримки") and hasClickAction()).performClick()
        compose.waitUntil(20_000) { current(scenario) is SigningMethodSettingFragment }
        seen("Код на e-mail")
        assertTrue((current(scenario) as SigningMethodSettingFragment).requireArguments().getBoolean("openFromDocumentCard"))
    }
}
