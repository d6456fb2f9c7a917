/*
 * Handles a sort request by logging an analytics event, writing the new sorting into the UI state
 * for the given tab, and then reloading the documents.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import com.alveno.portal.feature.uss.ui.DocumentSortingBy
import kotlinx.coroutines.flow.update

/**
 * reloadDocuments runs after the state update, so it can read the new sorting.
 */
private fun DocumentListViewModel.DocumentListSortHandler(): (DocumentListTab, DocumentSortingBy) -> Unit = { tab, sortingBy ->

        appLogger.logEvent(
            when (sortingBy) {
                DocumentSortingBy.DATE_RECEIVED -> "DateReceived_sort"
                DocumentSortingBy.DATE_SIGNED -> "SignatureDate_sort"
            },
            null
        )

        mutableUiState.update {
            when (tab) {

                // On the to-sign tab, every request flips the current direction, whichever key was
                // chosen.
                DocumentListTab.TAB_TO_SIGN -> it.copy(
                    sortingToSign = findSorting(sortingBy = sortingBy, !uiState.value.sortingToSign.ascending)
                )

                DocumentListTab.TAB_ALL -> {
                    // On the all tab, each key remembers its own direction. Choosing the key that
                    // is already active flips it, while switching to the other key restores that
                    // key's stored direction unchanged. For example, if the tab is sorted by
                    // DATE_RECEIVED with received set to true, tapping DATE_RECEIVED gives false.
                    // If signed is stored as false, tapping DATE_SIGNED applies false as it is.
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
                        // This branch mirrors DATE_RECEIVED but reads and writes
                        // sortingDirectionAllSigned instead.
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

        reloadDocuments()
    }
