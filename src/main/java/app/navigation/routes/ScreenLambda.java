/*
 * Captures the arguments of one composable call so that Compose can call it again: invoke receives
 * the Composer and an Integer, then calls the composable chosen by branch, casting the six stored
 * values back to their types. The six Object fields are slots whose meaning depends on branch, so
 * a constructor must put each value in the slot its branch reads. Each branch passes a constant
 * through updateChangedFlags, appends the result as the composable's last argument, and returns
 * Unit.
 */
package app.navigation.routes;

import base.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.navigation.z;

import app.globalstate.GlobalEventsViewModel;

import com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthViewModel;
import com.alveno.portal.feature.core.uicomponents.textfields.TextFieldsKt;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeScreenKt;
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeViewModel;
import com.alveno.portal.feature.itservice.ui.model.RequestStatusUIModel;
import com.alveno.portal.feature.itservice.ui.requests.RequestsListScreenKt;
import com.alveno.portal.feature.itservice.ui.requests.RequestsListViewModel;
import com.alveno.portal.feature.references.ui.ReferenceStatusUIModel;
import com.alveno.portal.feature.references.ui.ReferencesScreenKt;
import com.alveno.portal.feature.references.ui.ReferencesViewModel;
import com.alveno.portal.feature.references.ui.edit.EditReferenceScreenKt;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListViewModel;
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel;
import com.alveno.portal.feature.vacations.ui.details.VacationsDetailsScreenKt;
import com.alveno.portal.ui.linkdispatcher.LinkViewModel;

import common.ApiClientFactory;

import sheets.SheetComposables;

import java.util.ArrayList;
import java.util.Date;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

/** Restart lambda shared by several screens; {@code branch} selects the one that is invoked again. */
public final class ScreenLambda implements BinaryCallback {
    /**
     * This is fixed at construction. Values 0 to 9 pick a case, and any other value runs the
     * ChooseAuthScreen default.
     */
    public final int branch;
    /**
     * These are untyped slots. The cast each branch applies in invoke decides what a constructor
     * must store in each one, and a value of the wrong type surfaces as a ClassCastException on
     * the next invoke.
     */
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object sixth;
    public final Object third;

    /**
     * Used by branch 2 and the default, which both start with four ActionCallbacks. The parameters
     * go to fourth, fifth, first and second, which is exactly the order those branches read them,
     * so the caller's argument order matches the composable's.
     */
    public ScreenLambda(ActionCallback fourth, ActionCallback fifth, ActionCallback first, ActionCallback second, Object third, Object sixth, int i, int i2) {
        this.branch = i2;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * The generic positional form fills first, fourth, fifth, second, third and sixth in that
     * order, which is the order branches 0, 1, 4, 6 and 7 pass them on.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.branch = i2;
        this.first = obj;
        this.fourth = obj2;
        this.fifth = obj3;
        this.second = obj4;
        this.third = obj5;
        this.sixth = obj6;
    }

