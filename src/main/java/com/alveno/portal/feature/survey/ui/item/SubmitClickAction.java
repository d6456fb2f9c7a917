/*
 * Zero-argument callback bound to one SurveyViewModel. Each invoke hands v_2.j of that view model,
 * together with a fresh SurveyViewModel$onSubmit$1 over it, to A_2.v, then returns Unit.INSTANCE.
 */
package com.alveno.portal.feature.survey.ui.item;

import androidx.lifecycle.v_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.A_2;

public final class SubmitClickAction implements Function0 {
    public final SurveyViewModel viewModel;

    public SubmitClickAction(SurveyViewModel surveyViewModel) {
        this.viewModel = surveyViewModel;
    }

    @Override
    public final Object invoke() {
        SurveyViewModel surveyViewModel = this.viewModel;
        A_2.v(v_2.j(surveyViewModel), null, null, new SurveyViewModel$onSubmit$1(surveyViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
