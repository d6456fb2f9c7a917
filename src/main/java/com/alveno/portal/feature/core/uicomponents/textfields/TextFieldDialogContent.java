/*
 * Supplies the confirm-button body for the month-year or year selection dialog. invoke creates a
 * SelectionResetAction over the shared state and the two callbacks, or takes the one K() returns.
 * It passes that action as the click action of ActionButtons.ResourceButton, labelled with
 * field_confirm_button. Kind 0 builds an action of kind 0 (MonthYear), and any other value builds
 * one of kind 1 (Year). Because the action reads state when run, a click confirms whatever the
 * state holds at that moment.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0;
import com.alveno.portal.R;
import app.ui.actionbuttons.ActionButtons;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;
import lang.Unit;

public final class TextFieldDialogContent implements BinaryCallback {
    public final int kind;
    public final b0 state;
    public final OneArgFunction onValueChange;
    public final OneArgFunction onSelected;

    /**
     * kind is the first parameter here, unlike DateRangeFieldContent, which takes it last.
     */
    public TextFieldDialogContent(
            int i,
            b0 state,
            OneArgFunction onValueChange,
            OneArgFunction onSelected) {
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
                // As in the other bodies, low bits equal to 2 together with B() true lead only to
                // O().
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).O();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(-1120944921);
                    // f is called on both callbacks and combined with a non-short-circuit |, so
                    // both calls always happen. A true result from either forces a new action even
                    // when K() returned an earlier one.
                    boolean zF = composerImpl.f(onValueChange) | composerImpl.f(onSelected);
                    Object objK = composerImpl.K();
                    if (zF || objK == androidx.compose.runtime.i_2.a) {
                        // The callbacks are passed in swapped order relative to this class's
                        // fields. This dialog's onSelected fills the action's onValueChange slot,
                        // so on click this onValueChange receives the state value and this
                        // onSelected receives false.
                        objK = new SelectionResetAction(
                                0,
                                state,
                                onSelected,
                                onValueChange);
                        composerImpl.e0(objK);
                    }
                    ActionCallback action = (ActionCallback) objK;
                    // Pairs with the U call above and must follow the action lookup.
                    composerImpl.p(false);
                    ActionButtons.ResourceButton(R.string.field_confirm_button, action, androidx.compose.ui.l.a, false, false, null, 0L, composerImpl, 384, 120);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).B()) {
                    ((ComposerImpl) composer2).O();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.U(-1569242822);
                    boolean zF2 = composerImpl2.f(onValueChange) | composerImpl2.f(onSelected);
                    Object objK2 = composerImpl2.K();
                    if (zF2 || objK2 == androidx.compose.runtime.i_2.a) {
                        // Kind 1 makes the action cast state to Year, so the state must hold one
                        // for this branch.
                        objK2 = new SelectionResetAction(
                                1,
                                state,
                                onSelected,
                                onValueChange);
                        composerImpl2.e0(objK2);
                    }
                    ActionCallback action2 = (ActionCallback) objK2;
                    composerImpl2.p(false);
                    ActionButtons.ResourceButton(R.string.field_confirm_button, action2, androidx.compose.ui.l.a, false, false, null, 0L, composerImpl2, 384, 120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
