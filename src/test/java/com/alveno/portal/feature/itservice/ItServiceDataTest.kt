/*
 * Each test signs in to the test backend, builds the real repository over a Retrofit client that
 * carries the bearer token, and calls use cases or view models the way the app does. result turns
 * callback-style use cases into a blocking Result, and items turns paged flows into plain item
 * lists; both stop waiting after ten seconds. Coroutines run in one IO scope that each test
 * cancels at its end. Where view models post work to the main thread, Robolectric's main looper is
 * idled by hand. Writes go through the same backend, so later reads show their effect.
 */
package com.alveno.portal.feature.itservice

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppLogger
import app.itservice.model.Address
import app.itservice.model.ChangeStatusRequest
import app.itservice.model.EditRequest
import app.itservice.model.EvaluationRequest
import app.itservice.model.Reasons
import app.itservice.model.RequestDetails
import app.itservice.model.TaskDetails
import app.itservice.model.UserInfo2
import app.scope.CoroutineScopeHolder
import com.alveno.portal.analytics.AnalyticsManagerImpl
import com.alveno.portal.data.core.network.ApiModule
import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.feature.itservice.data.api.dto.input.toDto
import com.alveno.portal.feature.itservice.data.repository.ITServiceRepositoryImpl
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import com.alveno.portal.feature.itservice.domain.model.ChangeStatusAction
import com.alveno.portal.feature.itservice.domain.model.RequestStatus
import com.alveno.portal.feature.itservice.domain.model.RequestsListType
import com.alveno.portal.feature.itservice.domain.model.TaskStatus
import com.alveno.portal.feature.itservice.domain.model.TaskType
import com.alveno.portal.feature.itservice.domain.model.TasksListType
import com.alveno.portal.feature.itservice.domain.model.Urgency
import com.alveno.portal.feature.itservice.domain.model.UserRole
import com.alveno.portal.feature.itservice.domain.usecase.GetReasonsByCodeNullable
import com.alveno.portal.feature.itservice.domain.usecase.GetRequest
import com.alveno.portal.feature.itservice.domain.usecase.GetUserInfo
import com.alveno.portal.feature.itservice.domain.usecase.SearchAddressUseCase
import com.alveno.portal.feature.itservice.domain.usecase.GetRequestsListUseCase
import com.alveno.portal.feature.itservice.domain.usecase.GetTasksUseCase
import com.alveno.portal.feature.itservice.domain.usecase.SearchTasksUseCase
import com.alveno.portal.feature.itservice.domain.usecase.RevokeRequestUseCase
import com.alveno.portal.feature.itservice.domain.usecase.SetTaskStatus
import com.alveno.portal.feature.itservice.ui.model.RequestStatusUIModel
import com.alveno.portal.feature.itservice.ui.requests.RequestsListViewModel
import com.alveno.portal.feature.itservice.ui.tasks.TasksViewModel
import com.alveno.portal.feature.itservice.ui.tasks.search.SearchTaskViewModel
import kotlinx.coroutines.flow.update
import com.alveno.portal.testing.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import itserviceapi.ITServiceApiService
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import security.prefs.EncryptedPreferenceStore

