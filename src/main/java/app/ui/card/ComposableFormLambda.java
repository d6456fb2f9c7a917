package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.D0_2;

import app.globalstate.GlobalEventsViewModel;
import app.input.keyevent.TaskStatusMapper;
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel;
import com.alveno.portal.feature.uss.ui.documentcard.deeplinking.DocumentDetailsMainScreenViewModel;
import com.alveno.portal.feature.vacations.ui.VacationsScreenKt;
import com.alveno.portal.feature.vacations.ui.VacationsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * A holder for up to eight values; each kind casts the same slots to different types.
 */
public final class ComposableFormLambda implements Function2 {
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
     * flags is dropped, so the caller must choose kind to match the types of the slots it fills.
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
     * Kind is fixed at 1 and modifier is stored in its own slot; case 1 reads the slots back in
     * this layout.
     */
    public ComposableFormLambda(Function0 titleText, Function3 subtitle, Function0 hint, Function4 label, GlobalEventsViewModel placeholder, Modifier.Companion modifier, DocumentDetailsMainScreenViewModel value, DocumentCardViewModel supportText, int flags) {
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
            case 0:
                Composer composer1 = (Composer) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(1);
                D0_2.d((String) titleText, (String) subtitle, (String) hint, (String) label, (String) placeholder, (String) value, (String) supportText, (Modifier.Companion) modifier, composer1, d0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composer;
                ((Integer) version).getClass();
                // A fixed value, 32769, is passed to d0 for this screen rather than one built from
                // a flag field.
                d0 = androidx.compose.runtime.d_2.d0(32769);
                TaskStatusMapper.DocumentDetails((Function0) titleText, (Function3) subtitle, (Function0) hint, (Function4) label, (GlobalEventsViewModel) placeholder, (Modifier.Companion) modifier, (DocumentDetailsMainScreenViewModel) value, (DocumentCardViewModel) supportText, composer2, d0);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) version).getClass();
                // A fixed value, 262145, is passed here; this branch also casts the supportText
                // slot to a modifier and the modifier slot to the view model.
                d0 = androidx.compose.runtime.d_2.d0(262145);
                VacationsScreenKt.VacationsScreen((Function1) titleText, (Function0) subtitle, (Function1) hint, (Function1) label, (Function1) placeholder, (GlobalEventsViewModel) value, (Modifier) supportText, (VacationsViewModel) modifier, composer3, d0);
                return Unit.INSTANCE;
        }
    }
}
