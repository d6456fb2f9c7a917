/*
 * Compose call-through object that keeps the arguments of one of three composables and replays
 * them when invoked with a Composer. Each constructor stores its arguments in the shared fields
 * and sets kind. invoke casts the fields back to what that constructor put there, then calls
 * SurveysListScreenKt.SurveysList for kind 0, e_2.d for kind 1, and SurveyListKt.SurveyButton for
 * any other kind. The second invoke argument is not used.
 */
package com.alveno.portal.feature.survey.ui.list;

import app.ui.actionbuttons.SurveyListKt;
import androidx.compose.foundation.layout.a0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;
import core.Unit;
import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;
import java.util.List;
import app.safeparcel.PodcastUIModel;

public final class SurveysListComposable implements BinaryCallback {
    /**
     * Chooses the target composable. It is set only by the constructors and decides how the Object
     * fields are cast.
     */
    public final int kind;
    public final ActionCallback onClick;
    public final boolean firstFlag;
    /**
     * modifier, viewModel and sendingForRevisionCommentText are general slots whose contents
     * differ by kind, so their names do not describe what they hold. Check the constructor for
     * that kind before changing a cast.
     */
    public final Object modifier;
    public final boolean secondFlag;
    public final Object viewModel;
    public final Object sendingForRevisionCommentText;
    public final int $$changed;
    public final int $$default;

    /**
     * Kind 1: modifier holds the PodcastUIModel, viewModel the o_2, and
     * sendingForRevisionCommentText the second ActionCallback, in the order e_2.d takes them.
     */
    public SurveysListComposable(PodcastUIModel podcastUIModel, ActionCallback onMenuSelect, boolean z, boolean z2, o_2 enabled, ActionCallback z3, int appBar, int j) {
        this.kind = 1;
        this.modifier = podcastUIModel;
        this.onClick = onMenuSelect;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.viewModel = enabled;
        this.sendingForRevisionCommentText = z3;
        this.$$changed = appBar;
        this.$$default = j;
    }

    /**
     * Kind 2: modifier holds the o_2, viewModel the a0_2, and sendingForRevisionCommentText the
     * a_2 passed to SurveyButton.
     */
    public SurveysListComposable(ActionCallback actionCallback, boolean z, o_2 enabled, boolean snackbar, a0_2 intProvider, androidx.compose.runtime.internal.a_2 onBackHome, int appBar, int i) {
        this.kind = 2;
        this.onClick = actionCallback;
        this.firstFlag = z;
        this.modifier = enabled;
        this.secondFlag = snackbar;
        this.viewModel = intProvider;
        this.sendingForRevisionCommentText = onBackHome;
        this.$$changed = appBar;
        this.$$default = i;
    }

    /**
     * Kind 0: modifier holds the list, viewModel the OneArgFunction, and
     * sendingForRevisionCommentText the l value passed to SurveysList.
     */
    public SurveysListComposable(boolean z, boolean z2, List podcastUIModel, ActionCallback stringProvider, OneArgFunction onBackHead, l stringProvider2, int appBarState, int i) {
        this.kind = 0;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.modifier = podcastUIModel;
        this.onClick = stringProvider;
        this.viewModel = onBackHead;
        this.sendingForRevisionCommentText = stringProvider2;
        this.$$changed = appBarState;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // ORs 1 into the stored changed bits before d_2.d0, so a stored 6 goes in as 7.
                // Each branch repeats the same step.
                int d0 = androidx.compose.runtime.d_2.d0(this.$$changed | 1);
                l bookmarkAlert = (l) this.sendingForRevisionCommentText;
                int sendingForRevisionLevel = this.$$default;
                SurveysListScreenKt.SurveysList(this.firstFlag, this.secondFlag, (List) this.modifier, this.onClick, (OneArgFunction) this.viewModel, bookmarkAlert, composer, d0, sendingForRevisionLevel);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int d02 = androidx.compose.runtime.d_2.d0(this.$$changed | 1);
                ActionCallback filterOptions = (ActionCallback) this.sendingForRevisionCommentText;
                int sendingForRevisionLevel2 = this.$$default;
                com.datadog.android.okhttp.e_2.d((PodcastUIModel) this.modifier, this.onClick, this.firstFlag, this.secondFlag, (o_2) this.viewModel, filterOptions, composer2, d02, sendingForRevisionLevel2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int d03 = androidx.compose.runtime.d_2.d0(this.$$changed | 1);
                androidx.compose.runtime.internal.a_2 onContinue = (androidx.compose.runtime.internal.a_2) this.sendingForRevisionCommentText;
                int sendingForRevisionLevel3 = this.$$default;
                SurveyListKt.SurveyButton(this.onClick, this.firstFlag, (o_2) this.modifier, this.secondFlag, (a0_2) this.viewModel, onContinue, composer3, d03, sendingForRevisionLevel3);
                return Unit.INSTANCE;
        }
    }
}
