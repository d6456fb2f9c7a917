/*
 * Holds the arguments of one of three composable calls and replays that call when Compose invokes
 * it with a composer. A constructor fills the shared fields and the case index. invoke switches on
 * that index, casts each field back to the type its target expects, and forwards to
 * CoreUiComponents.checkbox, DocumentListScreenKt.ConsentDialog or
 * RadioButtonUtils.RadioButtonItem before returning Unit. The same field holds different kinds of
 * value in each case, so the index and the stored types must agree, or a cast fails with
 * ClassCastException.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.RadioOption;
import app.radiobutton.RadioButtonUtils;

public final class ComposableDelegate implements Function2 {
    public final boolean enabled;
    public final Object callback;
    public final Object modifier;
    public final int changedFlags;
    // selects which composable the captured values are forwarded to
    public final int caseIndex;

    /**
     * Builds the radio-option case. Index 2 matches neither 0 nor 1, so invoke takes the default
     * branch. Only changedFlagsSecondary is kept, in changedFlags, and that branch passes it as
     * the last argument of RadioButtonItem.
     */
    public ComposableDelegate(boolean enabled, RadioOption option,
                              androidx.compose.ui.o_2 modifier, int changedFlagsPrimary,
                              int changedFlagsSecondary) {
        this.caseIndex = 2;
        this.enabled = enabled;
        this.callback = option;
        this.modifier = modifier;
        this.changedFlags = changedFlagsSecondary;
    }

    /**
     * For index 0, invoke expects callback to be a Function1 and modifier an
     * androidx.compose.ui.l. For index 1 it expects both to be mc.a_2 values.
     */
    public ComposableDelegate(boolean enabled, Zb.b_2 callback,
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
                j_2 currentComposer = (j_2) composer;
                // OR with 1 sets the lowest bit before the value goes through d_2.d0; for example,
                // 4 becomes 5 and 5 stays 5.
                int composerFlags = d_2.d0(this.changedFlags | 1);
                boolean isEditMode = this.enabled;
                Function1 onLongPressAction =
                        (Function1) this.callback;
                androidx.compose.ui.l modifier =
                        (androidx.compose.ui.l) this.modifier;
                CoreUiComponents.checkbox(isEditMode, onLongPressAction, modifier, currentComposer, composerFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                j_2 currentComposer = (j_2) composer;
                int composerFlags = d_2.d0(this.changedFlags | 1);
                boolean isEditMode = this.enabled;
                mc.a_2 onConfirmAction =
                        (mc.a_2) this.callback;
                mc.a_2 onDismissAction =
                        (mc.a_2) this.modifier;
                DocumentListScreenKt.ConsentDialog(isEditMode, onConfirmAction, onDismissAction, currentComposer, composerFlags);
                return Unit.INSTANCE;
            }
            default: {
                j_2 currentComposer = (j_2) composer;
                // Unlike cases 0 and 1, this branch passes d_2.d0(1) as the composer flags and
                // hands changedFlags over unchanged as a separate last argument.
                int composerFlags = d_2.d0(1);
                androidx.compose.ui.o_2 modifier =
                        (androidx.compose.ui.o_2) this.modifier;
                int modifierFlags = this.changedFlags;
                RadioButtonUtils.RadioButtonItem(this.enabled, (RadioOption) this.callback, modifier, currentComposer, composerFlags, modifierFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
