/*
 * Wraps one of two composable calls as a two-argument function of a Composer and an Integer, so
 * the call can be run again later with the same captured values. Whichever constructor ran fixes
 * kind, and kind picks the target: a dismissable dialog or a main-screen action item.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alveno.portal.ui.main.MainScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {

    // Selects which composable is invoked: 0 for the dialog, 1 for the main screen item
    public final int kind;
    public final int index;
    public final Function0 onAction;
    public final Modifier.Companion modifier;

    public ActionLambda(Function0 onAction, Modifier.Companion modifier, int index) {
        this.kind = 0;
        this.onAction = onAction;
        this.modifier = modifier;
        this.index = index;
    }

    public ActionLambda(int index, int i, Modifier.Companion modifier, Function0 onAction) {
        this.kind = 1;
        this.index = index;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer argument is only cast as a type check; its value is never used, and the int
        // passed on is built from captured fields instead.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (this.kind) {
            case 0: {
                // For kind 0, index is not a position: it is ORed with 1 and passed through d0 as
                // the dialog's last int argument, so 0 becomes 1 and 6 becomes 7.
                int updatedChanged = androidx.compose.runtime.d_2.d0(this.index | 1);
                CoreUiComponents.dismissableDialog(this.onAction, this.modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 always passes d0 of the constant 1, while index goes to actionItem as its
                // first argument.
                int updatedChanged = androidx.compose.runtime.d_2.d0(1);
                MainScreenKt.actionItem(this.index, this.onAction, this.modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
