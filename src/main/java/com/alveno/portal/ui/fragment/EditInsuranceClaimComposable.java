package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.i_2;
import com.alveno.portal.feature.insurance.ui.claimedit.EditClaimScreenKt;
import com.alveno.portal.feature.insurance.ui.claimedit.EditClaimViewModel;
import core.Unit;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;
import app.globalstate.GlobalEventsViewModel;
import theme.AppThemeKt;

/**
 * Same layered layout as the reference details lambda: 2 applies the theme, 1 adds the surface, 0
 * builds the edit claim screen, and any other variant draws the top bar.
 */
public final class EditInsuranceClaimComposable implements BinaryCallback {
    // Selects which composable body invoke() renders
    public final int variant;
    public final EditInsuranceClaimFragment fragment;

    public EditInsuranceClaimComposable(final EditInsuranceClaimFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        switch (this.variant) {
            case 0: {
                final Composer c = (Composer) composerObject;
                final int _changed = ((Number) changedObject).intValue();
                // Skips only when no parameter changed and the composer allows skipping; otherwise
                // the whole screen is rebuilt.
                if (((_changed & 3) == 2 && ((ComposerImpl) c).B())) {
                    ((ComposerImpl) c).O();
                } else {
                    final ComposerImpl composerImpl = (ComposerImpl) c;
                    composerImpl.U(1888767760);
                    // Each callback is remembered with the fragment as its key, so a new fragment
                    // instance gets fresh callbacks and not ones bound to the old one.
                    final var fragmentChanged = composerImpl.h(this.fragment);
                    var cached = composerImpl.K();
                    Object onNavigateBackValue;
                    if (!fragmentChanged && cached != i_2.a) {
                        onNavigateBackValue = cached;
                    } else {
                        // Codes 0 and 1 of EditInsuranceClaimFragmentAction mean back and upload,
                        // and codes 0 and 1 of EditInsuranceClaimCallback mean select and delete
                        // file.
                        final var created = new EditInsuranceClaimFragmentAction(this.fragment, 0);
                        composerImpl.e0(created);
                        onNavigateBackValue = created;
                    }
                    final var onNavigateBack = (ActionCallback) onNavigateBackValue;
                    composerImpl.p(false);
                    composerImpl.U(1888770317);
                    final var fragmentChanged1 = composerImpl.h(this.fragment);
                    var cached1 = composerImpl.K();
                    Object onSelectFileValue;
                    if (!fragmentChanged1 && cached1 != i_2.a) {
                        onSelectFileValue = cached1;
                    } else {
                        final var created1 = new EditInsuranceClaimCallback(this.fragment, 0);
                        composerImpl.e0(created1);
                        onSelectFileValue = created1;
                    }
                    final var onSelectFile = (OneArgFunction) onSelectFileValue;
                    composerImpl.p(false);
                    composerImpl.U(1888772830);
                    final var fragmentChanged2 = composerImpl.h(this.fragment);
                    var cached2 = composerImpl.K();
                    Object onUploadFileValue;
                    if (!fragmentChanged2 && cached2 != i_2.a) {
                        onUploadFileValue = cached2;
                    } else {
                        final var created2 = new EditInsuranceClaimFragmentAction(this.fragment, 1);
                        composerImpl.e0(created2);
                        onUploadFileValue = created2;
                    }
                    final var onUploadFile = (ActionCallback) onUploadFileValue;
                    composerImpl.p(false);
                    composerImpl.U(1888775491);
                    final var fragmentChanged3 = composerImpl.h(this.fragment);
                    var cached3 = composerImpl.K();
                    Object onDeleteFileValue;
                    if (!fragmentChanged3 && cached3 != i_2.a) {
                        onDeleteFileValue = cached3;
                    } else {
                        final var created3 = new EditInsuranceClaimCallback(this.fragment, 1);
                        composerImpl.e0(created3);
                        onDeleteFileValue = created3;
                    }
                    final var onDeleteFile = (OneArgFunction) onDeleteFileValue;
                    composerImpl.p(false);
                    // The null modifier slot falls back to the screen's default, and 2129920 is
                    // the changed mask for these arguments.
                    EditClaimScreenKt.EditClaimScreen(
                            onNavigateBack,
                            onSelectFile,
                            onUploadFile,
                            onDeleteFile,
                            (GlobalEventsViewModel) this.fragment.sessionViewModelLazy.getValue(),
                            null,
                            (EditClaimViewModel) this.fragment.claimEditViewModelLazy.getValue(),
                            composerImpl,
                            2129920
                    );
                }

                return Unit.INSTANCE;
            }
            case 1: {
                final Composer c = (Composer) composerObject;
                ComposerImpl impl;
                if ((((Number) changedObject).intValue() & 3) == 2 && (impl = (ComposerImpl) c).B()) {
                    impl.O();
                } else {
                    final FillElement fillElement = androidx.compose.foundation.layout.i0_2.c;
                    final androidx.compose.runtime.O0 compositionLocal = androidx.compose.material3.A_2.a;
                    // Same surface setup as in the reference details lambda, with its own group
                    // key for the nested variant 0.
                    p1_2.a(fillElement, null,
                            ((androidx.compose.material3.y) ((ComposerImpl) c).k(compositionLocal)).n, 0L,
                            0.0F, 0.0F, null,
                            androidx.compose.runtime.internal.b_2.c(974457652,
                                    new EditInsuranceClaimComposable(this.fragment, 0), c),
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
                    AppThemeKt.AppTheme(false, false,
                            androidx.compose.runtime.internal.b_2.c(1070078617,
                                    new EditInsuranceClaimComposable(this.fragment, 1), c),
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
                    // Passes the same claimEditViewModelLazy instance the screen gets, so the top
                    // bar and body share one view model.
                    EditClaimScreenKt.EditClaimTopBar(
                            (EditClaimViewModel) this.fragment.claimEditViewModelLazy.getValue(), c, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
