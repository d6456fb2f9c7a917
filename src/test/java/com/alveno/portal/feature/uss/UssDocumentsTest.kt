/*
 * Exercises the USS documents feature against a test backend. Each test builds a repository
 * through repository(), which signs a login in and puts its token on every request, then wires
 * view models or the list screen to it by hand. Results that arrive asynchronously are polled with
 * await, which advances Robolectric's main looper between checks. Paged flows are read through
 * items, which collects the first page into a headless presenter. Server-side effects are checked
 * by reading backend.store directly. The default locale is set to uk-UA when the test instance is
 * built, before any view model exists.
 */
package com.alveno.portal.feature.uss

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import app.preferences.PreferencesHolder
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.uss.data.api.UssApiService
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.data.repository.remote.USSRemoteDataSource
import com.alveno.portal.feature.uss.documentlist.DocumentListTab
import com.alveno.portal.feature.uss.domain.model.IdValue
import com.alveno.portal.feature.uss.domain.usecase.AcceptPolicyAgreement
import com.alveno.portal.feature.uss.domain.usecase.ConfirmSigning
import com.alveno.portal.feature.uss.domain.usecase.GetCompanies
import com.alveno.portal.feature.uss.domain.usecase.DownloadFile
import com.alveno.portal.feature.uss.domain.usecase.GetResponsiblePersons
import com.alveno.portal.feature.uss.domain.usecase.GetDocument
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentsPaged
import com.alveno.portal.feature.uss.domain.usecase.GetFilterParams
import com.alveno.portal.feature.uss.domain.usecase.GetKeys
import com.alveno.portal.feature.uss.domain.usecase.InitSigning
import com.alveno.portal.feature.uss.domain.usecase.IsPolicyAgreementAccepted
import com.alveno.portal.feature.uss.domain.usecase.NotifySupport
import com.alveno.portal.feature.uss.domain.usecase.Reject
import com.alveno.portal.feature.uss.domain.usecase.SaveDocumentSigningMethod
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentSigningMethod
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListViewModel
import com.alveno.portal.feature.uss.ui.search.DocumentSearchViewModel
import com.alveno.portal.feature.uss.ui.search.SearchFlagHolder
import com.alveno.portal.feature.uss.ui.search.filters.DatePickerSelectableDates
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.testing.AppStart
import com.alveno.portal.ui.activity.MainActivity
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.testing.ContentRule
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListScreen
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import security.prefs.EncryptedPreferenceStore