    /**
     * Fixes branch 9 regardless of the int argument. The parameter names mirror the slots
     * VacationDetailsRoute reads, starting with fourth.
     */
    public ScreenLambda(ActionCallback fourth, OneArgFunction first, OneArgFunction fifth, GlobalEventsViewModel second, androidx.compose.ui.l third, VacationDetailsViewModel sixth, int i) {
        this.branch = 9;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * Fixes branch 8. In invoke, fourth is passed before fifth and sixth, so the fourth callback
     * given here ends up between the BinaryCallback and the system-click callback.
     */
    public ScreenLambda(androidx.compose.ui.l first, DocumentListViewModel second, BinaryCallback third, ActionCallback fourth, ActionCallback fifth, ActionCallback sixth, int i) {
        this.branch = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Used by the card branches 3 and 5. The two Strings land in sixth and first, which those
     * branches pass as the first two arguments.
     */
    public ScreenLambda(String sixth, String first, Object fifth, Object second, ActionCallback fourth, Modifier third, int i, int i2) {
        this.branch = i2;
        this.sixth = sixth;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the Integer is only null-checked through getClass. The flags each branch
        // passes are computed from a constant, not from that Integer.
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The constant differs between branches (1, 4097 or 196609) and is handed to
                // updateChangedFlags unchanged.
                int changed = androidx.compose.runtime.d_2.updateChangedFlags(4097);
                SheetComposables.SheetContent((z) this.first, (ActionCallback) this.fourth, (ActionCallback) this.fifth, (GlobalEventsViewModel) this.second, (LinkViewModel) this.third, (String) this.sixth, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.d_2.updateChangedFlags(1);
                // Three Date values travel in first, fifth and sixth, with the two change handlers
                // in fourth and second.
                TextFieldsKt.DateTimeFields((Date) this.first, (OneArgFunction) this.fourth, (Date) this.fifth, (OneArgFunction) this.second, (Modifier) this.third, (Date) this.sixth, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = androidx.compose.runtime.d_2.updateChangedFlags(1);
                ChooseListTypeScreenKt.ChooseListTypeScreen((ActionCallback) this.fourth, (ActionCallback) this.fifth, (ActionCallback) this.first, (ActionCallback) this.second, (Modifier) this.third, (ChooseListTypeViewModel) this.sixth, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed4 = androidx.compose.runtime.d_2.updateChangedFlags(1);
                RequestsListScreenKt.RequestCard((String) this.sixth, (String) this.first, (RequestStatusUIModel) this.fifth, (Integer) this.second, (ActionCallback) this.fourth, (Modifier) this.third, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed5 = androidx.compose.runtime.d_2.updateChangedFlags(4097);
                RequestsListScreenKt.RequestsListScreen((OneArgFunction) this.first, (ActionCallback) this.fourth, (ActionCallback) this.fifth, (GlobalEventsViewModel) this.second, (Modifier) this.third, (RequestsListViewModel) this.sixth, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed6 = androidx.compose.runtime.d_2.updateChangedFlags(1);
                // This uses the same slot layout as branch 3, but fifth holds a third String and
                // second holds a ReferenceStatusUIModel.
                ReferencesScreenKt.ReferenceStatusItem((String) this.sixth, (String) this.first, (String) this.fifth, (ReferenceStatusUIModel) this.second, (ActionCallback) this.fourth, (Modifier) this.third, composer6, changed6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed7 = androidx.compose.runtime.d_2.updateChangedFlags(4097);
                ReferencesScreenKt.ReferencesScreen((OneArgFunction) this.first, (ActionCallback) this.fourth, (ActionCallback) this.fifth, (GlobalEventsViewModel) this.second, (Modifier) this.third, (ReferencesViewModel) this.sixth, composer7, changed7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed8 = androidx.compose.runtime.d_2.updateChangedFlags(196609);
                // Here sixth holds the Modifier and third holds a OneArgFunction, the reverse of
                // most branches, where third is the Modifier.
                EditReferenceScreenKt.FilesSection((ArrayList) this.first, (ValidationResult) this.fourth, (OneArgFunction) this.fifth, (BinaryCallback) this.second, (OneArgFunction) this.third, (Modifier) this.sixth, composer8, changed8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed9 = androidx.compose.runtime.d_2.updateChangedFlags(1);
                // The locals only name the slots. fourth is still passed in the fourth argument
                // position, between the BinaryCallback and onSystemClick.
                androidx.compose.ui.l modifier = (androidx.compose.ui.l) this.first;
                DocumentListViewModel viewModel = (DocumentListViewModel) this.second;
                BinaryCallback callback = (BinaryCallback) this.third;
                ActionCallback onSystemClick = (ActionCallback) this.fifth;
                ActionCallback onSortClick = (ActionCallback) this.sixth;
                android.support.v4.media.session.a_2.e(modifier, viewModel, callback, (ActionCallback) this.fourth, onSystemClick, onSortClick, composer9, changed9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed10 = androidx.compose.runtime.d_2.updateChangedFlags(4097);
                // first and fifth both hold OneArgFunction values, so swapping them in the
                // constructor would still compile and cast without error.
                VacationsDetailsScreenKt.VacationDetailsRoute((ActionCallback) this.fourth, (OneArgFunction) this.first, (OneArgFunction) this.fifth, (GlobalEventsViewModel) this.second, (androidx.compose.ui.l) this.third, (VacationDetailsViewModel) this.sixth, composer10, changed10);
                return Unit.INSTANCE;
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed11 = androidx.compose.runtime.d_2.updateChangedFlags(1);
                // Reached for any branch outside 0 to 9. Here third is the ChooseAuthViewModel and
                // sixth is a String, not the Modifier and ViewModel pair that branch 2 reads from
                // those slots.
                ApiClientFactory.ChooseAuthScreen((ActionCallback) this.fourth, (ActionCallback) this.fifth, (ActionCallback) this.first, (ActionCallback) this.second, (ChooseAuthViewModel) this.third, (String) this.sixth, composer11, changed11);
                return Unit.INSTANCE;
        }
    }
}
