/*
 * Stores a scope, a bottom sheet state and a callback. When invoked, it calls A_2.v on the scope
 * with a CSIBottomSheet block built from the sheet state, then gives the result's j0 a
 * SheetHideCallback that pairs the sheet state with onDismiss.
 */
package com.alveno.portal.feature.csi.ui;

import androidx.compose.material3.i1_2;

import com.alveno.portal.feature.core.uicomponents.sheets.SheetHideCallback;

import kotlinx.coroutines.A_2;

public final class CsiBottomSheetOpenAction implements mc.a_2 {
    public final wc.c_2 sheetState;
    public final i1_2 bottomSheetState;
    public final mc.a_2 onDismiss;

    /**
     * onDismiss is whatever callback the creator supplies; CsiSheetContentLambda passes its
     * onConfirm here.
     */
    public CsiBottomSheetOpenAction(wc.c_2 sheetState,
                                    i1_2 bottomSheetState,
                                    mc.a_2 onDismiss) {
        this.sheetState = sheetState;
        this.bottomSheetState = bottomSheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Launch the sheet coroutine, then hand its job the sheet callback
        A_2.v(this.sheetState, null, null, new CSIBottomSheetKt$CSIBottomSheet$1$1$1$1(this.bottomSheetState, null), 3).j0(new SheetHideCallback(this.bottomSheetState, this.onDismiss, 2));
        return Zb.l.a;
    }
}
