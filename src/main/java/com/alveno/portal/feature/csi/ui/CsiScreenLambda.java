package com.alveno.portal.feature.csi.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.core.model.MarkUIModel;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

/**
 * Replays SheetContent with the captured arguments; changed is accepted but unused, and the flags
 * are always rebuilt from 1.
 */
public final class CsiScreenLambda implements Function2 {
    public final MarkUIModel mark;
    public final List options;
    public final Function1 onChange;
    public final Integer selectedIndex;
    public final List labels;
    public final List errors;
    public final Function1 onItemClick;
    public final String title;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onDismiss;
    public final Integer count;
    public final Function0 onCancel;
    public final Modifier.Companion modifier;
    public final ValidationResult fieldState2;
    public final Function0 onConfirm;

    /**
     * Parameter order differs from field order: fieldState comes before onValueChange and
     * onConfirm before count, so callers must follow the parameter list, not the fields.
     */
    public CsiScreenLambda(MarkUIModel mark,
                           List options,
                           Function1 onChange,
                           Integer selectedIndex,
                           List labels,
                           List errors,
                           Function1 onItemClick,
                           String title,
                           ValidationResult fieldState,
                           Function1 onValueChange,
                           boolean enabled,
                           boolean readOnly,
                           Function0 onDismiss,
                           Function0 onConfirm,
                           Integer count,
                           Function0 onCancel,
                           Modifier.Companion modifier,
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
        // Only the force-recompose bit is set here, so no argument is treated as unchanged or
        // static.
        int changedFlags = ComposerKt.d0(1);
        CSISheetContentKt.SheetContent(this.mark, this.options, this.onChange, this.selectedIndex, this.labels, this.errors, this.onItemClick, this.title, this.fieldState2, this.onValueChange, this.enabled, this.readOnly, this.onDismiss, this.onConfirm, this.count, this.onCancel, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