// USS documents: the list (policy agreement, tabs, sorting) and its screen, the search with a filter, and a
// document's card (signing with the code after a wrong one, the file, sending back for revision).
@RunWith(RobolectricTestRunner::class)
class UssDocumentsTest {
    /**
     * An empty compose rule launches no activity of its own. Content comes from ContentRule.show
     * or from an ActivityScenario that the test launches, and the rule only queries the resulting
     * semantics tree.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val content = ContentRule()

    /**
     * Started in a field initializer, so it runs for every test instance (JUnit creates one per
     * test) before any repository() call signs in. The returned backend's store is read later to
     * confirm what the app changed.
     */
    private val backend = TestBackend.start()
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * One store is shared by the repository's local signing data, its preferences holder,
     * analytics and the card view model. It is backed by a shared-preferences file and a DataStore
     * file in filesDir, so a stored signing method is visible to every reader built here.
     */
    private val preferences = EncryptedPreferenceStore(
        context.getSharedPreferences("uss_test", 0),
        PreferenceDataStoreFactory.create { File(context.filesDir, "uss_test.preferences_pb") },
    )
    /**
     * The logger is built on the real analytics manager and gets the same preferences through a
     * Provider. It is passed into every view model and into SaveFileUseCase.
     */
    private val appLogger = AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences }))
    private val locale = GetCurrentLocaleUseCase()

    /**
     * Runs in the constructor, so the locale is in place before any view model formats dates or
     * counts.
     */
    init {
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
    }

    /**
     * Signs the login in on every call and reads access_token from the reply. The interceptor
     * rebuilds each outgoing request with a Bearer header carrying that token. The API comes from
     * the app's own Retrofit setup, and the repository combines it with local signing data, the
     * preferences holder and a file saver over the shared store.
     */
    private fun repository(login: String): USSRepositoryImpl {
        val token = TestBackend.signIn(login).get("access_token").asString
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = ApiModule.createRetrofit(client, ApiModule.createGsonConverterFactory()).create(UssApiService::class.java)
        return USSRepositoryImpl(USSRemoteDataSource(api), signing.LocalDataSource(preferences), PreferencesHolder(preferences), SaveFileUseCase(context, appLogger))
    }

    /**
     * Polls value until done accepts it, with a 10-second wall-clock limit. Each round idles the
     * main looper for 50 ms of shadow time, then sleeps 20 ms of real time, so work posted to the
     * main thread and background IO both move forward. On timeout the AssertionError names what
     * and shows the last value. After done holds, value() is read once more and returned.
     */
    private fun <T> await(what: String, value: () -> T, done: (T) -> Boolean): T {
        val until = System.currentTimeMillis() + 10_000
        while (!done(value())) {
            if (System.currentTimeMillis() > until) throw AssertionError("no $what: ${value()}")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return value()
    }

    /** The first page the screen's paged list would show. */
    private fun <T : Any> items(flow: Flow<PagingData<T>>, expected: Int): List<T> {
        // A presenter with no event handling is enough here, because only snapshot() is read.
        // Dispatchers.Unconfined applies each page in the collecting coroutine's thread.
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        // Collection runs on IO, off the main looper that await idles. collectLatest drops the
        // previous PagingData when the flow emits a new one.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        try {
            // Waits until at least expected items are loaded and returns the whole loaded
            // snapshot, which may hold more. For example, items(toSign, 3) returns once three
            // documents have arrived.
            return await("$expected items", { presenter.snapshot().items }) { it.size >= expected }
        } finally {
            // Cancelled in finally, so collection stops even when await throws on timeout.
            scope.cancel()
        }
    }

    @Test
    fun theListAsksForTheAgreementThenSortsAndTheSearchFilters() {
        val ussRepository = repository("o.koval")
        val remote = ussRepository.remoteDataSource
        val list = DocumentListViewModel(locale, remote.totalCountFlow, GetDocumentsPaged(ussRepository),
            IsPolicyAgreementAccepted(ussRepository), AcceptPolicyAgreement(ussRepository), appLogger)
        // A fresh list view model first asks for the policy agreement. Accepting it is what writes
        // the one record that is counted in the agreements collection below.
        await("agreement", { list.uiState.value }) { it.showPolicyAgreement }
        list.acceptPolicyAgreement()
        await("agreement accepted", { list.uiState.value }) { !it.showPolicyAgreement }
        assertEquals(1, backend.store.all("ussPolicyAgreements").size)

        // To sign: on signing and on approval, newest received first; one tap turns the order.
        val empty = list.uiState.value.documentsToSign
        list.loadDocuments(DocumentListTab.TAB_TO_SIGN)
        val toSign = await("to-sign list", { list.uiState.value.documentsToSign }) { it !== empty }
        assertEquals(listOf(104, 102, 101), items(toSign, 3).map { it.id })
        // Choosing the sort field already in use flips its direction, as the ascending state
        // asserted next shows. The ids then reverse from 104, 102, 101 to 101, 102, 104.
        list.changeSorting(DocumentListTab.TAB_TO_SIGN, DocumentSortingBy.DATE_RECEIVED)
        assertEquals(DocumentSorting.DATE_RECEIVED_ASCENDING, list.uiState.value.sortingToSign)
        // The flow is read afresh on every round, because the re-sorted PagingData replaces it
        // asynchronously.
        await("re-sorted", { items(list.uiState.value.documentsToSign, 3).map { it.id } }) { it == listOf(101, 102, 104) }

        // Search: a keyword with a status filter finds only what has both.
        val search = search(ussRepository)
        search.setKeyword("договір")
        search.saveFilterSelections(DocumentFilteringBy.SIGNING_STATUS, listOf("На підписанні"))
        search.applySelections()
        val found = items(search.uiState.value.documents, 2)
        assertEquals(setOf(101, 104), found.map { it.id }.toSet())
        assertTrue(found.all { it.documentStatus.value == "На підписанні" })
    }

    /** The documents search as its screen makes it, once its filter parameters have loaded. */
    private fun search(ussRepository: USSRepositoryImpl): DocumentSearchViewModel {
    val search = DocumentSearchViewModel(locale, GetDocumentsPaged(ussRepository), GetResponsiblePersons(ussRepository),
        GetCompanies(ussRepository), appLogger, SearchFlagHolder(), GetFilterParams(ussRepository))
    await("filter params", { search.uiState.value.filterParams.statuses }) { it.isNotEmpty() }
        return search
    }

    /** Lets [millis] of the main looper's time pass, and at least 40% of it in real time (searchDocuments' 600 ms check reads the wall clock). */
    private fun pass(millis: Long) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theSearchsPullToRefreshEndsItsLoader() {
        val search = search(repository("o.koval"))

        // No keyword and no filters: the refresh clears the list.
        search.onRefresh()
        // The loader flag is already set when onRefresh returns, before any network result
        // arrives.
        assertTrue(search.uiState.value.showPullToRefreshLoader)
        await("loader gone", { search.uiState.value.showPullToRefreshLoader }) { !it }

        // With a keyword: the refresh searches again.
        search.setKeyword("договір")
        val before = search.uiState.value.documents
        search.applySelections()
        await("found", { search.uiState.value.documents }) { it !== before }
        // Sleeps past the 600 ms wall-clock check, so the refresh that follows is not cut short by
        // it.
        Thread.sleep(700)
        search.onRefresh()
        assertTrue(search.uiState.value.showPullToRefreshLoader)
        await("loader gone after the search", { search.uiState.value.showPullToRefreshLoader }) { !it }
    }

    @Test
    fun aKeywordCutBelowThreeCharactersDropsItsPendingSearch() {
        val search = search(repository("o.koval"))

        // No filters: the short keyword clears the list, and the longer one's search doesn't come after.
        search.setKeyword("договір")
        // "до" has two characters, so it drops the pending search that "договір" scheduled.
        search.setKeyword("до")
        val cleared = search.uiState.value.documents
        // 700 ms of real time plus the 2000 ms of looper time from pass covers any delay a pending
        // search could need. assertSame then proves that no later result replaced the cleared
        // list.
        Thread.sleep(700)
        pass(2000)
        assertSame(cleared, search.uiState.value.documents)

        // With a filter applied, cutting the keyword below three characters searches by the filter alone.
        search.saveFilterSelections(DocumentFilteringBy.SIGNING_STATUS, listOf("На підписанні"))
        search.applySelections()
        await("filtered", { search.uiState.value.documents }) { it !== cleared }
        Thread.sleep(700)
        val filtered = search.uiState.value.documents
        search.setKeyword("договір")
        // Each keyword change is followed by a real-time pause past the 600 ms check, so every
        // change starts its own search.
        Thread.sleep(700)
        val withKeyword = await("keyword search", { search.uiState.value.documents }) { it !== filtered }
        assertEquals(setOf(101, 104), items(withKeyword, 2).map { it.id }.toSet())
        Thread.sleep(700)
        search.setKeyword("до")
        val byFilter = await("search by the filter", { search.uiState.value.documents }) { it !== withKeyword }
        assertEquals(setOf(101, 104), items(byFilter, 2).map { it.id }.toSet())
    }

    // The search's date filter: the picker hands a day over as that day's UTC midnight. The zone is one whose
    // date differs from UTC's at this hour, so a check against the bare clock would show.
    @Test
    fun theDateFilterOffersTodayButNoLaterDay() {
        // Before noon UTC, Etc/GMT+12 (UTC−12, since Etc names invert the sign) is still on the
        // previous day. For example, 10:00 UTC is 22:00 the day before there. From noon on,
        // Pacific/Kiritimati (UTC+14) is already on the next day: 15:00 UTC is 05:00 there. Either
        // way, the local date differs from the UTC date.
        val zone = if (java.time.LocalTime.now(java.time.ZoneOffset.UTC).hour < 12) "Etc/GMT+12" else "Pacific/Kiritimati"
        // The old default zone is restored in finally, so later tests in the same JVM keep it.
        val saved = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(zone))
        try {
            val today = java.time.LocalDate.now(java.time.ZoneId.of(zone))
            // The picker's value for a day is that day's midnight in UTC, so the date in the
            // chosen zone is shifted the same way the picker would shift it.
            fun utcMidnight(day: java.time.LocalDate) = day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()
            val dates = DatePickerSelectableDates()
            assertTrue(dates.isSelectableDate(utcMidnight(today)))
            assertFalse(dates.isSelectableDate(utcMidnight(today.plusDays(1))))
        } finally {
            java.util.TimeZone.setDefault(saved)
        }
    }

    @Test
    fun aDocumentIsSignedWithTheCodeAfterAWrongOneAndAnotherIsSentBack() {
        val ussRepository = repository("o.koval")
        // The document id is placed under documentId in the SavedStateHandle, where the card view
        // model reads it. Each card gets its own SearchFlagHolder but shares the preferences
        // store.
        fun card(id: Int) = DocumentCardViewModel(SavedStateHandle(mapOf("documentId" to id)), locale, GetDocument(ussRepository),
            DownloadFile(ussRepository), GetKeys(ussRepository, appLogger), GetDocumentSigningMethod(ussRepository),
            SaveDocumentSigningMethod(ussRepository), InitSigning(ussRepository), ConfirmSigning(ussRepository),
            NotifySupport(ussRepository), Reject(ussRepository), appLogger, SearchFlagHolder(), preferences)

        val vm = card(101)
        val document = await("document", { vm.uiState.value.document }) { it != null }!!
        assertEquals("Договір постачання обладнання", document.title)
        assertEquals(2, document.signers.size)

        // The file opens from the app's own cache through the file provider.
        vm.downloadFile(IdValue(1, "dogovir-101.pdf"))
        assertNotNull(await("file", { vm.uiState.value.openFileUri }) { it != null })
        // The downloaded file is written under the app's cacheDir with the attachment's name. Its
        // bytes must start with the PDF header.
        assertTrue(File(context.cacheDir, "dogovir-101.pdf").readBytes().decodeToString().startsWith("%PDF"))

        // No stored method: the key is loaded, then the method is asked for; the code goes by SMS.
        vm.startSigningOrApproving()
        await("method choice", { vm.uiState.value }) { it.showSigningMethodSelection }
        assertEquals(11, vm.uiState.value.key?.id)
        vm.saveSelectedSigningMethod(DocumentSigningMethod.SMS)
        val sent = await("code sent", { vm.uiState.value }) { it.showSigningOrApprovalConfirmation }
        assertTrue(sent.signingOrApprovalInitializationText.startsWith("Код підтвердження надіслано: SMS"))
        // Choosing SMS also stores it, so a fresh GetDocumentSigningMethod over the same
        // repository reads the SMS id back.
        assertEquals(DocumentSigningMethod.SMS.id, GetDocumentSigningMethod(ussRepository)())

        // A wrong code is echoed back in wrongCode, and the confirmation dialog stays open so
        // another code can be tried.
        vm.confirmSigning("000000")
        assertEquals("000000", await("wrong code", { vm.uiState.value.wrongCode }) { it != null })
        assertTrue(vm.uiState.value.showSigningOrApprovalConfirmation)
        // The correct code is read from the backend's signing record for document 101, so the
        // second confirmation succeeds.
        vm.confirmSigning(backend.store.find("ussSignings", "documentId", 101)!!.get("code").asString)
        await("signed", { vm.uiState.value }) { it.showSignedOrApprovedPopup }
        assertEquals("Підписано", backend.store.find("ussDocuments", "id", 101)!!.getAsJsonObject("status").get("value").asString)

        // Sent back for revision with a comment.
        val other = card(104)
        await("document 104", { other.uiState.value.document }) { it != null }
        other.setSendingForRevisionComment("Невірна адреса приміщення")
        other.sendForRevision()
        await("sent back", { other.uiState.value }) { it.showSentForRevisionDialog }
        assertEquals("Відхилено", backend.store.find("ussDocuments", "id", 104)!!.getAsJsonObject("status").get("value").asString)
    }

    // From the start as a.bondar (the documents intent): his list holds the document sent to him, none of o.koval's.
    @Test
    fun theListFromTheStartHoldsTheSignedInUsersOwnDocuments() {
        // The login is passed through a system property only around AppStart.signIn and is cleared
        // in finally, so later tests don't sign in with it.
        System.setProperty("portal.signin.login", "a.bondar")
        try { AppStart.signIn() } finally { System.clearProperty("portal.signin.login") }
        // The splash intent carries the go_to_doc extra. use closes the scenario at the end of the
        // block even when an assertion fails.
        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash().putExtra("go_to_doc", "1")).use {
            fun shown(text: String) = await(text, { rule.onAllNodesWithText(text).fetchSemanticsNodes().size }) { it > 0 }
            // The agreement prompt comes first and must be accepted before the list with its
            // single to-sign document shows.
            shown("Погодити")
            rule.onNode(hasText("Погодити") and hasClickAction()).performClick()
            shown("На підпис (1)")
            shown("Акт приймання ноутбука")
        }
    }

    @Test
    fun theListScreenAsksForTheAgreementThenShowsTheDocumentsToSign() {
        val ussRepository = repository("o.koval")
        // As the DI's slot 20 builds it.
        val list = DocumentListViewModel(locale, ussRepository.remoteDataSource.totalCountFlow, GetDocumentsPaged(ussRepository),
            IsPolicyAgreementAccepted(ussRepository), AcceptPolicyAgreement(ussRepository), appLogger)
        // Counts navigateBack calls and records the ids of opened documents, so both can be
        // asserted after a tap.
        var back = 0
        val opened = mutableListOf<Int>()
        content.show {
            PortalTheme {
                // The error-500 callback throws, so any server failure the screen reports ends the
                // test.
                DocumentListScreen(viewModel = list, navigateToDocumentCard = { id, _ -> opened += id },
                    navigateToError500 = { throw AssertionError("error screen") }, navigateBack = { back++ })
            }
        }
        fun shown(text: String) = await(text, { rule.onAllNodesWithText(text).fetchSemanticsNodes().size }) { it > 0 }

        // Declining the agreement leaves the screen; accepting shows the documents to sign.
        shown("Погодження документів")
        // Declining calls navigateBack once. Because the callback only counts, the screen stays
        // and the agreement can still be accepted afterwards.
        rule.onNode(hasText("Відхилити") and hasClickAction()).performClick()
        assertEquals(1, back)
        rule.onNode(hasText("Погодити") and hasClickAction()).performClick()
        shown("Договір оренди приміщення")
        shown("Додаткова угода про зміну ціни")
        shown("На підпис (3)")
        // This document belongs to another tab, so none of its text may appear in the to-sign list
        // of three.
        assertEquals(0, rule.onAllNodesWithText("Акт виконаних робіт за лютий").fetchSemanticsNodes().size)
        rule.onNodeWithText("Договір оренди приміщення").performClick()
        // Tapping a row passes that document's id (104) as the first argument of
        // navigateToDocumentCard.
        assertEquals(listOf(104), opened)
    }

    @Test
    fun aTabsListKeepsItsPlaceWhileTheOtherTabShows() {
        val ussRepository = repository("o.koval")
        val list = DocumentListViewModel(locale, ussRepository.remoteDataSource.totalCountFlow, GetDocumentsPaged(ussRepository),
            IsPolicyAgreementAccepted(ussRepository), AcceptPolicyAgreement(ussRepository), appLogger)
        content.show {
            PortalTheme { DocumentListScreen(viewModel = list, navigateToDocumentCard = { _, _ -> }, navigateToError500 = {}, navigateBack = {}) }
        }
        fun shown(text: String) = await(text, { rule.onAllNodesWithText(text).fetchSemanticsNodes().size }) { it > 0 }
        rule.onNode(hasText("Погодити") and hasClickAction()).performClick()
        shown("Договір оренди приміщення")
        // Waits until exactly one node offers scroll-to-index, which means the agreement is gone
        // and only the list remains.
        await("the agreement gone", { rule.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().size }) { it == 1 }

        // Scrolled to the last document to sign, the signed ones shown and back: the list is still scrolled.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(2)
        rule.onNode(hasText("Підписані") and hasClickAction()).performClick()
        rule.onNode(hasText("На підпис (3)") and hasClickAction()).performClick()
        shown("Договір постачання обладнання")
        // The document at the top of the list is no longer shown, so the tab switch left the
        // to-sign list at its scrolled position.
        assertEquals(0, rule.onAllNodesWithText("Договір оренди приміщення").fetchSemanticsNodes().size)
    }
}
