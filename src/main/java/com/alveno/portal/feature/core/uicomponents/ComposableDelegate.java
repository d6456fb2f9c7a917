package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.Composer;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.RadioOption;
import app.radiobutton.RadioButtonUtils;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda shared by three composables. The callback and modifier fields change type
 * depending on the case.
 */
public final class ComposableDelegate implements Function2 {
    public final boolean enabled;
    public final Object callback;
    public final Object modifier;
    public final int changedFlags;
    // selects which composable the captured values are forwarded to
    public final int caseIndex;

    /**
     * The primary change mask is discarded. Only the secondary mask is kept, and it is passed to
     * the radio item as its second flag argument.
     */
    public ComposableDelegate(boolean enabled, RadioOption option,
                              Modifier modifier, int changedFlagsPrimary,
                              int changedFlagsSecondary) {
        this.caseIndex = 2;
        this.enabled = enabled;
        this.callback = option;
        this.modifier = modifier;
        this.changedFlags = changedFlagsSecondary;
    }

    public ComposableDelegate(boolean enabled, Function callback,
                              Object modifier, int changedFlags,
                              int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                int composerFlags = d_2.d0(this.changedFlags | 1);
                boolean isEditMode = this.enabled;
                Function1 onLongPressAction =
                        (Function1) this.callback;
                Modifier.Companion modifier =
                        (Modifier.Companion) this.modifier;
                CoreUiComponents.checkbox(isEditMode, onLongPressAction, modifier, currentComposer, composerFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                int composerFlags = d_2.d0(this.changedFlags | 1);
                boolean isEditMode = this.enabled;
                Function0 onConfirmAction =
                        (Function0) this.callback;
                Function0 onDismissAction =
                        (Function0) this.modifier;
                DocumentListScreenKt.ConsentDialog(isEditMode, onConfirmAction, onDismissAction, currentComposer, composerFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                // Only the forced bit is set, because the primary mask for this case is not
                // stored.
                int composerFlags = d_2.d0(1);
                Modifier modifier =
                        (Modifier) this.modifier;
                int modifierFlags = this.changedFlags;
                RadioButtonUtils.RadioButtonItem(this.enabled, (RadioOption) this.callback, modifier, currentComposer, composerFlags, modifierFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
