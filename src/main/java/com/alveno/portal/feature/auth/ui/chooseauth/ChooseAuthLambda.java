package com.alveno.portal.feature.auth.ui.chooseauth;

import common.SlotState;
import common.Unit;

import profilescreen.DrawableResolver;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;
import androidx.lifecycle.ViewModel;

import callbacks.ActionCallback;
import callbacks.BinaryCallback;
import callbacks.OneArgFunction;

import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear;
import com.alveno.portal.feature.core.uicomponents.textfields.TextFieldsKt;
import com.alveno.portal.feature.core.uicomponents.textfields.Year;
import com.alveno.portal.feature.insurance.ui.InsuranceScreenKt;
import com.alveno.portal.feature.insurance.ui.InsuranceViewModel;
import com.alveno.portal.feature.insurance.ui.claims.ClaimsContentKt;
import com.alveno.portal.feature.insurance.ui.ui.model.ClaimStateUIModel;
import com.alveno.portal.feature.itservice.ui.details.ItServiceDetailsScreen;
import com.alveno.portal.feature.itservice.ui.details.RequestDetailsViewModel;
import com.alveno.portal.feature.itservice.ui.edit.EditRequestScreenKt;
import com.alveno.portal.feature.itservice.ui.edit.EditRequestViewModel;
import com.alveno.portal.feature.itservice.ui.tasks.TasksListScreenKt;
import com.alveno.portal.feature.itservice.ui.tasks.TasksViewModel;
import com.alveno.portal.feature.news.ui.details.NewsDetailsContentKt;
import com.alveno.portal.feature.news.ui.details.NewsDetailsViewModel;
import com.alveno.portal.feature.profile.ui.ProfileViewModel;
import com.alveno.portal.feature.profile.ui.edit.EditProfileViewModel;
import com.alveno.portal.feature.profile.ui.edit.EditScreenComposablesKt;
import com.alveno.portal.feature.vacations.ui.onapproval.VacationStatusUIModel;
import com.alveno.portal.ui.linkdispatcher.LinkViewModel;
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthScreenKt;
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthViewModel;
import com.alveno.portal.ui.main.MainScreenKt;

import authscreen.CollectionUtils;

import imagepreview.ImagePreviewKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import screenstate.ScreenHost;

import vacationscreen.DimensionUtils;

/**
 * One BinaryCallback class serves seventeen composable call sites; lambdaId picks the target, and
 * the five captures hold that call's arguments in whatever slot its constructor chose.
 */
public final class ChooseAuthLambda implements BinaryCallback {
    // Selects which composable this lambda renders.
    public final int lambdaId;
    /**
     * The meaning and runtime type of each capture depends on lambdaId, so each case must cast a
     * slot to the type its constructor stored there.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Stores the SlotState in capture0 and the ActionCallback in capture1; the ids passed here
     * must be those whose case reads the slots in that order.
     */
    public ChooseAuthLambda(SlotState slotState, ActionCallback actionCallback, Object obj, o_2 modifier, ViewModel viewModel, int changed, int id) {
        this.lambdaId = id;
        this.capture0 = slotState;
        this.capture1 = actionCallback;
        this.capture2 = obj;
        this.capture3 = modifier;
        this.capture4 = viewModel;
    }

