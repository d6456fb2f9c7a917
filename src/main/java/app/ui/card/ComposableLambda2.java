/*
 * Packs three loosely typed arguments, a modifier and an int into one callable that, when invoked,
 * calls one of ten UI functions chosen by kind and returns Unit.INSTANCE. Each constructor fixes
 * or accepts a kind and decides which stored slot each argument lands in, and invoke casts arg0,
 * arg1 and arg2 to the types its branch needs. For most branches flags | 1 goes to d_2.d0; for
 * kinds 0, 6 and the default branch d_2.d0 gets 1 and flags is passed separately. A wrong slot or
 * type throws ClassCastException at invoke time, not at construction.
 */
package app.ui.card;

import android.net.Uri;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.text.J_2;

import app.dispatch.UriUtils;
import app.sidesheet.SideSheetOffsets;
import com.alveno.portal.feature.core.uicomponents.textfields.TextFieldsKt;
import com.alveno.portal.feature.uss.ui.search.DocumentSearchScreenKt;
import com.alveno.portal.feature.uss.ui.search.DocumentSearchViewModel;
import com.alveno.portal.feature.vimeo.ui.podcast.card.PodcastCardViewModel;
import com.alveno.portal.feature.vimeo.ui.streaming.card.StreamingCardViewModel;
import com.alveno.portal.feature.vimeo.ui.streaming.card.StreamingCardWidgetKt;
import format.DateFormatter;
import fonts.FontLoadCallback;
import validation.ClaimFieldValidators;
import lang.SlotState;
import lang.Unit;
import insurance.ui.model.ContactItemUIModel;
import function.ActionCallback;
import function.BinaryCallback;
import function.OneArgFunction;
import claims.ClaimMapper;
import org.slf4j.helpers.f_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ComposableLambda2 implements BinaryCallback {
    public final int flags;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final o_2 modifier;
    public final int kind;

    /**
     * kind is set to 9 whatever is passed, so invoke always takes the default branch and calls
     * renderList with flags first.
     */
    public ComposableLambda2(int flags, ArrayList arg0, BinaryCallback arg1, BinaryCallback arg2, o_2 modifier, int kind) {
        this.flags = flags;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.kind = 9;
    }

    /**
     * Fixes kind 0; the last parameter is what ends up in flags, while the parameter named flags
     * is dropped.
     */
    public ComposableLambda2(ContactItemUIModel arg0, ActionCallback arg1, o_2 modifier, J_2 arg2, int flags, int kind) {
        this.kind = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.modifier = modifier;
        this.arg2 = arg2;
        this.flags = kind;
    }

    /**
     * Kind comes from the caller, and arg1 must be a SlotState here, so the chosen kind has to be
     * one whose branch accepts that value in arg1.
     */
    public ComposableLambda2(Object arg0, SlotState arg1, o_2 modifier, Object arg2, int flags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.modifier = modifier;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Slots cross over: the second parameter is stored in arg2 and the ActionCallback in arg1; for
     * kind 5, for example, a Uri passed second is read back from arg2 by UriItem.
     */
    public ComposableLambda2(Object arg0, Object arg1, ActionCallback arg2, o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Fixes kind 6; the BinaryCallback goes to arg2, the ActionCallback to arg1, and the last
     * parameter becomes flags, matching the casts in case 6.
     */
    public ComposableLambda2(o_2 modifier, DocumentSearchViewModel arg0, BinaryCallback arg1, ActionCallback arg2, int flags, int kind) {
        this.kind = 6;
        this.modifier = modifier;
        this.arg0 = arg0;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.flags = kind;
    }

    /**
     * Stores arguments in order with caller-given kind; arg2 must then be a OneArgFunction unless
     * the chosen branch casts it otherwise.
     */
    public ComposableLambda2(Object arg0, Object arg1, OneArgFunction arg2, o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        int d0;
        switch (kind) {
            // The second argument must be a non-null Integer in every branch; the cast throws on
            // anything else.
            case 0:
                j_2 composer2 = (j_2) composer;
                ((Integer) version).getClass();
                // d_2.d0 receives a fixed 1 here; flags goes to ContactItem unchanged as the last
                // argument.
                d0 = androidx.compose.runtime.d_2.d0(1);
                ClaimFieldValidators.ContactItem((ContactItemUIModel) arg0, (ActionCallback) arg1, modifier, (J_2) arg2, composer2, d0, flags);
                return Unit.INSTANCE;
                
            case 1:
                j_2 composer3 = (j_2) composer;
                ((Integer) version).getClass();
                // Branches 1 to 5, 7 and 8 set the low bit of flags before d_2.d0; e.g. flags 2
                // becomes 3.
                d0 = androidx.compose.runtime.d_2.d0(flags | 1);
                UriUtils.TitledList((String) arg0, (ArrayList) arg1, (OneArgFunction) arg2, modifier, composer3, d0);
                return Unit.INSTANCE;
                
            case 2:
                j_2 composer4 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(flags | 1);
                f_2.b((List) arg0, arg1, (OneArgFunction) arg2, modifier, composer4, d0);
                return Unit.INSTANCE;
                
            case 3:
                j_2 composer5 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(flags | 1);
                TextFieldsKt.TimeTextField((Date) arg0, (OneArgFunction) arg1, modifier, (String) arg2, composer5, d0);
                return Unit.INSTANCE;
                
            case 4:
                j_2 composer6 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(flags | 1);
                // arg2 is read as the OneArgFunction and arg1 as the ActionCallback, the order the
                // crossing constructor produces.
                DateFormatter.OptionList((List) arg0, (OneArgFunction) arg2, (ActionCallback) arg1, modifier, composer6, d0);
                return Unit.INSTANCE;
                
            case 5:
                j_2 composer7 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(flags | 1);
                // arg2 must hold the Uri and arg1 the ActionCallback for these casts to succeed.
                FontLoadCallback.UriItem((String) arg0, (Uri) arg2, (ActionCallback) arg1, modifier, composer7, d0);
                return Unit.INSTANCE;
                
            case 6:
                j_2 composer8 = (j_2) composer;
                ((Integer) version).getClass();
                // As in case 0, d_2.d0 gets 1 and flags is appended after the composer argument.
                d0 = androidx.compose.runtime.d_2.d0(1);
                DocumentSearchScreenKt.DocumentSearchScreen(modifier, (DocumentSearchViewModel) arg0, (BinaryCallback) arg2, (ActionCallback) arg1, composer8, d0, flags);
                return Unit.INSTANCE;
                
            case 7:
                j_2 composer9 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(flags | 1);
                ClaimMapper.PodcastCard((OneArgFunction) arg0, (ActionCallback) arg1, modifier, (PodcastCardViewModel) arg2, composer9, d0);
                return Unit.INSTANCE;
                
            case 8:
                j_2 composer10 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(flags | 1);
                StreamingCardWidgetKt.StreamingCardWidget((OneArgFunction) arg0, (ActionCallback) arg1, modifier, (StreamingCardViewModel) arg2, composer10, d0);
                return Unit.INSTANCE;
                
            // Reached for kind 9, which the first constructor forces, and for any other kind
            // outside 0 to 8.
            default:
                j_2 composer11 = (j_2) composer;
                ((Integer) version).getClass();
                d0 = androidx.compose.runtime.d_2.d0(1);
                SideSheetOffsets.renderList(flags, (ArrayList) arg0, (BinaryCallback) arg1, (BinaryCallback) arg2, modifier, composer11, d0);
                return Unit.INSTANCE;
        }
    }
}
