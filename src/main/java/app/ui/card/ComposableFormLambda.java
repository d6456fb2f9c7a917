/*
 * Captures up to eight arguments and replays them as one call to a form or screen function when
 * invoked, returning Unit.INSTANCE. The kind field picks which of three targets runs and how each
 * stored Object is cast, so callers must pair a kind with arguments of matching types. The int
 * flags taken by both constructors is never stored; the value handed to d_2.d0 in each branch is a
 * constant fixed in code.
 */
package app.ui.card;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;
import androidx.datastore.preferences.protobuf.D0_2;

import app.globalstate.GlobalEventsViewModel;
import app.input.keyevent.TaskStatusMapper;
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel;
import com.alveno.portal.feature.uss.ui.documentcard.deeplinking.DocumentDetailsMainScreenViewModel;
import com.alveno.portal.feature.vacations.ui.VacationsScreenKt;
import com.alveno.portal.feature.vacations.ui.VacationsViewModel;
import function.ActionCallback;
import function.BinaryCallback;
import function.FourArgFunction;
import function.OneArgFunction;
import function.TernaryCallback;
import lang.Unit;

public final class ComposableFormLambda implements BinaryCallback {
    public final Object titleText;
    public final Object subtitle;
    public final Object hint;
    public final Object label;
    public final Object placeholder;
    public final Object value;
    public final Object supportText;
    public final Object modifier;
    public final int kind;

    /**
     * Generic constructor, the only way to reach case 0 or the default branch; the flags argument
     * is dropped.
     */
    public ComposableFormLambda(Object titleText, Object subtitle, Object hint, Object label, Object placeholder, Object value, Object supportText, Object modifier, int flags, int kind) {
        this.kind = kind;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.hint = hint;
        this.label = label;
        this.placeholder = placeholder;
        this.value = value;
        this.supportText = supportText;
        this.modifier = modifier;
    }

    /**
     * Fixes kind 1; the l argument goes to modifier, the view models to placeholder, value and
     * supportText, and flags is dropped.
     */
    public ComposableFormLambda(ActionCallback titleText, TernaryCallback subtitle, ActionCallback hint, FourArgFunction label, GlobalEventsViewModel placeholder, l modifier, DocumentDetailsMainScreenViewModel value, DocumentCardViewModel supportText, int flags) {
        this.kind = 1;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.hint = hint;
        this.label = label;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.value = value;
        this.supportText = supportText;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        int d0;
        switch (kind) {
            // Every stored value must be a String here and modifier an l, or the casts throw
            // ClassCastException; the second argument must be a non-null Integer for the same
            // reason.
            case 0:
                j_2 composer1 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(1);
                D0_2.d((String) titleText, (String) subtitle, (String) hint, (String) label, (String) placeholder, (String) value, (String) supportText, (l) modifier, composer1, d0);
                return Unit.INSTANCE;
            case 1:
                j_2 composer2 = (j_2) composer;
                ((Integer) version).getClass();
                // The constant 32769 is passed as is; no caller value reaches d_2.d0 in this
                // branch.
                d0 = androidx.compose.runtime.d_2.d0(32769);
                TaskStatusMapper.DocumentDetails((ActionCallback) titleText, (TernaryCallback) subtitle, (ActionCallback) hint, (FourArgFunction) label, (GlobalEventsViewModel) placeholder, (l) modifier, (DocumentDetailsMainScreenViewModel) value, (DocumentCardViewModel) supportText, composer2, d0);
                return Unit.INSTANCE;
            // Reached for any kind other than 0 and 1; field names do not match roles here: value
            // carries the GlobalEventsViewModel, supportText the o_2 and modifier the
            // VacationsViewModel.
            default:
                j_2 composer3 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(262145);
                VacationsScreenKt.VacationsScreen((OneArgFunction) titleText, (ActionCallback) subtitle, (OneArgFunction) hint, (OneArgFunction) label, (OneArgFunction) placeholder, (GlobalEventsViewModel) value, (o_2) supportText, (VacationsViewModel) modifier, composer3, d0);
                return Unit.INSTANCE;
        }
    }
}
