/*
 * Holds every argument of one DocumentCardTabInformation call, forty-seven values plus a flags
 * word, and replays them in the same order when invoked with a Composer, returning the shared unit
 * value. The parameter order matches the call built in the kind 0 branch of
 * DocumentCardScreenLambda, so each field's position, not its name, decides which parameter it
 * fills. The second invoke argument is not read.
 */
package com.alveno.portal.feature.uss.ui.documentcard;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import com.alveno.portal.feature.core.model.DocumentSigningMethod;
import com.alveno.portal.feature.uss.ui.DocumentErrorContext;
import common.UnitValue;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;
import functions.TernaryCallback;
import app.globalstate.GlobalEventsViewModel;
import app.liveevent.DocumentUIModel;

public final class DocumentCardTabInformationCall
implements BinaryCallback {
    /**
     * First position; DocumentCardScreenLambda fills the same position with state.document.
     */
    public final DocumentUIModel document;
    public final DocumentSigningMethod accept;
    /**
     * Third position, which DocumentCardScreenLambda fills from state.showPullToRefreshLoader.
     */
    public final boolean canSign;
    /**
     * collapsed, isProgress and mode sit in the fourth, sixth and tenth positions, which
     * DocumentCardScreenLambda fills with DocumentCardActions indices 1, 2 and 3.
     */
    public final OneArgFunction collapsed;
    public final ActionCallback card;
    /**
     * card and details are the fifth and seventh values, the ActionCallbacks that
     * DocumentCardScreenLambda builds from DocumentCardAction indices 1 and 2.
     */
    public final OneArgFunction isProgress;
    public final ActionCallback details;
    public final boolean isFavorite;
    public final ActionCallback selectionAction;
    public final OneArgFunction mode;
    public final boolean homepageList;
    /**
     * Twelfth position, which DocumentCardScreenLambda fills from
     * signingOrApprovalInitializationText.
     */
    public final String code;
    public final String decline;
    /**
     * Fourteenth position, filled from state.exceptionContext in DocumentCardScreenLambda.
     */
    public final DocumentErrorContext param;
    /**
     * A boxed Integer forwarded without unboxing, so a null passed in reaches
     * DocumentCardTabInformation as null; DocumentCardScreenLambda fills this fifteenth position
     * from state.errorCode.
     */
    public final Integer pageNumber;
    public final String origin;
    public final ActionCallback position;
    public final ActionCallback taxDestinationStart;
    public final ActionCallback changingDigitalBank;
    public final OneArgFunction descriptionPlaceholder;
    public final boolean lightItemColor;
    public final OneArgFunction titleTrailingIcon;
    /**
     * The only plain int among the forty-seven values, in the twenty-third position, which
     * DocumentCardScreenLambda fills from sendingForRevisionStep.
     */
    public final int medium;
    public final OneArgFunction onLoading;
    public final String content;
    public final OneArgFunction view;
    public final boolean isSign;
    public final ActionCallback clickable;
    public final boolean isToast;
    public final ActionCallback toastAction;
    /**
     * Boxed like pageNumber and forwarded as it is; this is the thirty-first position, filled from
     * state.exceptionCode in DocumentCardScreenLambda.
     */
    public final Integer exceptionCode;
    public final ActionCallback taxCardNumber;
    public final String placeholder;
    public final ActionCallback transferDate;
    /**
     * Thirty-fifth position, filled from state.openFileUri in DocumentCardScreenLambda; it is
     * stored and passed on without being read.
     */
    public final Uri data;
    public final ActionCallback moreLoading;
    public final boolean isSignature;
    public final ActionCallback signatureAction;
    public final boolean defaultToRightSidePreview;
    public final ActionCallback previewAction;
    public final boolean taxInfoVerifyCardError;
    /**
     * Positions forty-two to forty-seven hold onBack, three ActionCallbacks, a TernaryCallback and
     * the GlobalEventsViewModel, the same types that DocumentCardScreenLambda passes from its own
     * fields.
     */
    public final TernaryCallback onBack;
    public final ActionCallback descriptionEdgeInset;
    public final ActionCallback listViewServicesHandwritingBlock;
    public final ActionCallback taxCertificatePreviewPlaceholder;
    public final TernaryCallback showHint;
    public final GlobalEventsViewModel errorMessage;
    /**
     * The only private field, and the only value that invoke does not forward exactly as stored.
     */
    private final int flags;

    /**
     * Stores each reference as given, with no checks, so nulls and shared callback instances are
     * kept exactly as they arrive.
     */
    public DocumentCardTabInformationCall(DocumentUIModel documentUIModel, DocumentSigningMethod documentSigningMethod, boolean bl, OneArgFunction oneArgFunction, ActionCallback actionCallback, OneArgFunction oneArgFunction2, ActionCallback actionCallback2, boolean bl2, ActionCallback actionCallback3, OneArgFunction oneArgFunction3, boolean bl3, String string2, String string3, DocumentErrorContext documentErrorContext, Integer n, String string4, ActionCallback actionCallback4, ActionCallback actionCallback5, ActionCallback actionCallback6, OneArgFunction oneArgFunction4, boolean bl4, OneArgFunction oneArgFunction5, int n2, OneArgFunction oneArgFunction6, String string5, OneArgFunction oneArgFunction7, boolean bl5, ActionCallback actionCallback7, boolean bl6, ActionCallback actionCallback8, Integer n3, ActionCallback actionCallback9, String string6, ActionCallback actionCallback10, Uri uRI, ActionCallback actionCallback11, boolean bl7, ActionCallback actionCallback12, boolean bl8, ActionCallback actionCallback13, boolean bl9, TernaryCallback ternaryCallback, ActionCallback actionCallback14, ActionCallback actionCallback15, ActionCallback actionCallback16, TernaryCallback ternaryCallback2, GlobalEventsViewModel globalEventsViewModel, int n4) {
        this.document = documentUIModel;
        this.accept = documentSigningMethod;
        this.canSign = bl;
        this.collapsed = oneArgFunction;
        this.card = actionCallback;
        this.isProgress = oneArgFunction2;
        this.details = actionCallback2;
        this.isFavorite = bl2;
        this.selectionAction = actionCallback3;
        this.mode = oneArgFunction3;
        this.homepageList = bl3;
        this.code = string2;
        this.decline = string3;
        this.param = documentErrorContext;
        this.pageNumber = n;
        this.origin = string4;
        this.position = actionCallback4;
        this.taxDestinationStart = actionCallback5;
        this.changingDigitalBank = actionCallback6;
        this.descriptionPlaceholder = oneArgFunction4;
        this.lightItemColor = bl4;
        this.titleTrailingIcon = oneArgFunction5;
        this.medium = n2;
        this.onLoading = oneArgFunction6;
        this.content = string5;
        this.view = oneArgFunction7;
        this.isSign = bl5;
        this.clickable = actionCallback7;
        this.isToast = bl6;
        this.toastAction = actionCallback8;
        this.exceptionCode = n3;
        this.taxCardNumber = actionCallback9;
        this.placeholder = string6;
        this.transferDate = actionCallback10;
        this.data = uRI;
        this.moreLoading = actionCallback11;
        this.isSignature = bl7;
        this.signatureAction = actionCallback12;
        this.defaultToRightSidePreview = bl8;
        this.previewAction = actionCallback13;
        this.taxInfoVerifyCardError = bl9;
        this.onBack = ternaryCallback;
        this.descriptionEdgeInset = actionCallback14;
        this.listViewServicesHandwritingBlock = actionCallback15;
        this.taxCertificatePreviewPlaceholder = actionCallback16;
        this.showHint = ternaryCallback2;
        this.errorMessage = globalEventsViewModel;
        this.flags = n4;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The original caller's flags word, with the low bit set, is passed through d0 so the
        // restarted call runs instead of skipping.
        int n = this.flags | 1;
        // The first invoke argument must be a Composer; it is passed straight through as the
        // forty-eighth argument.
        Composer composer = (Composer)object;
        int n2 = d_2.d0(n);
        String code = this.code;
        String content = this.content;
        TernaryCallback showHint = this.showHint;
        GlobalEventsViewModel globalEventsViewModel = this.errorMessage;
        // The order here must match the constructor's parameter order exactly. Swapping two fields
        // of the same type, such as two ActionCallbacks, would still compile but would feed the
        // wrong parameter.
        DocumentCardComponents.DocumentCardTabInformation(this.document, this.accept, this.canSign, this.collapsed, this.card, this.isProgress, this.details, this.isFavorite, this.selectionAction, this.mode, this.homepageList, code, this.decline, this.param, this.pageNumber, this.origin, this.position, this.taxDestinationStart, this.changingDigitalBank, this.descriptionPlaceholder, this.lightItemColor, this.titleTrailingIcon, this.medium, this.onLoading, content, this.view, this.isSign, this.clickable, this.isToast, this.toastAction, this.exceptionCode, this.taxCardNumber, this.placeholder, this.transferDate, this.data, this.moreLoading, this.isSignature, this.signatureAction, this.defaultToRightSidePreview, this.previewAction, this.taxInfoVerifyCardError, this.onBack, this.descriptionEdgeInset, this.listViewServicesHandwritingBlock, this.taxCertificatePreviewPlaceholder, showHint, globalEventsViewModel, composer, n2);
        return UnitValue.INSTANCE;
    }
}
