/*
 * Zero-argument action whose behavior is picked by kind. Kind 0 passes
 * SurveysListViewModel$pullToRefreshList$1 for the view model to A_2.v, kind 1 rewrites one field
 * of the view model's state, and any other kind invokes target as a callback. Every branch returns
 * Unit.INSTANCE.
 */
package com.alveno.portal.feature.survey.ui.list;

import androidx.lifecycle.v_2;
import core.Unit;
import functions.ActionCallback;
import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.T_2;

public final class SurveysListAction implements ActionCallback {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a SurveyListViewModel for 0 and 1, and an ActionCallback for any
     * other value. A mismatch fails with ClassCastException on invoke.
     */
    public SurveysListAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                SurveyListViewModel surveyListViewModel = (SurveyListViewModel) this.target;
                A_2.v(v_2.j(surveyListViewModel), null, null, new SurveysListViewModel$pullToRefreshList$1(surveyListViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                SurveyListViewModel surveyListViewModel2 = (SurveyListViewModel) this.target;
                T_2 mutableStateFlow;
                // Reads the current state and retries until k accepts the value read together with
                // its copy. Mask 15 keeps the first four fields, so only the fifth is replaced,
                // with null.
                do {
                    mutableStateFlow = surveyListViewModel2.state;
                    obj = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(obj, SurveysListUIState.copy$default((SurveysListUIState) obj, false, false, null, null, null, 15)));
                return Unit.INSTANCE;
            default:
                ((ActionCallback) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
