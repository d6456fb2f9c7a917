/*
 * Runs one of four view-model operations chosen by an action code: 0 starts refreshList with true,
 * and 1, 2 and every other code rewrite documentSearchViewModel.state. Each rewrite reads the
 * current value, builds a copy$default from it, and repeats until k accepts that old value and new
 * copy, so a change made in between causes a rebuild from the newer value. The last branch then
 * either searches or sets one field to f_2.a, depending on the keyword length and the applied
 * filters.
 */
package com.alveno.portal.feature.uss.ui.search;

import androidx.lifecycle.v_2;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.F_2;
import kotlinx.coroutines.flow.T_2;
import mc.ActionCallback;

public final class SearchViewModelAction implements ActionCallback {
    public final int action;
    public final DocumentSearchViewModel viewModel;

    public SearchViewModelAction(DocumentSearchViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // mc.ActionCallback
    public final Object invoke() {
        DocumentSearchViewModel documentSearchViewModel = this.viewModel;
        switch (this.action) {
            case 0:
                // Passes v_2.j of the view model and a refreshList$1 built with true and the view
                // model to A_2.v, then returns Unit right away.
                A_2.v(v_2.j(documentSearchViewModel), null, null, new DocumentSearchViewModel$refreshList$1(true, documentSearchViewModel, null), 3);
                return Unit.INSTANCE;
            case 1: {
                // Clears the selected filter values
                T_2 mutableStateFlow;
                Object obj;
                // State is read again on every attempt, so the copy is always built from the same
                // value that k is given to compare.
                do {
                    mutableStateFlow = documentSearchViewModel.state;
                } while (!mutableStateFlow.k(obj = mutableStateFlow.getValue(),
                        DocumentSearchUIState.copy$default((DocumentSearchUIState) obj, false, null, null, null, false, kotlin.collections.a_2.N(), null, null, null, null, null, null, null, null, null, null, null, 254431)));
                return Unit.INSTANCE;
            }
            case 2: {
                // Restores the selection from the applied filters
                T_2 mutableStateFlow;
                Object obj;
                DocumentSearchUIState current;
                DocumentSearchUIState uiState;
                Map map;
                // Applied values are taken from uiState.a rather than from state, and they are
                // copied into a fresh LinkedHashMap on each attempt so the selection never shares
                // the applied map object.
                do {
                    mutableStateFlow = documentSearchViewModel.state;
                    Object value;
                    obj = value = mutableStateFlow.getValue();
                    current = (DocumentSearchUIState) value;
                    uiState = (DocumentSearchUIState) ((T_2) documentSearchViewModel.uiState.a).getValue();
                    map = new LinkedHashMap<>();
                    map.putAll(uiState.appliedFilterValues);
                } while (!mutableStateFlow.k(obj,
                        DocumentSearchUIState.copy$default(current, false, null, null, null, false, map, null, null, null, uiState.appliedDateReceivedStart, uiState.appliedDateReceivedEnd, uiState.appliedSignatureDateStart, uiState.appliedSignatureDateEnd, null, null, null, null, 254431)));
                return Unit.INSTANCE;
            }
            default: {
                // Applies the selected filters, then searches or clears the documents
                T_2 mutableStateFlow;
                Object obj;
                DocumentSearchUIState current;
                LinkedHashMap map;
                Date signatureDateStart;
                Date dateReceivedStart;
                Date dateReceivedEnd;
                Date signatureDateEnd;
                F_2 uiStateFlow;
                // The selected map and the four selected dates are captured again on each attempt.
                // The dates are declared in one order but passed to the copy as date received
                // start and end, then signature start and end.
                do {
                    mutableStateFlow = documentSearchViewModel.state;
                    Object value;
                    obj = value = mutableStateFlow.getValue();
                    current = (DocumentSearchUIState) value;
                    uiStateFlow = documentSearchViewModel.uiState;
                    DocumentSearchUIState selected = (DocumentSearchUIState) ((T_2) uiStateFlow.a).getValue();
                    map = new LinkedHashMap<>();
                    map.putAll(selected.selectedFilterValues);
                    signatureDateStart = selected.signatureDateStart;
                    dateReceivedStart = selected.dateReceivedStart;
                    dateReceivedEnd = selected.dateReceivedEnd;
                    signatureDateEnd = selected.signatureDateEnd;
                } while (!mutableStateFlow.k(obj,
                        DocumentSearchUIState.copy$default(current, false, null, null, null, false, null, map, null, null, null, null, null, null, dateReceivedStart, dateReceivedEnd, signatureDateStart, signatureDateEnd, 139199)));
                // uiState.a is read again after the loop. A keyword shorter than 3 characters with
                // no filter applied, for example "ab", skips searching, while "abc", or any
                // applied filter, leads to a search.
                DocumentSearchUIState uiState = (DocumentSearchUIState) ((T_2) uiStateFlow.a).getValue();
                if (uiState.keyword.length() < 3 && uiState.isNoFilterApplied()) {
                    Object obj2;
                    // Same retry pattern as above, with an empty body because the condition does
                    // the work, setting a single field of the current state to f_2.a.
                    while (!mutableStateFlow.k(obj2 = mutableStateFlow.getValue(),
                            DocumentSearchUIState.copy$default((DocumentSearchUIState) obj2, false, null, kotlinx.coroutines.flow.f_2.a, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 262139))) {}
                } else {
                    // Searches with the keyword from state as it is at this moment, which can
                    // differ from the keyword checked above if state changed in between.
                    documentSearchViewModel.searchDocuments(((DocumentSearchUIState) mutableStateFlow.getValue()).keyword);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
