package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import com.alveno.portal.R;
import app.ui.actionbuttons.ActionButtons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Composable slot for the dialog's confirm button; kind 0 serves the month-year dialog, other
 * kinds the year dialog.
 */
public final class TextFieldDialogContent implements Function2 {
    public final int kind;
    public final MutableState state;
    public final Function1 onValueChange;
    public final Function1 onSelected;

    public TextFieldDialogContent(
            int i,
            MutableState state,
            Function1 onValueChange,
            Function1 onSelected) {
        this.kind = i;
        this.onValueChange = onValueChange;
        this.onSelected = onSelected;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 mean no parameter changed; if the composer can skip, the
                // whole body is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1120944921);
                    // Both callbacks are checked with a non-short-circuit OR, so a change in
                    // either rebuilds the remembered action.
                    boolean zF = composerImpl.changed(onValueChange) | composerImpl.changed(onSelected);
                    Object objK = composerImpl.rememberedValue();
                    if (zF || objK == androidx.compose.runtime.i_2.a) {
                        // The constructor takes onValueChange then onSelected, so the callbacks
                        // are passed crossed here on purpose to match that order.
                        objK = new SelectionResetAction(
                                0,
                                state,
                                onSelected,
                                onValueChange);
                        // Stores the new action in the slot table so later recompositions reuse it
                        // until a callback changes.
                        composerImpl.updateRememberedValue(objK);
                    }
                    Function0 action = (Function0) objK;
                    // Closes the group opened by U above; the start and end calls must stay
                    // paired.
                    composerImpl.endReplaceGroup();
                    ActionButtons.ResourceButton(R.string.field_confirm_button, action, androidx.compose.ui.l.a, false, false, null, 0L, composerImpl, 384, 120);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceGroup(-1569242822);
                    boolean zF2 = composerImpl2.changed(onValueChange) | composerImpl2.changed(onSelected);
                    Object objK2 = composerImpl2.rememberedValue();
                    if (zF2 || objK2 == androidx.compose.runtime.i_2.a) {
                        // Kind 1 makes the action read a Year from state.
                        objK2 = new SelectionResetAction(
                                1,
                                state,
                                onSelected,
                                onValueChange);
                        composerImpl2.updateRememberedValue(objK2);
                    }
                    Function0 action2 = (Function0) objK2;
                    composerImpl2.endReplaceGroup();
                    ActionButtons.ResourceButton(R.string.field_confirm_button, action2, androidx.compose.ui.l.a, false, false, null, 0L, composerImpl2, 384, 120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
