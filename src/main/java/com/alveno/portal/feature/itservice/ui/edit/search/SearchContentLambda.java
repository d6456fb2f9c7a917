/*
 * Captures four arguments and, when invoked with a Composer, calls one of twelve composables
 * chosen by kind. Kinds 0 to 10 are handled explicitly, and any other value goes to
 * ParcelWriter.showPositionList. The fields first to fourth are untyped slots whose meaning
 * depends on kind. Each typed constructor fixes kind and places its arguments in the slots that
 * the matching case casts back. Each case passes its own fixed number through d_2.d0 as the last
 * argument.
 */
package com.alveno.portal.feature.itservice.ui.edit.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;
import androidx.datastore.preferences.protobuf.D0_2;

import app.globalstate.GlobalEventsViewModel;
import app.reference.ui.ExecutorUIModel;
import app.ui.ParcelWriter;
import app.ui.actionbuttons.FontFileUtils;

import com.alveno.portal.feature.itservice.ui.tasks.search.SearchTaskScreenKt;
import com.alveno.portal.feature.itservice.ui.tasks.search.SearchTaskViewModel;
import com.alveno.portal.feature.payslips.ui.PayslipsScreenKt;
import com.alveno.portal.feature.payslips.ui.PayslipsViewModel;
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsScreenKt;
import com.alveno.portal.feature.survey.ui.widget.SurveyWidgetKt;
import com.alveno.portal.feature.uss.ui.search.DocumentSearchViewModel;
import com.alveno.portal.feature.vacations.ui.VacationTypeUiModel;
import com.alveno.portal.feature.vacations.ui.edit.EditVacationScreenKt;
import com.alveno.portal.feature.vacations.ui.edit.EditVacationViewModel;
import com.alveno.portal.feature.vacations.ui.edit.VacationTypeScreens;
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateVacationsScreenKt;
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateVacationsViewModel;

import java.util.List;
import java.util.Set;

public final class SearchContentLambda implements mc.e_2 {
    /**
     * Selects the case in invoke. A slot holding the wrong type fails with ClassCastException only
     * at invocation, not at construction.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object fourth;
    public final Object third;

    /**
     * Kind 3: the executor goes to second, the callbacks to first and fourth, and the modifier to
     * third, matching the casts of the ContactInfo case.
     */
    public SearchContentLambda(ExecutorUIModel executor, mc.c_2 firstCallback, mc.c_2 secondCallback, androidx.compose.ui.l modifier, int changed) {
        this.kind = 3;
        this.second = executor;
        this.first = firstCallback;
        this.fourth = secondCallback;
        this.third = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The kind selects which composable is called with the captured arguments.
        switch (this.kind) {
            case 0:
                AddressSearchKt.AddressSearchBottomSheet((mc.c_2) this.first, (mc.a_2) this.second, (androidx.compose.ui.l) this.third, (AddressSearchViewModel) this.fourth, $composer, androidx.compose.runtime.d_2.d0(1));
                return Zb.l.a;
            case 1:
                SearchTaskScreenKt.SearchTaskScreen((mc.e_2) this.first, (mc.a_2) this.second, (o_2) this.third, (SearchTaskViewModel) this.fourth, $composer, androidx.compose.runtime.d_2.d0(1));
                return Zb.l.a;
            case 2:
                // The view model sits in third here but is passed as the first argument, and the
                // modifier comes from fourth.
                PayslipsScreenKt.PayslipsScreen((PayslipsViewModel) this.third, (mc.c_2) this.first, (mc.a_2) this.second, (o_2) this.fourth, $composer, androidx.compose.runtime.d_2.d0(9));
                return Zb.l.a;
            case 3:
                ReferenceDetailsScreenKt.ContactInfo((ExecutorUIModel) this.second, (mc.c_2) this.first, (mc.c_2) this.fourth, (androidx.compose.ui.l) this.third, $composer, androidx.compose.runtime.d_2.d0(1));
                return Zb.l.a;
            case 4:
                SurveyWidgetKt.SurveyWidgetCard((String) this.first, (String) this.third, (mc.a_2) this.second, (o_2) this.fourth, $composer, androidx.compose.runtime.d_2.d0(1));
                return Zb.l.a;
            case 5:
                // Kind 5 reads third as the modifier and passes it first, followed by the view
                // model, the content and the action.
                D0_2.e((androidx.compose.ui.l) this.third, (DocumentSearchViewModel) this.first, (mc.e_2) this.fourth, (mc.a_2) this.second, $composer, androidx.compose.runtime.d_2.d0(1));
                return Zb.l.a;
            case 6:
                EditVacationScreenKt.EditVacationRoute((mc.a_2) this.second, (GlobalEventsViewModel) this.first, (androidx.compose.ui.l) this.third, (EditVacationViewModel) this.fourth, $composer, androidx.compose.runtime.d_2.d0(65));
                return Zb.l.a;
            case 7:
                // Kind 7 and the default case share a layout: the list in second, the selection in
                // third, the callback in first and the modifier in fourth. Only the selection type
                // differs, a VacationTypeUiModel here and a Set in the default case.
                VacationTypeScreens.VacationTypeList((List) this.second, (VacationTypeUiModel) this.third, (mc.c_2) this.first, (o_2) this.fourth, $composer, androidx.compose.runtime.d_2.d0(1));
                return Zb.l.a;
            case 8:
                VacationTypeScreens.VacationTypeItem((VacationTypeUiModel) this.first, (mc.a_2) this.second, (VacationTypeUiModel) this.third, (o_2) this.fourth, $composer, androidx.compose.runtime.d_2.d0(1));
                return Zb.l.a;
            case 9:
                SubordinateVacationsScreenKt.SubordinateVacationsScreen((mc.c_2) this.first, (GlobalEventsViewModel) this.second, (androidx.compose.ui.l) this.third, (SubordinateVacationsViewModel) this.fourth, $composer, androidx.compose.runtime.d_2.d0(65));
                return Zb.l.a;
            case 10:
                FontFileUtils.TitledActionItem((String) this.first, (String) this.fourth, (mc.a_2) this.second, (androidx.compose.ui.l) this.third, $composer, androidx.compose.runtime.d_2.d0(1));
                return Zb.l.a;
            default:
                // Reached for any kind outside 0 to 10, including negative values.
                ParcelWriter.showPositionList((List) this.second, (Set) this.third, (mc.c_2) this.first, (o_2) this.fourth, $composer, androidx.compose.runtime.d_2.d0(385));
                return Zb.l.a;
        }
    }