// The IT service's data paths through the app's repository and use cases against the stand-in
// backend: the user's requests (lists, details, create, revoke, evaluate, address search) and a
// support user's tasks (lists, search, details, status change), and the QR code's reasons.
@RunWith(RobolectricTestRunner::class)
class ItServiceDataTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Used by use cases, paging collection and CoroutineScopeHolder within one test; JUnit makes a
     * new instance for each test, so every test gets and cancels its own scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Each call builds a new AppLogger: analytics over Firebase, with preferences backed by a
     * shared-preferences file and a DataStore file that every call names the same.
     */
    private fun appLogger(): AppLogger {
        val preferences = EncryptedPreferenceStore(
            context.getSharedPreferences("itservice_test", 0),
            PreferenceDataStoreFactory.create { File(context.filesDir, "itservice_test.preferences_pb") },
        )
        return AppLogger(AnalyticsManagerImpl(context, FirebaseAnalytics.getInstance(context), Provider { preferences }))
    }

    private fun repository(login: String): ITServiceRepositoryImpl {
        // The backend must be running before signIn; the access_token from the sign-in JSON is
        // captured once, and the interceptor adds it as a Bearer header to every request this
        // client sends.
        TestBackend.start()
        val token = TestBackend.signIn(login).get("access_token").asString
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = ApiModule.createRetrofit(client, ApiModule.createGsonConverterFactory()).create(ITServiceApiService::class.java)
        val logger = appLogger()
        // The ApiResponseHandler and the data source share one logger; error responses reach
        // callers as exceptions such as BadRequestException and ItemNotFoundException.
        return ITServiceRepositoryImpl(ITServiceRemoteDataSource(api, ApiResponseHandler(logger), logger))
    }

    /** What a use case hands its callback. */
    private fun <T> result(start: ((Any?) -> Unit) -> Unit): Result<T> = runBlocking {
        // Use cases hand their outcome to a callback, possibly on another thread. The deferred
        // keeps the first value, runBlocking waits for it, and withTimeout throws after 10 s if
        // the callback never comes.
        val done = CompletableDeferred<Any?>()
        start { done.complete(it) }
        // The cast to Result<T> is unchecked, so a wrong T shows up only when the value is used,
        // as a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        withTimeout(10_000) { done.await() } as Result<T>
    }

    /** The items a paged list shows once [expected] have arrived. */
    private fun <T : Any> items(flow: Flow<PagingData<T>>, expected: Int): List<T> {
        // Only snapshot() is read, so the UI event hook does nothing; Unconfined runs the
        // presenter's work on the collecting thread.
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        // collectLatest drops the previous generation whenever the flow emits a new PagingData, so
        // the snapshot follows the newest one.
        val job = scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        try {
            val until = System.currentTimeMillis() + 10_000
            // The loop polls until at least expected items have loaded, so more can be returned;
            // after 10 s it fails and reports the items seen so far. Idling the main looper runs
            // work posted to it, and the sleep gives the IO loads time.
            while (presenter.snapshot().items.size < expected) {
                if (System.currentTimeMillis() > until) throw AssertionError("$expected items: ${presenter.snapshot().items}")
                shadowOf(android.os.Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return presenter.snapshot().items
        } finally {
            // Cancelling in finally stops the collection whether the wait succeeded or failed.
            job.cancel()
        }
    }

    @Test
    fun requestsAreListedShownRevokedAndARevokedOneCannotBeRevokedAgain() {
        val repository = repository("a.bondar")
        val logger = appLogger()
        val info = result<UserInfo2> { GetUserInfo(repository).execute(scope, it) }.getOrThrow()
        assertEquals(UserInfo2(Address("A-102", "Kyiv, Khreshchatyk St 10"), listOf(UserRole.USER)), info)

        // The lists as the requests screen's view model pages them.
        val lists = RequestsListViewModel(GetRequestsListUseCase(repository, logger), logger)
        val active = items(lists.requestsPagingFlow(RequestsListType.Active), 2)
        assertEquals(listOf("SR-1001", "SR-1002"), active.map { it.id })
        assertEquals(RequestStatusUIModel.IN_PROGRESS, active[0].status)
        assertEquals(listOf("SR-1003"), items(lists.requestsPagingFlow(RequestsListType.Archive), 1).map { it.id })

        val details = result<RequestDetails> { GetRequest(repository).execute(CoroutineScopeHolder(scope.coroutineContext), "SR-1001", it) }.getOrThrow()
        assertEquals(RequestStatus.IN_PROGRESS, details.status)
        assertEquals(Urgency.HIGH, details.urgency)
        assertEquals("305", details.room)

        assertTrue(result<Unit> { RevokeRequestUseCase(repository)(scope, "SR-1001", it) }.isSuccess)
        // After the revoke, SR-1001 has moved from the active list to the archive, which now shows
        // two items: SR-1001, then SR-1003.
        assertEquals(listOf("SR-1001", "SR-1003"), items(lists.requestsPagingFlow(RequestsListType.Archive), 2).map { it.id })
        // A second revoke of the same request is refused, and its Result carries a
        // BadRequestException.
        val again = result<Unit> { RevokeRequestUseCase(repository)(scope, "SR-1001", it) }.exceptionOrNull()
        assertTrue("refused with $again", again is BadRequestException)
        // Cancelling ends any collection or use-case coroutine still running in this test's scope.
        scope.cancel()
    }

    @Test
    fun aRequestIsCreatedAtAFoundAddressAndAResolvedOneIsEvaluated() = runBlocking {
        val repository = repository("a.bondar")
        // "kyiv" matches two addresses; the first, A-101, goes into the new request.
        val addresses = items(SearchAddressUseCase(repository, appLogger()).execute("kyiv"), 2)
        assertEquals(listOf("A-101", "A-102"), addresses.map { it.id })

        val request = EditRequest("Keyboard", addresses[0], "112", Urgency.URGENT, "A key is stuck")
        // createRequest is called on the api directly and returns the new id, which getRequest
        // reads back. The new request starts as NEW with the urgency and address it was sent with.
        val id = repository.api.createRequest(request.toDto())!!
        val created = repository.getRequest(id)
        assertEquals(listOf(RequestStatus.NEW, Urgency.URGENT, "Kyiv, Lesi Ukrainky Blvd 26"), listOf(created.status, created.urgency, created.address))
        // No address picked: the service refuses the request.
        val refused = runCatching { repository.api.createRequest(request.copy(address = null).toDto()) }.exceptionOrNull()
        assertTrue("refused with $refused", refused is BadRequestException)

        // Evaluating SR-1002 with mark 4 closes it and stores the mark and comment, as the
        // read-back shows.
        repository.api.evaluateRequest(EvaluationRequest("SR-1002", 4, "Fine").toDto())
        val evaluated = repository.getRequest("SR-1002")
        assertEquals(listOf(RequestStatus.CLOSED, 4, "Fine"), listOf(evaluated.status, evaluated.evaluationValue, evaluated.evaluationComment))
        scope.cancel()
    }

    @Test
    fun tasksAreListedSearchedShownAndTakenIntoWork() {
        val repository = repository("o.koval")
        // The lists as the tasks screen's view model pages them.
        val lists = TasksViewModel(GetTasksUseCase(repository, appLogger()), appLogger())
        assertEquals(listOf("7001", "7002"), items(lists.pagedTasks(TasksListType.New), 2).map { it.id })
        // The search as the search screen's view model runs it when the keyword changes.
        val search = SearchTaskViewModel(SearchTasksUseCase(repository, appLogger()), appLogger())
        // Idling lets anything the new view model posted to the main thread run before its first
        // tasks flow is captured.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val before = search.uiState.value.tasks
        search.mutableUiState.update { it.copy(keyword = "monitor") }
        val until = System.currentTimeMillis() + 10_000
        // A search replaces the tasks flow with a new object, so the loop compares by identity
        // (===), not equality. It idles the main looper each round and fails after 10 s.
        while (search.uiState.value.tasks === before) {
            if (System.currentTimeMillis() > until) throw AssertionError("no search: ${search.uiState.value}")
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val found = items(search.uiState.value.tasks, 1)
        // Only 7002 matches "monitor", and it is a service request, which the refused change below
        // relies on.
        assertEquals(listOf("7002" to TaskType.SERVICE_REQUEST), found.map { it.id to it.taskType })

        val task: TaskDetails = runBlocking { repository.getTask("7001", TaskType.WORK_ORDER) }
        assertEquals(listOf(TaskStatus.ASSIGNED, "KYIV-HQ", "+380671234567", Urgency.HIGH), listOf(task.status, task.siteId, task.phone, task.urgency))

        val holder = CoroutineScopeHolder(scope.coroutineContext)
        // Work order 7001 is taken into work with site KYIV-HQ, taken from its details, a note,
        // and null in the remaining fields.
        val take = ChangeStatusRequest("7001", ChangeStatusAction.TAKE_INTO_WORK, TaskType.WORK_ORDER, "KYIV-HQ", null, "On my way", null, null)
        assertTrue(result<Unit> { SetTaskStatus(repository).execute(holder, take, it) }.isSuccess)
        // The status change moves 7001 out of New and into InProgress, next to 7003.
        assertEquals(listOf("7002"), items(lists.pagedTasks(TasksListType.New), 1).map { it.id })
        assertEquals(listOf("7001", "7003"), items(lists.pagedTasks(TasksListType.InProgress), 2).map { it.id })
        // The wrong task type for the task: refused, nothing changes.
        val wrong = result<Unit> { SetTaskStatus(repository).execute(holder, take.copy(id = "7002"), it) }.exceptionOrNull()
        // The copied request keeps the WORK_ORDER type even though 7002 is a service request.
        assertTrue("refused with $wrong", wrong is BadRequestException)

        // A known QR code yields its reasons: two items, active. For an unknown code the nullable
        // use case fails with ItemNotFoundException instead of handing back null.
        val reasons = result<Reasons?> { GetReasonsByCodeNullable(repository).execute(holder, "PRN-305", it) }.getOrThrow()!!
        assertEquals(listOf("Printer HP-305", 2, true), listOf(reasons.title, reasons.items.size, reasons.isActive))
        val unknown = result<Reasons?> { GetReasonsByCodeNullable(repository).execute(holder, "NOPE", it) }.exceptionOrNull()
        assertTrue("refused with $unknown", unknown is ItemNotFoundException)
        scope.cancel()
    }
}
