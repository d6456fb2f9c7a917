/*
 * Holds up to five captured arguments plus a changed mask, and when invoked with a Composer calls
 * one of fourteen composable functions again with those arguments. The variant set at construction
 * picks the target: five constructors fix it themselves, while three general ones take it from the
 * caller. Constructors place arguments into first to fifth in differing orders, and invoke casts
 * each slot back to the type its target expects, so what a slot means depends on the variant and
 * not on its name.
 */
package app.ui.compose;

import base.SlotState;
import kotlin.Unit;

import widgets.DrawableResolver;

import android.net.Uri;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import app.globalstate.GlobalEventsViewModel;
import app.safeparcel.PodcastUIModel;
import app.ui.ParcelWriter;
import app.ui.UiDialogs;

import mapping.MarkMapper;

import com.alveno.portal.feature.core.uicomponents.hint.HintType;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;
import com.alveno.portal.feature.csi.ui.CSISheetContentKt;
import com.alveno.portal.feature.news.ui.details.NewsDetailsContentKt;
import com.alveno.portal.feature.signdoc.ui.SignDocScreenKt;
import com.alveno.portal.feature.uss.ui.documentcard.fileviewer.FileViewerScreenKt;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListScreenKt;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListViewModel;
import com.alveno.portal.feature.vacations.ui.edit.EditVacationScreenKt;
import com.alveno.portal.feature.vacations.ui.edit.EditVacationViewModel;
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Set;

import components.ActionRowKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.paging.compose.LazyPagingItems;

// Recomposition lambda shared by several composables; the variant selects which one is called again.
public final class ComposeContentLambda implements Function2 {
    /**
     * Case selector for invoke: 0 to 12 pick a named case, and any other value falls through to
     * the position picker.
     */
    public final int variant;
    /**
     * Mask handed on to the target. Most cases OR it with 1 first, while case 7 passes it
     * unchanged as a separate final argument.
     */
    public final int changed;
    /**
     * The five slots are untyped so one class can serve all targets; each case decides which slot
     * carries which argument.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // Variant 7 passes fixed changed flags, so the stored int is the defaults mask.
    public ComposeContentLambda(Modifier fifth, DocumentListViewModel first, Function2 second, Function0 fourth, Function0 third, int ignoredChanged, int changed) {
        this.variant = 7;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * General form: the caller names the variant and must supply objects whose runtime types match
     * that case's casts, otherwise invoke throws ClassCastException.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Parameter order differs from slot order here: the Function0 is stored in fourth and the
     * SlotState in third.
     */
    public ComposeContentLambda(Object first, Object second, Function0 fourth, SlotState third, Modifier fifth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * The List goes to first and the leading parameter to second, the layout cases 2 and 9 read,
     * where second precedes first in the target's argument list.
     */
    public ComposeContentLambda(Object second, List first, Object third, SlotState fourth, Modifier fifth, int changed, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixed to variant 3, whose case passes the slots in the order first, fourth, second, fifth,
     * third.
     */
    public ComposeContentLambda(String first, Function0 fourth, String second, Modifier fifth, ComposableLambda third, int changed) {
        this.variant = 3;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixed to variant 1, which reads the slots in plain first-to-fifth order.
     */
    public ComposeContentLambda(List first, Function1 second, ComposableLambda third, Function1 fourth, String fifth, int changed) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixed to variant 10: the leading Function0 goes to fourth because case 10 passes fourth
     * ahead of first.
     */
    public ComposeContentLambda(Function0 fourth, Function0 first, String second, String third, Modifier.Companion fifth, int changed) {
        this.variant = 10;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixed to variant 8, whose case passes first, fourth, second, third, fifth.
     */
    public ComposeContentLambda(Function1 first, Function0 fourth, GlobalEventsViewModel second, Modifier.Companion third, EditVacationViewModel fifth, int changed) {
        this.variant = 8;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each case casts the slots in its target's parameter order, sets bit 0 of the
                // stored mask, passes that through d_2.d0 and hands the result on; for example, a
                // changed of 6 goes in as 7.
                android.support.v4.media.session.a_2.i((List) this.first, (Function2) this.second, (Function0) this.fourth, (Function2) this.third, (Modifier) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                DrawableResolver.ItemList((List) this.first, (Function1) this.second, (ComposableLambda) this.third, (Function1) this.fourth, (String) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                CSISheetContentKt.TagSection((String) this.second, (List) this.first, (List) this.third, (Function1) this.fourth, (Modifier) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ActionRowKt.ActionRow((String) this.first, (Function0) this.fourth, (String) this.second, (Modifier) this.fifth, (ComposableLambda) this.third, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                NewsDetailsContentKt.NewsDetailsPagerContent((LazyPagingItems) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (Modifier) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                SignDocScreenKt.SignDocInfo((ColumnScope) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                FileViewerScreenKt.PdfViewer((Modifier.Companion) this.first, (Uri) this.second, (f_2) this.third, (String) this.fourth, (String) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                // Unlike the other cases, the mask argument is built from the constant 1, and the
                // stored changed goes in an extra last position.
                DocumentListScreenKt.DocumentListScreen((Modifier) this.fifth, (DocumentListViewModel) this.first, (Function2) this.second, (Function0) this.fourth, (Function0) this.third, (Composer) obj, d_2.d0(1), this.changed);
                return Unit.INSTANCE;
            case 8:
                EditVacationScreenKt.EditVacationScreen((Function1) this.first, (Function0) this.fourth, (GlobalEventsViewModel) this.second, (Modifier.Companion) this.third, (EditVacationViewModel) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                MarkMapper.PodcastContent((PodcastUIModel) this.second, (List) this.first, (Function1) this.third, (Function0) this.fourth, (Modifier.Companion) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                MissingAuthScreenKt.MissingAuthContent((Function0) this.fourth, (Function0) this.first, (String) this.second, (String) this.third, (Modifier.Companion) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ParcelWriter.showHintConfirmDialog((HintType) this.first, (Integer) this.second, (Function0) this.fourth, (Function0) this.third, (Modifier) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                ParcelWriter.showPositionEditDialog((List) this.first, (Set) this.second, (Function0) this.fourth, (Function1) this.third, (Modifier.Companion) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached for any variant outside 0 to 12. This target reads fourth as
                // Modifier.Companion and fifth as ValidationResult, so slots laid out for another
                // case fail here with ClassCastException.
                UiDialogs.showPositionPicker((List) this.first, (Set) this.second, (Function1) this.third, (Modifier.Companion) this.fourth, (ValidationResult) this.fifth, (Composer) obj, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
