package com.alveno.portal.feature.uss.ui.documentlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.data.userinfo.repository.FeatureFlowRouter
import com.alveno.portal.feature.core.model.DocumentSigningStatus
import com.alveno.portal.feature.core.uicomponents.list.ScrollStateValue
import com.alveno.portal.feature.uss.domain.usecase.AcceptPolicyAgreement
import com.alveno.portal.feature.uss.domain.usecase.GetDocumentsPaged
import com.alveno.portal.feature.uss.domain.usecase.IsPolicyAgreementAccepted
import com.alveno.portal.feature.uss.ui.DocumentSorting
import com.alveno.portal.feature.uss.ui.DocumentSortingBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import logger.AppLogger

class DocumentListViewModel(
	private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
	private val documentCountToSign: Flow<Int>,
	private val getDocumentList: GetDocumentsPaged,
	isPolicyAgreementAccepted: IsPolicyAgreementAccepted,
	private val acceptPolicyAgreement: AcceptPolicyAgreement,
	private val appLogger: AppLogger
) : ViewModel() {

	/**
	 * Both tabs start with empty flows and receive their real paging flows only from
	 * loadDocuments; sorting starts at date received, descending.
	 */
	private val mutableUiState = MutableStateFlow(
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
		appLogger.logError(message = "DocumentList", throwable = null)
		appLogger.logEvent("uss_list_view")
		// On failure only the error flag is set and the agreement stays hidden; on success it is
		// shown only when it is not yet accepted.
		isPolicyAgreementAccepted.execute(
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
			// collectLatest drops work for an older count when a newer one arrives; the state
			// keeps only the latest value.
			documentCountToSign.collectLatest { count ->
				mutableUiState.update {
					it.copy(
						documentCountToSign = count
					)
				}
			}
		}
	}

	private fun getDocumentList(tab: DocumentListTab): FeatureFlowRouter {
		// TAB_TO_SIGN requests three signing-related statuses; TAB_ALL passes an empty status
		// list.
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

		// The sorting id is taken from the state at call time, so it reflects whatever sorting is
		// stored for that tab at that moment.
		val sortingId = mutableUiState.value.run {
			when (tab) {
				DocumentListTab.TAB_TO_SIGN -> this.sortingToSign
				DocumentListTab.TAB_ALL -> this.sortingAll
			}.id
		}

		return FeatureFlowRouter(
			flow = getDocumentList.getDocuments(
				statuses = statuses,
				sortingId = sortingId,
				langCode = getCurrentLocaleUseCase().langCode
			),
			6
		)
	}

	/**
	 * Narrows to the requested field, then picks the direction. If that field has no entry for the
	 * requested direction, the result is DATE_RECEIVED_DESCENDING, not another entry of the same
	 * field.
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
	 * Reloads only the tab currently shown; the other tab keeps its flow.
	 */
	fun reloadDocuments() {
		val currentlySelectedTab = mutableUiState.value.currentTabIndex

		loadDocuments(tab = currentlySelectedTab)
	}

	/**
	 * Every load resets the tab's sorting to received-descending and clears
	 * sortingDirectionAllReceived, for either tab.
	 */
	fun loadDocuments(tab: DocumentListTab): Job = viewModelScope.launch {
		val sorting = findSorting(
			sortingBy = DocumentSortingBy.RECEIVED,
			ascending = false
		)

		when (tab) {
			DocumentListTab.TAB_TO_SIGN -> {
				mutableUiState.update {
					it.copy(
						documentsToSign = getDocumentList(DocumentListTab.TAB_TO_SIGN),
						sortingToSign = sorting,
						sortingDirectionAllReceived = false
					)
				}
			}

			DocumentListTab.TAB_ALL -> {
				mutableUiState.update {
					it.copy(
						documentsAll = getDocumentList(DocumentListTab.TAB_ALL),
						sortingAll = sorting,
						sortingDirectionAllReceived = false
					)
				}
			}
		}
	}
}