    /**
     * obj is the Composer; obj2 is not read here, because every case computes its own changed
     * mask.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id outside 0 to 15 falls to the default branch and renders ImagePreview, so a new id
        // needs its own case before default.
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                // The argument to d0 differs by case (1, 3073, 32769, 513 and others) and must
                // match the target composable's parameter list; copying one case's value into
                // another misreports stability.
                int changed = androidx.compose.runtime.d_2.d0(1);
                ActionCallback callback = (ActionCallback) this.capture3;
                ChooseAuthViewModel viewModel = (ChooseAuthViewModel) this.capture4;
                // Capture1 goes first and capture0 second, matching the order in which the first
                // and fourth constructors fill those slots.
                CollectionUtils.ChooseAuthContent((ActionCallback) this.capture1, (ActionCallback) this.capture0, (ActionCallback) this.capture2, callback, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(3073);
                OneArgFunction onChange = (OneArgFunction) this.capture3;
                o_2 modifier = (o_2) this.capture4;
                // capture0 and capture2 are passed as the two Date bounds around the field, so
                // their order must follow the constructor that built this instance.
                TextFieldsKt.MonthYearField((MonthYear) this.capture1, (Date) this.capture0, (Date) this.capture2, onChange, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(3073);
                OneArgFunction onChange = (OneArgFunction) this.capture3;
                o_2 modifier = (o_2) this.capture4;
                TextFieldsKt.YearField((Year) this.capture1, (Date) this.capture0, (Date) this.capture2, onChange, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(32769);
                InsuranceViewModel viewModel = (InsuranceViewModel) this.capture4;
                // Here capture0 and capture2 are OneArgFunctions rather than ActionCallbacks, so
                // this id must come from a constructor that accepts Object slots.
                InsuranceScreenKt.InsuranceScreen((OneArgFunction) this.capture0, (ActionCallback) this.capture1, (OneArgFunction) this.capture2, (o_2) this.capture3, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(1);
                String title = (String) this.capture0;
                String subtitle = (String) this.capture3;
                ActionCallback onClick = (ActionCallback) this.capture1;
                o_2 modifier = (o_2) this.capture4;
                ClaimsContentKt.ClaimItem(title, (ClaimStateUIModel) this.capture2, subtitle, onClick, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(513);
                o_2 modifier = (o_2) this.capture3;
                RequestDetailsViewModel viewModel = (RequestDetailsViewModel) this.capture4;
                ItServiceDetailsScreen.RequestDetailsScreen((ActionCallback) this.capture1, (ActionCallback) this.capture0, (ScreenHost) this.capture2, modifier, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(33281);
                EditRequestViewModel viewModel = (EditRequestViewModel) this.capture4;
                // Unlike its neighbours, this case casts capture3 to androidx.compose.ui.l, not
                // o_2; the builder must store that type or the cast fails at call time.
                EditRequestScreenKt.EditRequestScreen((ActionCallback) this.capture1, (OneArgFunction) this.capture0, (ScreenHost) this.capture2, (androidx.compose.ui.l) this.capture3, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(513);
                o_2 modifier = (o_2) this.capture3;
                TasksViewModel viewModel = (TasksViewModel) this.capture4;
                TasksListScreenKt.TasksListScreen((BinaryCallback) this.capture0, (ActionCallback) this.capture1, (ScreenHost) this.capture2, modifier, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(1);
                androidx.compose.ui.l modifier = (androidx.compose.ui.l) this.capture3;
                NewsDetailsViewModel viewModel = (NewsDetailsViewModel) this.capture4;
                NewsDetailsContentKt.NewsDetailsScreen((ActionCallback) this.capture1, (OneArgFunction) this.capture0, (OneArgFunction) this.capture2, modifier, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(32769);
                ProfileViewModel viewModel = (ProfileViewModel) this.capture4;
                DrawableResolver.ProfileScreen((ActionCallback) this.capture1, (ActionCallback) this.capture0, (ActionCallback) this.capture2, (o_2) this.capture3, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(1);
                OneArgFunction onChange = (OneArgFunction) this.capture3;
                androidx.compose.ui.l modifier = (androidx.compose.ui.l) this.capture4;
                EditScreenComposablesKt.EditTextField((String) this.capture0, (String) this.capture2, (ActionCallback) this.capture1, onChange, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(3073);
                // The cast is to ArrayList, not List, so a caller passing any other List
                // implementation fails here with ClassCastException.
                ArrayList selected = (ArrayList) this.capture0;
                OneArgFunction onSelect = (OneArgFunction) this.capture3;
                o_2 modifier = (o_2) this.capture4;
                // capture2 is unboxed by the callee as an Integer; a null there is passed through
                // as is.
                EditScreenComposablesKt.OptionsSelector((List) this.capture1, selected, (Integer) this.capture2, onSelect, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                // This is the only case whose target takes two view models plus a ScreenHost in
                // place of a modifier, hence its own d0 argument.
                int changed = androidx.compose.runtime.d_2.d0(37377);
                EditProfileViewModel editViewModel = (EditProfileViewModel) this.capture2;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.capture3;
                ScreenHost host = (ScreenHost) this.capture4;
                EditScreenComposablesKt.EditProfileScreen((ActionCallback) this.capture1, (ActionCallback) this.capture0, editViewModel, profileViewModel, host, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(1);
                androidx.compose.ui.l modifier = (androidx.compose.ui.l) this.capture3;
                MissingAuthViewModel viewModel = (MissingAuthViewModel) this.capture4;
                MissingAuthScreenKt.MissingAuthScreen((ActionCallback) this.capture1, (ActionCallback) this.capture0, (LinkViewModel) this.capture2, modifier, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(1);
                ActionCallback callback = (ActionCallback) this.capture3;
                androidx.compose.ui.l modifier = (androidx.compose.ui.l) this.capture4;
                MainScreenKt.MainContent((ActionCallback) this.capture1, (ActionCallback) this.capture0, (ActionCallback) this.capture2, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(1);
                ActionCallback onClick = (ActionCallback) this.capture1;
                o_2 modifier = (o_2) this.capture4;
                DimensionUtils.VacationStatusCard((String) this.capture0, (String) this.capture2, (VacationStatusUIModel) this.capture3, onClick, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached only by id 16, which the String/Bitmap constructor fixes; the other
            // constructors can reach it too if given an id above 15.
            default: {
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.d_2.d0(1);
                ActionCallback onDismiss = (ActionCallback) this.capture0;
                androidx.compose.ui.l modifier = (androidx.compose.ui.l) this.capture4;
                ImagePreviewKt.ImagePreview((String) this.capture2, (Bitmap) this.capture3, (ActionCallback) this.capture1, onDismiss, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Note the swap: the first argument goes to capture1 and the second to capture0, unlike the
     * SlotState constructor.
     */
    public ChooseAuthLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int changed, int id) {
        this.lambdaId = id;
        this.capture1 = obj;
        this.capture0 = obj2;
        this.capture2 = obj3;
        this.capture3 = obj4;
        this.capture4 = obj5;
    }

    /**
     * Always builds id 16, the ImagePreview default branch; the String goes to capture2 and the
     * Bitmap to capture3 so that branch's casts line up.
     */
    public ChooseAuthLambda(String str, Bitmap bitmap, ActionCallback actionCallback, ActionCallback actionCallback2, androidx.compose.ui.l modifier, int changed) {
        this.lambdaId = 16;
        this.capture2 = str;
        this.capture3 = bitmap;
        this.capture1 = actionCallback;
        this.capture0 = actionCallback2;
        this.capture4 = modifier;
    }

    /**
     * Serves cases 4 and 15, which read the String from capture0 and the callback from capture1.
     */
    public ChooseAuthLambda(String str, Object obj, Object obj2, ActionCallback actionCallback, o_2 modifier, int changed, int id) {
        this.lambdaId = id;
        this.capture0 = str;
        this.capture2 = obj;
        this.capture3 = obj2;
        this.capture1 = actionCallback;
        this.capture4 = modifier;
    }

    /**
     * Always builds id 10, EditTextField; the changed argument is ignored, as in every
     * constructor.
     */
    public ChooseAuthLambda(String str, String str2, ActionCallback actionCallback, OneArgFunction oneArgFunction, androidx.compose.ui.l modifier, int changed) {
        this.lambdaId = 10;
        this.capture0 = str;
        this.capture2 = str2;
        this.capture1 = actionCallback;
        this.capture3 = oneArgFunction;
        this.capture4 = modifier;
    }
}
