/*
 * Captures every argument of CSISheetContentKt.SheetContent. When invoked with a Composer, it
 * calls SheetContent once with those values and returns Zb.l.a. All values sit in final fields, so
 * each invocation redraws with the same mark, lists, callbacks, flags and modifier.
 */
package com.alveno.portal.feature.csi.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.l;

import com.alveno.portal.feature.core.model.MarkUIModel;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import java.util.List;

public final class CsiScreenLambda implements mc.e_2 {
    public final MarkUIModel mark;
    public final List options;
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
    public final Integer count;
    public final mc.a_2 onCancel;
    public final l modifier;
    /**
     * Holds the constructor's fieldState argument. It is declared near the end of the fields but
     * is passed ninth to SheetContent, right after title.
     */
    public final ValidationResult fieldState2;
    public final mc.a_2 onConfirm;

    /**
     * Parameter order follows SheetContent, so onConfirm comes before count and onCancel, and
     * fieldState sits between title and onValueChange. onDismiss, onConfirm and onCancel share the
     * type mc.a_2, and onChange, onItemClick and onValueChange share mc.c_2. Two of them passed in
     * swapped positions would still compile but would wire the wrong handler.
     */
    public CsiScreenLambda(MarkUIModel mark,
                           List options,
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
                           Integer count,
                           mc.a_2 onCancel,
                           l modifier,
                           int changed) {
        this.mark = mark;
        this.options = options;
        this.onChange = onChange;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
        this.errors = errors;
        this.onItemClick = onItemClick;
        this.title = title;
        this.fieldState2 = fieldState;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.count = count;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The flags come from d0 applied to the constant 1 rather than from the second invoke
        // argument. That argument is converted to int and then dropped, so every call passes the
        // same flags.
        int changedFlags = androidx.compose.runtime.d_2.d0(1);
        CSISheetContentKt.SheetContent(this.mark, this.options, this.onChange, this.selectedIndex, this.labels, this.errors, this.onItemClick, this.title, this.fieldState2, this.onValueChange, this.enabled, this.readOnly, this.onDismiss, this.onConfirm, this.count, this.onCancel, this.modifier, composer, changedFlags);
        return Zb.l.a;
    }
}
