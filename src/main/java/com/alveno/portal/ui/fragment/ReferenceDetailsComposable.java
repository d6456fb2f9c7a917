package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.i_2;
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsScreenKt;
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsUiState;
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsViewModel;
import app.ads.ui.IconButtonsKt;
import core.Unit;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;
import app.globalstate.GlobalEventsViewModel;
import theme.AppThemeKt;

/**
 * Holds the Compose content of a reference details fragment as one lambda class, with variant
 * choosing the layer: 2 wraps in AppTheme, 1 adds the surface, 0 builds the screen, any other
 * value draws the top bar actions.
 */
public final class ReferenceDetailsComposable implements BinaryCallback {
    // Selects which composable body invoke() renders
    public final int variant;
    public final ReferenceDetailsFragment fragment;

    /**
     * The fragment is kept for the whole life of the lambda and is the only key for the cached
     * callbacks below.
     */
    public ReferenceDetailsComposable(final ReferenceDetailsFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        switch (this.variant) {
            case 0: {
                final Composer c = (Composer) composerObject;
                final int _changed = ((Number) changedObject).intValue();
                // Low two bits equal to 2 mean no parameter changed, so when the composer also
                // allows skipping, this group is skipped and O() keeps the previous output.
                if (((_changed & 3) != 2 || !((ComposerImpl) c).B())) {
                    // Both view models come from fragment lazies, so the first composition may
                    // create them.
                    final var sessionVm = (GlobalEventsViewModel) this.fragment.sessionViewModelLazy.getValue();
                    final var vm = (ReferenceDetailsViewModel) this.fragment.referenceDetailsViewModelLazy.getValue();
                    final ComposerImpl composerImpl = (ComposerImpl) c;
                    // Each U(key) call opens a replaceable group and each p(false) call closes it,
                    // so they must stay paired in order or the remembered slots shift.
                    composerImpl.U(1643502023);
                    var p = composerImpl.K();
                    // The empty marker i_2.a means nothing has been remembered yet, so the
                    // semantics lambda is created once and stored with e0.
                    if (p == i_2.a) {
                        p = new FragmentSemanticsLambda(6);
                        composerImpl.e0(p);
                    }
                    final var spe = (OneArgFunction) p;
                    composerImpl.p(false);
                    // The modifier starts from the empty Modifier, and the second argument false
                    // leaves the descendants' semantics unmerged.
                    final var testTagModifier = androidx.compose.ui.semantics.n_2.b(androidx.compose.ui.l.a, false, spe);
                    composerImpl.U(1643479109);
                    // h() reports whether the fragment differs from the value stored in the slot,
                    // so a new fragment replaces the cached callback rather than reusing one bound
                    // to the old instance.
                    final var fragmentChanged = composerImpl.h(this.fragment);
                    var cached = composerImpl.K();
                    Object onBackValue;
                    if (!fragmentChanged && cached != i_2.a) {
                        onBackValue = cached;
                    } else {
                        // The integer passed to the handler selects its action, so the same class
                        // with codes 0 to 2 gives back, download and e-reference ordering.
                        final var created = new ReferenceDetailsHandler(this.fragment, 0);
                        composerImpl.e0(created);
                        onBackValue = created;
                    }
                    final var onBack = (ActionCallback) onBackValue;
                    composerImpl.p(false);
                    composerImpl.U(1643481831);
                    final var fragmentChanged1 = composerImpl.h(this.fragment);
                    var cached1 = composerImpl.K();
                    Object onCloseInProgressPopupValue;
                    if (!fragmentChanged1 && cached1 != i_2.a) {
                        onCloseInProgressPopupValue = cached1;
                    } else {
                        // Codes 0 to 4 of ReferenceDetailsCallback cover closing the in-progress
                        // popup, delete, showing the delete dialog, edit, and sending to HR
                        // review, in the order the screen expects them.
                        final var created1 = new ReferenceDetailsCallback(this.fragment, 0);
                        composerImpl.e0(created1);
                        onCloseInProgressPopupValue = created1;
                    }
                    final var onCloseInProgressPopup = (OneArgFunction) onCloseInProgressPopupValue;
                    composerImpl.p(false);
                    composerImpl.U(1643484448);
                    final var fragmentChanged2 = composerImpl.h(this.fragment);
                    var cached2 = composerImpl.K();
                    Object onDownloadFileValue;
                    if (!fragmentChanged2 && cached2 != i_2.a) {
                        onDownloadFileValue = cached2;
                    } else {
                        final var created2 = new ReferenceDetailsHandler(this.fragment, 1);
                        composerImpl.e0(created2);
                        onDownloadFileValue = created2;
                    }
                    final var onDownloadFile = (ActionCallback) onDownloadFileValue;
                    composerImpl.p(false);
                    composerImpl.U(1643487013);
                    final var fragmentChanged3 = composerImpl.h(this.fragment);
                    var cached3 = composerImpl.K();
                    Object onOrderEReferenceValue;
                    if (!fragmentChanged3 && cached3 != i_2.a) {
                        onOrderEReferenceValue = cached3;
                    } else {
                        final var created3 = new ReferenceDetailsHandler(this.fragment, 2);
                        composerImpl.e0(created3);
                        onOrderEReferenceValue = created3;
                    }
                    final var onOrderEReference = (ActionCallback) onOrderEReferenceValue;
                    composerImpl.p(false);
                    composerImpl.U(1643489240);
                    final var fragmentChanged4 = composerImpl.h(this.fragment);
                    var cached4 = composerImpl.K();
                    Object onDeleteReferenceValue;
                    if (!fragmentChanged4 && cached4 != i_2.a) {
                        onDeleteReferenceValue = cached4;
                    } else {
                        final var created4 = new ReferenceDetailsCallback(this.fragment, 1);
                        composerImpl.e0(created4);
                        onDeleteReferenceValue = created4;
                    }
                    final var onDeleteReference = (OneArgFunction) onDeleteReferenceValue;
                    composerImpl.p(false);
                    composerImpl.U(1643491097);
                    final var fragmentChanged5 = composerImpl.h(this.fragment);
                    var cached5 = composerImpl.K();
                    Object onShowDeleteDialogValue;
                    if (!fragmentChanged5 && cached5 != i_2.a) {
                        onShowDeleteDialogValue = cached5;
                    } else {
                        final var created5 = new ReferenceDetailsCallback(this.fragment, 2);
                        composerImpl.e0(created5);
                        onShowDeleteDialogValue = created5;
                    }
                    final var onShowDeleteDialog = (OneArgFunction) onShowDeleteDialogValue;
                    composerImpl.p(false);
                    composerImpl.U(1643493084);
                    final var fragmentChanged6 = composerImpl.h(this.fragment);
                    var cached6 = composerImpl.K();
                    Object onEditReferenceValue;
                    if (!fragmentChanged6 && cached6 != i_2.a) {
                        onEditReferenceValue = cached6;
                    } else {
                        final var created6 = new ReferenceDetailsCallback(this.fragment, 3);
                        composerImpl.e0(created6);
                        onEditReferenceValue = created6;
                    }
                    final var onEditReference = (OneArgFunction) onEditReferenceValue;
                    composerImpl.p(false);
                    composerImpl.U(1643495164);
                    final var fragmentChanged7 = composerImpl.h(this.fragment);
                    var cached7 = composerImpl.K();
                    Object onSendToHrReviewValue;
                    if (!fragmentChanged7 && cached7 != i_2.a) {
                        onSendToHrReviewValue = cached7;
                    } else {
                        final var created7 = new ReferenceDetailsCallback(this.fragment, 4);
                        composerImpl.e0(created7);
                        onSendToHrReviewValue = created7;
                    }
                    final OneArgFunction onSendToHrReview = (OneArgFunction) onSendToHrReviewValue;
                    composerImpl.p(false);
                    // The argument order must match the screen's parameter list, because all the
                    // callbacks share only two types and a swap would still compile.
                    ReferenceDetailsScreenKt.ReferenceDetailsScreen(
                            onBack,
                            onCloseInProgressPopup,
                            onDownloadFile,
                            onOrderEReference,
                            onDeleteReference,
                            onShowDeleteDialog,
                            onEditReference,
                            onSendToHrReview,
                            sessionVm,
                            testTagModifier,
                            vm,
                            composerImpl,
                            134217728
                    );
                } else {
                    ((ComposerImpl) c).O();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                final Composer c = (Composer) composerObject;
                ComposerImpl impl;
                if ((((Number) changedObject).intValue() & 3) == 2 && (impl = (ComposerImpl) c).B()) {
                    impl.O();
                } else {
                    // Fills the available space and paints the theme surface colour n read from
                    // the Material composition local.
                    final FillElement fillElement = androidx.compose.foundation.layout.i0_2.c;
                    final androidx.compose.runtime.O0 compositionLocal = androidx.compose.material3.A_2.a;
                    p1_2.a(fillElement, null,
                            ((androidx.compose.material3.y) ((ComposerImpl) c).k(compositionLocal)).n, 0L,
                            0.0F, 0.0F, null,
                            androidx.compose.runtime.internal.b_2.c(-576944418,
                                    new ReferenceDetailsComposable(this.fragment, 0), c),
                            c, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer c = (Composer) composerObject;
                ComposerImpl impl;
                if ((((Number) changedObject).intValue() & 3) == 2 && (impl = (ComposerImpl) c).B()) {
                    impl.O();
                } else {
                    // The two false flags are passed as they stand, and 384 marks the content
                    // lambda as stable for the theme.
                    AppThemeKt.AppTheme(false, false,
                            androidx.compose.runtime.internal.b_2.c(773918915,
                                    new ReferenceDetailsComposable(this.fragment, 1), c),
                            c, 384);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer c = (Composer) composerObject;
                ComposerImpl impl;
                if ((((Number) changedObject).intValue() & 3) == 2 && (impl = (ComposerImpl) c).B()) {
                    impl.O();
                } else {
                    final ReferenceDetailsFragment fragment = this.fragment;
                    // Collects uiState with awareness of the lifecycle, so each recomposition
                    // reads the latest value.
                    final androidx.compose.runtime.N0_2 state = androidx.lifecycle.compose.a_2.e(
                            ((ReferenceDetailsViewModel) fragment.referenceDetailsViewModelLazy.getValue()).uiState, c);
                    final ComposerImpl composerImpl = (ComposerImpl) c;
                    // The outer group is always closed by the p(false) after the if, whether or
                    // not the delete button is shown, which keeps the slot table balanced.
                    composerImpl.U(1654627823);
                    final boolean showDelete = ((ReferenceDetailsUiState) state.getValue()).showDeleteButton;
                    // Each button sits in its own group, so showing or hiding one does not disturb
                    // the cached handler of the other.
                    if (showDelete) {
                        composerImpl.U(1654630342);
                        final boolean fragmentChanged = composerImpl.h(fragment);
                        Object cached = composerImpl.K();
                        if (fragmentChanged || cached == i_2.a) {
                            // Codes 3 and 4 of ReferenceDetailsHandler are used only by these top
                            // bar buttons.
                            cached = new ReferenceDetailsHandler(fragment, 3);
                            composerImpl.e0(cached);
                        }
                        final ActionCallback onDeleteClick = (ActionCallback) cached;
                        composerImpl.p(false);
                        IconButtonsKt.DeleteIconButton(onDeleteClick, null, 0.0F, composerImpl, 0);
                    }
                    composerImpl.p(false);
                    if (((ReferenceDetailsUiState) state.getValue()).showEditButton) {
                        composerImpl.U(1654635684);
                        final boolean fragmentChanged = composerImpl.h(fragment);
                        Object cached = composerImpl.K();
                        if (fragmentChanged || cached == i_2.a) {
                            cached = new ReferenceDetailsHandler(fragment, 4);
                            composerImpl.e0(cached);
                        }
                        final ActionCallback onEditClick = (ActionCallback) cached;
                        composerImpl.p(false);
                        IconButtonsKt.EditIconButton(onEditClick, null, 0.0F, composerImpl, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
