package com.alveno.portal.feature.csi.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.core.model.MarkUIModel;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

/**
 * Replays SheetBody with captured arguments; like the screen wrapper, the changed argument is
 * dropped and flags always start from 1.
 */
public final class CsiScreenSheetLambda implements Function2 {
    public final MarkUIModel mark;
    public final List items;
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
    public final Function0 onConfirm;
    public final Modifier modifier;
    public final ValidationResult fieldState;

    public CsiScreenSheetLambda(MarkUIModel mark,
                                List items,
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
                                Modifier modifier,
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
        // Passing only bit 0 makes SheetBody compare every argument again instead of trusting
        // earlier stability bits.
        int changedFlags = ComposerKt.d0(1);
        CSISheetContentKt.SheetBody(this.mark, this.items, this.onChange, this.selectedIndex, this.labels, this.errors, this.onItemClick, this.title, this.fieldState, this.onValueChange, this.enabled, this.readOnly, this.onDismiss, this.onConfirm, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
