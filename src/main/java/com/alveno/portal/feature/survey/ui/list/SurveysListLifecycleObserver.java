/*
 * Lifecycle observer bound to one SurveyListViewModel. On each ON_RESUME it passes
 * SurveysListViewModel$refreshList$1 for that view model to A_2.v.
 */
package com.alveno.portal.feature.survey.ui.list;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;
import kotlinx.coroutines.A_2;

public final class SurveysListLifecycleObserver implements LifecycleEventObserver {
    public final SurveyListViewModel viewModel;

    public SurveysListLifecycleObserver(SurveyListViewModel surveyListViewModel) {
        this.viewModel = surveyListViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event, including ON_CREATE and ON_START, is ignored. A resume after a pause
        // therefore triggers the same work as the first resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            SurveyListViewModel surveyListViewModel = this.viewModel;
            A_2.v(v_2.j(surveyListViewModel), null, null, new SurveysListViewModel$refreshList$1(surveyListViewModel, null), 3);
        }
    }
}
