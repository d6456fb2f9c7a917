/*
 * A no-argument action that builds a sheet task from sheetState and hands it, with scope, to
 * A_2.v. It then passes a new SheetHideCallback over the same sheet state and onHidden to j0 on
 * what A_2.v returns. Variant 0 uses the BottomSheetWithComment task; variant 1 and any other
 * value use the SuccessEvaluationBottomSheet task.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.material3.SheetState;

import async.CoroutineScopeRef;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.A_2;

public final class SheetShowAction implements Function0 {
    public final int variant;
    public final CoroutineScopeRef scope;
    public final SheetState sheetState;
    public final Function0 onHidden;

    public SheetShowAction(CoroutineScopeRef scope, SheetState sheetState, Function0 onHidden, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onHidden = onHidden;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BottomSheetWithCommentKt$BottomSheetWithComment$1$1$1$1 sheetTask = new BottomSheetWithCommentKt$BottomSheetWithComment$1$1$1$1(this.sheetState, null);
                // The callback variant mirrors this branch, 0 here and 1 below, and both callback
                // variants run the same visibility check.
                A_2.v(this.scope, null, null, sheetTask, 3).j0(new SheetHideCallback(this.sheetState, this.onHidden, 0));
                return Unit.INSTANCE;
            default:
                SuccessEvaluationBottomSheetKt$SuccessEvaluationBottomSheet$1$1$1$1 successSheetTask = new SuccessEvaluationBottomSheetKt$SuccessEvaluationBottomSheet$1$1$1$1(this.sheetState, null);
                A_2.v(this.scope, null, null, successSheetTask, 3).j0(new SheetHideCallback(this.sheetState, this.onHidden, 1));
                return Unit.INSTANCE;
        }
    }
}
