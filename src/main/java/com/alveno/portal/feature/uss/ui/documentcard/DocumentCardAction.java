/*
 * Zero-argument action that runs one operation on a DocumentCardViewModel, chosen by kind. Most
 * kinds replace fields of mutableUiState through copy$default, inside a loop that re-reads the
 * value until k accepts the new copy. The others read the current state from uiState.a and, when
 * it allows, call refresh, confirmSigningIfReady or resetUiState. Some instead start getKeys,
 * reject or notifySupport in v_2.j of the view model with the current language code. Every branch
 * returns Unit.INSTANCE.
 */
package com.alveno.portal.feature.uss.ui.documentcard;

import androidx.lifecycle.v_2;
import app.callbacks.CallbackLambda;
import com.alveno.portal.feature.uss.domain.usecase.NotifySupportParams;
import com.alveno.portal.feature.uss.domain.usecase.RejectParams;
import core.Unit;
import functions.ActionCallback;
import kotlinx.coroutines.flow.T_2;
import app.liveevent.DocumentUIModel;
import app.liveevent.DocumentUtils;
import app.scope.CoroutineScopeHolder;

public final class DocumentCardAction implements ActionCallback {
    public final int kind;
    public final DocumentCardViewModel viewModel;

    /**
     * kind picks the branch of invoke. Values 0 to 12 each have their own case; any other value,
     * negative included, refreshes with true.
     */
    public DocumentCardAction(DocumentCardViewModel documentCardViewModel, int i) {
        this.kind = i;
        this.viewModel = documentCardViewModel;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Object obj2;
        Object value;
        Object obj3;
        Object obj4;
        Object obj5;
        Object obj6;
        Object obj7;
        Object obj8;
        // In the copy$default masks a set bit keeps the field's current value, a cleared bit takes the passed argument
        switch (this.kind) {
            case 0:
                // Mask 16769023 has all 24 low bits set except 8192 (bit 13), so only the
                // fourteenth field changes, to false. The retry loop is the same in every updating
                // case.
                DocumentCardViewModel documentCardViewModel = this.viewModel;
                do {
                    obj7 = documentCardViewModel.mutableUiState.getValue();
                } while (!documentCardViewModel.mutableUiState.k(obj7, DocumentCardUIState.copy$default((DocumentCardUIState) obj7, null, false, false, null, false, null, false, null, false, null, null, null, false, false, false, 0, null, false, null, null, null, null, null, 16769023)));
                return Unit.INSTANCE;
            case 1:
                // Refreshes with false only when no signing, confirmation or revision dialog is
                // shown, no pull-to-refresh loader is running, and exceptionCode is null. Any one
                // of these skips the refresh.
                DocumentCardViewModel documentCardViewModel2 = this.viewModel;
                DocumentCardUIState documentCardUIState = (DocumentCardUIState) ((T_2) documentCardViewModel2.uiState.a).getValue();
                if (!documentCardUIState.showSigningMethodSelection && !documentCardUIState.showSigningOrApprovalConfirmation && !documentCardUIState.showSendingForRevision && !documentCardUIState.showSentForRevisionDialog && !documentCardUIState.showPullToRefreshLoader && documentCardUIState.exceptionCode == null) {
                    documentCardViewModel2.refresh(false);
                }
                return Unit.INSTANCE;
            case 2:
                // Without a document, nothing happens. Otherwise mask 16777211 (all bits but 4)
                // first sets the third field to true. A document on signing then fetches keys with
                // its id and the language code, passing CallbackLambda kind 22. A document on
                // approval goes to onConfirmClick. Any other document sets the third field back to
                // false with the same mask.
                DocumentCardViewModel documentCardViewModel3 = this.viewModel;
                DocumentUIModel document = ((DocumentCardUIState) ((T_2) documentCardViewModel3.uiState.a).getValue()).document;
                if (document != null) {
                    do {
                        obj6 = documentCardViewModel3.mutableUiState.getValue();
                    } while (!documentCardViewModel3.mutableUiState.k(obj6, DocumentCardUIState.copy$default((DocumentCardUIState) obj6, null, false, true, null, false, null, false, null, false, null, null, null, false, false, false, 0, null, false, null, null, null, null, null, 16777211)));
                    if (DocumentUtils.isOnSigning(document)) {
                        CoroutineScopeHolder scope = v_2.j(documentCardViewModel3);
                        String langCode = documentCardViewModel3.getCurrentLocaleUseCase.getCurrentLocale().getLangCode();
                        CallbackLambda callbackLambda = new CallbackLambda(documentCardViewModel3, 22, document);
                        documentCardViewModel3.getKeys.fetch(scope, document.id, langCode, callbackLambda);
                    } else if (DocumentUtils.isOnApproval(document)) {
                        documentCardViewModel3.onConfirmClick();
                    } else {
                        do {
                            obj5 = documentCardViewModel3.mutableUiState.getValue();
                        } while (!documentCardViewModel3.mutableUiState.k(obj5, DocumentCardUIState.copy$default((DocumentCardUIState) obj5, null, false, false, null, false, null, false, null, false, null, null, null, false, false, false, 0, null, false, null, null, null, null, null, 16777211)));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Mask 16777151 clears only bit 6 (64), so the seventh field becomes false.
                DocumentCardViewModel documentCardViewModel4 = this.viewModel;
                do {
                    obj4 = documentCardViewModel4.mutableUiState.getValue();
                } while (!documentCardViewModel4.mutableUiState.k(obj4, DocumentCardUIState.copy$default((DocumentCardUIState) obj4, null, false, false, null, false, null, false, null, false, null, null, null, false, false, false, 0, null, false, null, null, null, null, null, 16777151)));
                return Unit.INSTANCE;
            case 4:
                // Mask 16775167 clears only bit 11 (2048), so the twelfth field becomes null.
                DocumentCardViewModel documentCardViewModel5 = this.viewModel;
                do {
                    obj3 = documentCardViewModel5.mutableUiState.getValue();
                } while (!documentCardViewModel5.mutableUiState.k(obj3, DocumentCardUIState.copy$default((DocumentCardUIState) obj3, null, false, false, null, false, null, false, null, false, null, null, null, false, false, false, 0, null, false, null, null, null, null, null, 16775167)));
                return Unit.INSTANCE;
            case 5:
                this.viewModel.confirmSigningIfReady();
                return Unit.INSTANCE;
            case 6:
                // Mask 8385791 leaves bits 8, 9 and 11 clear (8388607 minus 2816), so the ninth
                // field becomes false, the tenth the empty string, and the twelfth null.
                DocumentCardViewModel documentCardViewModel6 = this.viewModel;
                do {
                    obj2 = documentCardViewModel6.mutableUiState.getValue();
                } while (!documentCardViewModel6.mutableUiState.k(obj2, DocumentCardUIState.copy$default((DocumentCardUIState) obj2, null, false, false, null, false, null, false, null, false, "", null, null, false, false, false, 0, null, false, null, null, null, null, null, 8385791)));
                return Unit.INSTANCE;
            case 7:
                // Does nothing while showFullScreenLoader is set or when there is no document. The
                // comment and step come from the snapshot taken before the update, so RejectParams
                // carries the values present when the action ran. DocumentCardActions kind 11 is
                // the last argument to reject.execute.
                DocumentCardViewModel documentCardViewModel7 = this.viewModel;
                DocumentCardUIState documentCardUIState2 = (DocumentCardUIState) ((T_2) documentCardViewModel7.uiState.a).getValue();
                if (!((DocumentCardUIState) ((T_2) documentCardViewModel7.uiState.a).getValue()).showFullScreenLoader) {
                    DocumentUIModel document2 = documentCardUIState2.document;
                    if (document2 != null) {
                        do {
                            obj = documentCardViewModel7.mutableUiState.getValue();
                        } while (!documentCardViewModel7.mutableUiState.k(obj, DocumentCardUIState.copy$default((DocumentCardUIState) obj, null, false, true, null, false, null, false, null, false, null, null, null, false, false, false, 0, null, true, null, null, null, null, null, 16515067)));
                        CoroutineScopeHolder scope2 = v_2.j(documentCardViewModel7);
                        String langCode2 = documentCardViewModel7.getCurrentLocaleUseCase.getCurrentLocale().getLangCode();
                        String sendingForRevisionComment = documentCardUIState2.sendingForRevisionComment;
                        int sendingForRevisionStep = documentCardUIState2.sendingForRevisionStep;
                        int documentId = document2.id;
                        RejectParams rejectParams = new RejectParams(sendingForRevisionComment, documentId, sendingForRevisionStep, langCode2);
                        DocumentCardActions documentCardActions = new DocumentCardActions(documentCardViewModel7, 11);
                        documentCardViewModel7.reject.execute(scope2, rejectParams, documentCardActions);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                // Passes null and Boolean.TRUE to m of closeSearchFlag.state.
                this.viewModel.closeSearchFlag.state.m(null, Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.resetUiState();
                return Unit.INSTANCE;
            case 10:
                // Runs only when there is both a document and an errorCode. The code is unboxed
                // into NotifySupportParams with the language and document id, and
                // DocumentCardActions kind 9 is the last argument to notifySupport.execute.
                DocumentCardViewModel documentCardViewModel8 = this.viewModel;
                DocumentCardUIState documentCardUIState3 = (DocumentCardUIState) ((T_2) documentCardViewModel8.uiState.a).getValue();
                DocumentUIModel document3 = documentCardUIState3.document;
                if (document3 != null) {
                    Integer errorCode = documentCardUIState3.errorCode;
                    if (errorCode != null) {
                        CoroutineScopeHolder scope3 = v_2.j(documentCardViewModel8);
                        int intValue = errorCode.intValue();
                        String langCode3 = documentCardViewModel8.getCurrentLocaleUseCase.getCurrentLocale().getLangCode();
                        int documentId2 = document3.id;
                        NotifySupportParams params = new NotifySupportParams(langCode3, documentId2, intValue);
                        DocumentCardActions documentCardActions2 = new DocumentCardActions(documentCardViewModel8, 9);
                        documentCardViewModel8.notifySupport.execute(scope3, params, documentCardActions2);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                // Mask 16777183 clears only bit 5 (32), so the sixth field becomes null.
                DocumentCardViewModel documentCardViewModel9 = this.viewModel;
                do {
                    value = documentCardViewModel9.mutableUiState.getValue();
                } while (!documentCardViewModel9.mutableUiState.k(value, DocumentCardUIState.copy$default((DocumentCardUIState) value, null, false, false, null, false, null, false, null, false, null, null, null, false, false, false, 0, null, false, null, null, null, null, null, 16777183)));
                return Unit.INSTANCE;
            case 12:
                // Mask 16773119 clears only bit 12 (4096), so the thirteenth field becomes false.
                DocumentCardViewModel documentCardViewModel10 = this.viewModel;
                do {
                    obj8 = documentCardViewModel10.mutableUiState.getValue();
                } while (!documentCardViewModel10.mutableUiState.k(obj8, DocumentCardUIState.copy$default((DocumentCardUIState) obj8, null, false, false, null, false, null, false, null, false, null, null, null, false, false, false, 0, null, false, null, null, null, null, null, 16773119)));
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh(true);
                return Unit.INSTANCE;
        }
    }
}
