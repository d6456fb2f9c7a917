/*
 * Captures the arguments of CSISheetContentKt.SheetBody and replays them when invoked with a
 * Composer, returning Zb.l.a. It carries the same data as CsiScreenLambda except count and
 * onCancel. It also takes modifier as an o_2 instead of an l. CsiSheetContentLambda calls the same
 * SheetBody directly, passing a generated confirm action instead.
 */
package com.alveno.portal.feature.csi.ui;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import com.alveno.portal.feature.core.model.MarkUIModel;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import java.util.List;

public final class CsiScreenSheetLambda implements mc.e_2 {
    public final MarkUIModel mark;
    public final List items;
    public final mc.c_2 onChange;
    public final Integer selectedIndex;
    public final List labels;
    public final List errors;
    public final mc.c_2 onItemClick;
    public final String title;
    public final mc.c_2 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final mc.a_2 onDismiss;
    public final mc.a_2 onConfirm;
    public final o_2 modifier;
    public final ValidationResult fieldState;

    /**
     * onDismiss and onConfirm share the type mc.a_2, and onChange, onItemClick and onValueChange
     * share mc.c_2. The compiler will not catch two of them passed in swapped positions, so keep
     * this order aligned with SheetBody's parameters.
     */
    public CsiScreenSheetLambda(MarkUIModel mark,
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
                                mc.a_2 onConfirm,
                                o_2 modifier,
                                int changed) {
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
        this.onConfirm = onConfirm;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Each call passes flags derived from the constant 1. The second invoke argument is
        // converted to int, but its value is discarded.
        int changedFlags = androidx.compose.runtime.d_2.d0(1);
        CSISheetContentKt.SheetBody(this.mark, this.items, this.onChange, this.selectedIndex, this.labels, this.errors, this.onItemClick, this.title, this.fieldState, this.onValueChange, this.enabled, this.readOnly, this.onDismiss, this.onConfirm, this.modifier, composer, changedFlags);
        return l.a;
    }
}
