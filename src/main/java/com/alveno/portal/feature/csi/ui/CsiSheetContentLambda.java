/*
 * Draws SheetBody for the CSI sheet with a confirm action that opens the bottom sheet. Each
 * invocation may return early without drawing. Otherwise it reuses or creates a
 * CsiBottomSheetOpenAction keyed on sheetState, bottomSheetState and onConfirm, and passes it in
 * SheetBody's confirm slot with a null modifier and flags 0. The stored onConfirm never reaches
 * SheetBody itself; it is handed to the SheetHideCallback that the open action registers.
 */
package com.alveno.portal.feature.csi.ui;

import Zb.l;

import androidx.compose.material3.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.i_2;

import com.alveno.portal.feature.core.model.MarkUIModel;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import java.util.List;

public final class CsiSheetContentLambda implements mc.e_2 {
    public final ValidationResult fieldState;
    public final MarkUIModel mark;
    public final List items;
    public final mc.c_2 onChange;
    public final Integer selectedIndex;
    public final List labels;
    public final List errors;
    public final mc.c_2 onValueChange;
    public final mc.c_2 onItemClick;
    public final String title;
    public final boolean enabled;
    public final boolean readOnly;
    public final mc.a_2 onDismiss;
    public final wc.c_2 sheetState;
    public final i1_2 bottomSheetState;
    public final mc.a_2 onConfirm;

    public CsiSheetContentLambda(MarkUIModel mark,
                                 List items,
                                 mc.c_2 onChange,
                                 Integer selectedIndex,
                                 List labels,
                                 List errors,
                                 mc.c_2 onItemClick,
                                 String title,
                                 ValidationResult fieldState,
                                 mc.c_2 onValueChange,
                                 boolean enabled,
                                 boolean readOnly,
                                 mc.a_2 onDismiss,
                                 wc.c_2 sheetState,
                                 i1_2 bottomSheetState,
                                 mc.a_2 onConfirm) {
        this.mark = mark;
        this.items = items;
        this.onChange = onChange;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
        this.errors = errors;
        this.onItemClick = onItemClick;
        this.title = title;
        this.fieldState = fieldState;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.bottomSheetState = bottomSheetState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = ((Number)object2).intValue();
        // When the low two bits of changed equal 2 and B() on the ComposerImpl returns true, the
        // method calls O() and returns without drawing. Any other bit pattern, such as 0 or 3,
        // always reaches the drawing code, and so does pattern 2 when B() is false.
        if ((changed & 3) == 2) {
            ComposerImpl skippingComposer = (ComposerImpl)composer;
            if (skippingComposer.B()) {
                skippingComposer.O();
                return l.a;
            }
        }
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.U(-591755924);
        wc.c_2 scope = this.sheetState;
        // invalid is built with the non-short-circuit | operator, so the h and f calls run on
        // every pass for all three inputs. Rewriting this with || would skip the later calls
        // whenever an earlier one returns true.
        boolean invalid = composerImpl.h(scope) | composerImpl.f(this.bottomSheetState);
        i1_2 sheet = this.bottomSheetState;
        mc.a_2 confirm = this.onConfirm;
        invalid = invalid | composerImpl.f(confirm);
        Object remembered = composerImpl.K();
        // Recreate the remembered open action only when its inputs change
        if (invalid || remembered == i_2.a) {
            remembered = new CsiBottomSheetOpenAction(scope, sheet, confirm);
            composerImpl.e0(remembered);
        }
        mc.a_2 openAction = (mc.a_2)remembered;
        composerImpl.p(false);
        MarkUIModel mark = this.mark;
        mc.a_2 dismiss = this.onDismiss;
        // openAction fills the onConfirm slot, while the modifier is null and the flags are 0.
        // CsiScreenSheetLambda instead forwards its own modifier and flags.
        CSISheetContentKt.SheetBody(mark, this.items, this.onChange, this.selectedIndex, this.labels, this.errors, this.onItemClick, this.title, this.fieldState, this.onValueChange, this.enabled, this.readOnly, dismiss, openAction, null, composerImpl, 0);
        return l.a;
    }
}
