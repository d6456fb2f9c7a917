package com.alveno.portal.feature.survey.ui.list;

import app.ui.actionbuttons.SurveyListKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;
import app.safeparcel.PodcastUIModel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda shared by three composables; kind picks which composable to re-invoke, and the
 * Object fields are cast back to that composable's parameter types.
 */
public final class SurveysListComposable implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final boolean firstFlag;
    public final Object modifier;
    public final boolean secondFlag;
    public final Object viewModel;
    public final Object sendingForRevisionCommentText;
    public final int $$changed;
    public final int $$default;

    /**
     * kind 1: the fields hold the arguments for e_2.d in its own order.
     */
    public SurveysListComposable(PodcastUIModel podcastUIModel, Function0 onMenuSelect, boolean z, boolean z2, Modifier enabled, Function0 z3, int appBar, int j) {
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
     * kind 2: the fields hold the arguments for SurveyButton.
     */
    public SurveysListComposable(Function0 actionCallback, boolean z, Modifier enabled, boolean snackbar, PaddingValues intProvider, ComposableLambda onBackHome, int appBar, int i) {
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
     * kind 0: the fields hold the arguments for SurveysList.
     */
    public SurveysListComposable(boolean z, boolean z2, List podcastUIModel, Function0 stringProvider, Function1 onBackHead, Modifier.Companion stringProvider2, int appBarState, int i) {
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
        // The changed mask is ORed with 1 to force this call to recompose rather than be skipped.
        // $$default passes through unchanged.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int d0 = ComposerKt.d0(this.$$changed | 1);
                Modifier.Companion bookmarkAlert = (Modifier.Companion) this.sendingForRevisionCommentText;
                int sendingForRevisionLevel = this.$$default;
                SurveysListScreenKt.SurveysList(this.firstFlag, this.secondFlag, (List) this.modifier, this.onClick, (Function1) this.viewModel, bookmarkAlert, composer, d0, sendingForRevisionLevel);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int d02 = ComposerKt.d0(this.$$changed | 1);
                Function0 filterOptions = (Function0) this.sendingForRevisionCommentText;
                int sendingForRevisionLevel2 = this.$$default;
                com.datadog.android.okhttp.e_2.d((PodcastUIModel) this.modifier, this.onClick, this.firstFlag, this.secondFlag, (Modifier) this.viewModel, filterOptions, composer2, d02, sendingForRevisionLevel2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int d03 = ComposerKt.d0(this.$$changed | 1);
                ComposableLambda onContinue = (ComposableLambda) this.sendingForRevisionCommentText;
                int sendingForRevisionLevel3 = this.$$default;
                SurveyListKt.SurveyButton(this.onClick, this.firstFlag, (Modifier) this.modifier, this.secondFlag, (PaddingValues) this.viewModel, onContinue, composer3, d03, sendingForRevisionLevel3);
                return Unit.INSTANCE;
        }
    }
}