    /**
     * Kind 5: the modifier goes to third, the view model to first, the content to fourth and the
     * action to second.
     */
    public SearchContentLambda(androidx.compose.ui.l modifier, DocumentSearchViewModel documentSearchViewModel, mc.e_2 content, mc.a_2 action, int changed) {
        this.kind = 5;
        this.third = modifier;
        this.first = documentSearchViewModel;
        this.fourth = content;
        this.second = action;
    }

    /**
     * Kind 2: the view model goes to third, the callback to first, the action to second and the
     * modifier to fourth.
     */
    public SearchContentLambda(PayslipsViewModel payslipsViewModel, mc.c_2 callback, mc.a_2 action, o_2 modifier, int changed) {
        this.kind = 2;
        this.third = payslipsViewModel;
        this.first = callback;
        this.second = action;
        this.fourth = modifier;
    }

    /**
     * The caller chooses kind and must fill the slots to match that case's casts. For example,
     * kind 0 needs first as mc.c_2, second as mc.a_2, third as androidx.compose.ui.l and fourth as
     * AddressSearchViewModel.
     */
    public SearchContentLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 10 puts the second text in fourth and the modifier in third. The overload with the same
     * parameter shape below does the reverse, and the declared type of the modifier decides which
     * overload, and so which kind, applies.
     */
    public SearchContentLambda(String firstText, String secondText, mc.a_2 action, androidx.compose.ui.l modifier, int changed) {
        this.kind = 10;
        this.first = firstText;
        this.fourth = secondText;
        this.second = action;
        this.third = modifier;
    }

    /**
     * Kind 4, chosen by an o_2 modifier: the second text goes to third and the modifier to fourth.
     */
    public SearchContentLambda(String firstText, String secondText, mc.a_2 action, o_2 modifier, int changed) {
        this.kind = 4;
        this.first = firstText;
        this.third = secondText;
        this.second = action;
        this.fourth = modifier;
    }

    /**
     * Fits kind 7 or any kind outside 0 to 10, where second is read as a List, first as the
     * callback and fourth as the modifier.
     */
    public SearchContentLambda(List list, Object selection, mc.c_2 callback, o_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.second = list;
        this.third = selection;
        this.first = callback;
        this.fourth = modifier;
    }

    /**
     * Kind 6: the action goes to second, the global events view model to first, the modifier to
     * third and the edit view model to fourth.
     */
    public SearchContentLambda(mc.a_2 action, GlobalEventsViewModel globalEventsViewModel, androidx.compose.ui.l modifier, EditVacationViewModel editVacationViewModel, int changed) {
        this.kind = 6;
        this.second = action;
        this.first = globalEventsViewModel;
        this.third = modifier;
        this.fourth = editVacationViewModel;
    }
}
