/*
 * Drives the document list screen through one DocumentListUIState held in a state flow; the screen
 * observes it and every action replaces it with copy. On creation it checks the policy agreement
 * and follows the to-sign count. Loading builds a tab's paging flow from that tab's stored
 * sorting, so changeSorting updates the sorting before it reloads. Pull-to-refresh shows a loader,
 * waits a second, then reloads the selected tab, and loadDocuments clears the loader.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.alveno.portal.feature.uss.DocumentSigningStatus
import com.alveno.portal.feature.core.uicomponents.list.ScrollStateValue
import com.alveno.portal.feature.uss.documentlist.DocumentListTab
import com.alveno.portal.feature.uss.domain.usecase.AcceptPolicyAgreement
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentsPaged
import com.alveno.portal.feature.uss.domain.usecase.IsPolicyAgreementAccepted
import com.alveno.portal.feature.uss.DocumentSorting
import com.alveno.portal.feature.uss.DocumentSortingBy
import app.liveevent.DocumentListItemUIModel
import app.liveevent.DocumentListItemUIModel.Companion.toUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import app.analytics.AppLogger

class DocumentListViewModel(
	private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
	private val documentCountToSign: Flow<Int>,
	private val getDocumentList: GetDocumentsPaged,
	isPolicyAgreementAccepted: IsPolicyAgreementAccepted,
	private val acceptPolicyAgreement: AcceptPolicyAgreement,
	internal val appLogger: AppLogger
) : ViewModel() {

	/**
	 * Starts on TAB_TO_SIGN with empty paging flows, so nothing shows until loadDocuments runs;
	 * the false received direction matches the DATE_RECEIVED_DESCENDING default.
	 */
	internal val mutableUiState = MutableStateFlow(
		DocumentListUIState(
			showPullToRefreshLoaderToSign = false,
			showPullToRefreshLoaderAll = false,
			currentTabIndex = DocumentListTab.TAB_TO_SIGN,
			documentsToSign = emptyFlow(),
			documentsAll = emptyFlow(),
			documentCountToSign = 0,
			sortingToSign = DocumentSorting.DATE_RECEIVED_DESCENDING,
			sortingAll = DocumentSorting.DATE_RECEIVED_DESCENDING,
			sortingDirectionAllReceived = false,
			sortingDirectionAllSigned = false,
			scrollStateValueToSign = ScrollStateValue(0, 0),
			scrollStateValueAll = ScrollStateValue(0, 0),
			showPolicyAgreement = false,
			showPolicyAgreementGettingError = false,
			showPolicyAgreementAcceptingError = false
		)
	)
	val uiState: StateFlow<DocumentListUIState> = mutableUiState.asStateFlow()

	init {
		appLogger.logScreenView("DocumentList", null)
		appLogger.logEvent("uss_list_view")
		// The callback sets only one flag per result, so a failed check leaves showPolicyAgreement
		// false and raises the getting-error flag instead.
		isPolicyAgreementAccepted(
			scope = viewModelScope,
			language = getCurrentLocaleUseCase().langCode
		) { result ->
			result.onFailure {
				mutableUiState.update { state ->
					state.copy(showPolicyAgreementGettingError = true)
				}
			}

			result.onSuccess { isAccepted ->
				mutableUiState.update { state ->
					state.copy(showPolicyAgreement = !isAccepted)
				}
			}
		}

		// Observe document count asynchronously
		viewModelScope.launch {
			// Each new count replaces the stored one; collection lasts until viewModelScope is
			// cancelled.
			documentCountToSign.collectLatest { count ->
				mutableUiState.update {
					it.copy(
						documentCountToSign = count
					)
				}
			}
		}
	}

	/**
	 * TAB_TO_SIGN requests three signing status ids, while TAB_ALL passes an empty status list.
	 */
	private fun getDocumentList(tab: DocumentListTab): Flow<PagingData<DocumentListItemUIModel>> {
		val statuses = when (tab) {
			DocumentListTab.TAB_TO_SIGN ->
				listOf(
					DocumentSigningStatus.ON_SIGNING.id,
					DocumentSigningStatus.SIGNING.id,
					DocumentSigningStatus.ON_APPROVAL.id
				)

			DocumentListTab.TAB_ALL -> {
				emptyList()
			}
		}

		// Sorting is read from state at call time, so a later sorting change only takes effect
		// after another load.
		val sortingId = mutableUiState.value.run {
			when (tab) {
				DocumentListTab.TAB_TO_SIGN -> this.sortingToSign
				DocumentListTab.TAB_ALL -> this.sortingAll
			}.id
		}

		// Each emitted page is mapped item by item to UI models with toUiModel.
		return getDocumentList.getDocuments(
				statuses = statuses,
				sortingId = sortingId,
				langCode = getCurrentLocaleUseCase().langCode
			).map { page -> page.map { item -> item.toUiModel() } }
	}

	/**
	 * Example: DATE_SIGNED with ascending true returns the DATE_SIGNED entry whose ascending is
	 * true; if no entry matches, DATE_RECEIVED_DESCENDING is returned.
	 */
	fun findSorting(sortingBy: DocumentSortingBy, ascending: Boolean): DocumentSorting {
		val documentSortings = DocumentSorting.entries.filter { sorting ->
			sorting.sortingBy == sortingBy
		}

		return documentSortings.firstOrNull { sorting ->
			sorting.ascending == ascending
		} ?: DocumentSorting.DATE_RECEIVED_DESCENDING
	}

	/**
	 * Reloads only the selected tab, whichever tab triggered the reload.
	 */
	fun reloadDocuments() {
		val currentlySelectedTab = mutableUiState.value.currentTabIndex

		loadDocuments(tab = currentlySelectedTab)
	}

	/**
	 * Builds the tab's paging flow with the tab's current sorting and installs it; both
	 * pull-to-refresh loaders are cleared, whichever tab was loaded.
	 */
	fun loadDocuments(tab: DocumentListTab): Job = viewModelScope.launch {
		// The try only covers building the flow, because the flow is cold and paging errors
		// surface later, when the screen collects it.
		try {
			val documentsPagingSource = getDocumentList(tab)

			mutableUiState.update {
				when (tab) {
					DocumentListTab.TAB_TO_SIGN -> it.copy(documentsToSign = documentsPagingSource)
					DocumentListTab.TAB_ALL -> it.copy(documentsAll = documentsPagingSource)
				}
			}

			mutableUiState.update {
				it.copy(
					showPullToRefreshLoaderToSign = false,
					showPullToRefreshLoaderAll = false,
				)
			}
		} catch (e: Throwable) {
			appLogger.logError("uss_error", "no message", e)

			mutableUiState.update {
				it.copy(
					showPullToRefreshLoaderToSign = false,
					showPullToRefreshLoaderAll = false,
				)
			}
		}
	}

	/** Called by DocumentListLifecycleObserver on resume, for each tab. */
	fun refresh(tab: DocumentListTab) {
		loadDocuments(tab)
	}

	fun refreshDocumentsAll() {
		// The flag is set before the delay so the indicator shows; the reload targets the selected
		// tab, but loadDocuments still clears this loader.
		viewModelScope.launch {
			mutableUiState.update {
				it.copy(
					showPullToRefreshLoaderAll = true,
				)
			}

			// Задержка для показа pull to refresh
			delay(1000)

			reloadDocuments()
		}
	}

	fun refreshDocumentsToSign() {
		viewModelScope.launch {
			mutableUiState.update {
				it.copy(
					showPullToRefreshLoaderToSign = true,
				)
			}

			// Задержка для показа pull to refresh или спиннера
			delay(1000)

			reloadDocuments()
		}
	}

	fun selectTab(tabIndex: Int) {
		// An unknown index falls back to TAB_TO_SIGN; selecting a tab does not load documents.
		val tab = DocumentListTab.entries.firstOrNull { it.tabIndex == tabIndex } ?: DocumentListTab.TAB_TO_SIGN
		mutableUiState.update {
			it.copy(
				currentTabIndex = tab,
			)
		}
	}

	/**
	 * Scroll positions are kept per tab, so switching tabs does not overwrite the other tab's
	 * position.
	 */
	fun saveScrollStateToSign(scrollState: ScrollStateValue) {
		mutableUiState.update {
			it.copy(
				scrollStateValueToSign = scrollState
			)
		}
	}

	fun saveScrollStateAll(scrollState: ScrollStateValue) {
		mutableUiState.update {
			it.copy(
				scrollStateValueAll = scrollState
			)
		}
	}

	fun acceptPolicyAgreement() {
		// Success hides the agreement. A failure logs the error and raises the accepting-error
		// flag, which hideErrorDialog clears.
		acceptPolicyAgreement.execute(viewModelScope, getCurrentLocaleUseCase().langCode) { result: Result<Unit> ->
			if (result.isSuccess) {

				mutableUiState.update {
					it.copy(
						showPolicyAgreement = false
					)
				}
			}

			result.exceptionOrNull()?.let { e ->
				appLogger.logError("uss_accept_policy_agreement", "no message", e)

				mutableUiState.update {
					it.copy(
						showPolicyAgreementAcceptingError = true
					)
				}
			}
		}
	}

	fun hideErrorDialog() {
		mutableUiState.update { it.copy(showPolicyAgreementAcceptingError = false) }
	}

	fun changeSorting(tab: DocumentListTab, sortingBy: DocumentSortingBy) {

		// The event name depends only on the sort field, not on the tab or direction.
		appLogger.logEvent(
			when (sortingBy) {
				DocumentSortingBy.DATE_RECEIVED -> "DateReceived_sort"
				DocumentSortingBy.DATE_SIGNED -> "SignatureDate_sort"
			},
			null
		)

		mutableUiState.update {
			when (tab) {

				// The To sign tab always flips the current direction, whatever field is chosen.
				// Example: from DATE_RECEIVED_DESCENDING, choosing DATE_SIGNED looks up the
				// ascending DATE_SIGNED entry, or the default if there is none.
				DocumentListTab.TAB_TO_SIGN -> it.copy(
					sortingToSign = findSorting(sortingBy = sortingBy, !uiState.value.sortingToSign.ascending)
				)

				// Choosing the field that is already active flips that field's remembered
				// direction; choosing the other field reuses that field's remembered direction
				// unchanged. Example: sortingAll by DATE_RECEIVED and the signed direction false;
				// DATE_SIGNED gives the descending signed entry, and choosing it again flips the
				// direction to true.
				DocumentListTab.TAB_ALL -> {
					when(sortingBy) {
						DocumentSortingBy.DATE_RECEIVED -> it.copy(
							sortingAll = findSorting(
								sortingBy = sortingBy,
								ascending = if (uiState.value.sortingAll.sortingBy == sortingBy) {
									!uiState.value.sortingDirectionAllReceived
								} else {
									uiState.value.sortingDirectionAllReceived
								}
							),
							sortingDirectionAllReceived = if (uiState.value.sortingAll.sortingBy == sortingBy) {
								!uiState.value.sortingDirectionAllReceived
							} else {
								uiState.value.sortingDirectionAllReceived
							}
						)
						DocumentSortingBy.DATE_SIGNED -> it.copy(
							sortingAll = findSorting(
								sortingBy = sortingBy,
								ascending = if (uiState.value.sortingAll.sortingBy == sortingBy) {
									!uiState.value.sortingDirectionAllSigned
								} else {
									uiState.value.sortingDirectionAllSigned
								}
							),
							sortingDirectionAllSigned = if (uiState.value.sortingAll.sortingBy == sortingBy) {
								!uiState.value.sortingDirectionAllSigned
							} else {
								uiState.value.sortingDirectionAllSigned
							}
						)
					}
				}
			}
		}

		// Runs after the update so getDocumentList reads the new sorting; it reloads the selected
		// tab, which may differ from tab.
		reloadDocuments()
	}
}
