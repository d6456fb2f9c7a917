/*
 * One callback type whose actionType chooses one of four view-model actions: refreshing the
 * to-sign documents, refreshing all documents, loading document counts for the current language,
 * or publishing the UI state again.
 */
package com.alveno.portal.feature.uss.ui.documentlist;

import androidx.lifecycle.v_2;

import core.Unit;

import functions.ActionCallback;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.scope.CoroutineScopeHolder;

public final class DocumentListViewModelAction implements ActionCallback {
    /**
     * 0 and 1 pick the two refresh blocks, 2 picks the counts load, and any other value picks the
     * state republish.
     */
    public final int actionType;
    public final DocumentListViewModel viewModel;

    public DocumentListViewModelAction(DocumentListViewModel documentListViewModel, int actionType) {
        this.actionType = actionType;
        this.viewModel = documentListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0: {
                DocumentListViewModel viewModel = this.viewModel;
                // Each refresh block is built fresh with the view model and a null second
                // argument, then handed to A_2.v together with the scope from v_2.j.
                A_2.v(v_2.j(viewModel), null, null, new DocumentListViewModel$refreshDocumentsToSign$1(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                DocumentListViewModel viewModel = this.viewModel;
                A_2.v(v_2.j(viewModel), null, null, new DocumentListViewModel$refreshDocumentsAll$1(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                DocumentListViewModel viewModel = this.viewModel;
                CoroutineScopeHolder scope = v_2.j(viewModel);
                // The language code is read at call time, so the next call uses any language
                // change made since this callback was created.
                String langCode = viewModel.languageRepository.getCurrentLanguage().getLangCode();
                DocumentListViewModelCallback callback = new DocumentListViewModelCallback(viewModel, 3);
                // Counts load in the same scope as the refreshes, using a
                // DocumentListViewModelCallback built in mode 3.
                viewModel.documentCountsLoader.load(scope, langCode, callback);
                return Unit.INSTANCE;
            }
            default: {
                DocumentListViewModel viewModel = this.viewModel;
                MutableStateFlow uiState;
                Object value;
                // Publishes a fresh copy of the current state
                do {
                    uiState = viewModel.uiState;
                } while (!uiState.compareAndSet(value = uiState.getValue(),
                        DocumentListUiState.copy$default((DocumentListUiState) value, false, false, null, null, null, 0, null, null, false, false, null, null,
                        false, false, 16383)));
                return Unit.INSTANCE;
            }
        }
    }
}
