/*
 * Stores the arguments of one of two composable calls in final fields so the call can be replayed
 * later as a two-argument callback that takes a composer and an Integer. Each constructor fixes
 * variant. The list constructor sets 0 and stores an l modifier and an ActionCallback extra
 * callback. The details constructor sets 1 and stores an o_2 modifier and a OneArgFunction. invoke
 * casts the shared Object fields back according to variant, so data, extraCallback and modifier
 * only hold the types their constructor stored.
 */
package com.alveno.portal.feature.insurance.ui.claims;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.l;
import androidx.compose.ui.o_2;

import com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsScreenKt;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

import java.util.List;

import stdlib.Unit;

import app.itservice.model2.TaskDetailsUIModel;

/**
 * Composable lambda that either renders the claims list ({@code variant == 0})
 * or the task details content ({@code variant == 1}).
 */
public final class ClaimsScreenLambda implements BinaryCallback {

    /**
     * Set only by the constructors: 0 selects ClaimsList, and any other value takes the default
     * branch that renders the task details.
     */
    public final int variant;
    /**
     * Holds a List in variant 0 and a TaskDetailsUIModel in variant 1; invoke casts it without
     * checking.
     */
    public final Object data;
    public final boolean primaryFlag;
    public final ActionCallback primaryAction;
    public final boolean secondaryFlag;
    public final ActionCallback secondaryAction;
    public final OneArgFunction onItemSelected;
    /**
     * Holds an ActionCallback in variant 0 and a OneArgFunction in variant 1, which is why it is
     * typed as Object.
     */
    public final Object extraCallback;
    /**
     * Typed o_2 so that both an o_2 and an l fit; the list branch casts it back to l.
     */
    public final o_2 modifier;
    /**
     * Caller's changed bits; each invoke passes changed | 1 through d_2.d0, so for example 4
     * becomes 5 and 5 stays 5.
     */
    public final int changed;

    public ClaimsScreenLambda(TaskDetailsUIModel taskDetailsUIModel, boolean primaryFlag, ActionCallback primaryAction, boolean secondaryFlag, ActionCallback secondaryAction, OneArgFunction onItemSelected, OneArgFunction extraCallback, o_2 modifier, int changed) {
        this.variant = 1;
        this.data = taskDetailsUIModel;
        this.primaryFlag = primaryFlag;
        this.primaryAction = primaryAction;
        this.secondaryFlag = secondaryFlag;
        this.secondaryAction = secondaryAction;
        this.onItemSelected = onItemSelected;
        this.extraCallback = extraCallback;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Parameter order differs from the details constructor: the list flag comes before the list,
     * and the two flags are followed by both actions.
     */
    public ClaimsScreenLambda(boolean primaryFlag, List list, boolean secondaryFlag, ActionCallback primaryAction, ActionCallback secondaryAction, OneArgFunction onItemSelected, ActionCallback extraCallback, l modifier, int changed) {
        this.variant = 0;
        this.primaryFlag = primaryFlag;
        this.data = list;
        this.secondaryFlag = secondaryFlag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onItemSelected = onItemSelected;
        this.extraCallback = extraCallback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // changedArg is only unboxed and its value is ignored; a non-Integer argument
                // would throw ClassCastException before rendering.
                Composer listComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ActionCallback actionCallback = (ActionCallback) this.extraCallback;
                l listModifier = (l) this.modifier;
                // The stored fields go back out in the order they were taken in, with the composer
                // supplied by the caller rather than captured.
                ClaimsContentKt.ClaimsList(this.primaryFlag, (List) this.data, this.secondaryFlag, this.primaryAction, this.secondaryAction, this.onItemSelected, actionCallback, listModifier, listComposer, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            // Reached for any variant other than 0, although only the details constructor sets
            // one, namely 1.
            default:
                Composer detailsComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OneArgFunction oneArgFunction = (OneArgFunction) this.extraCallback;
                o_2 detailsModifier = this.modifier;
                TaskDetailsUIModel taskDetailsUIModel = (TaskDetailsUIModel) this.data;
                boolean secondaryFlag = this.secondaryFlag;
                // Mirrors the list branch, with the composer and the flags that d_2.d0 derives
                // from changed last.
                TaskDetailsScreenKt.TaskDetailsContent(taskDetailsUIModel, this.primaryFlag, this.primaryAction, secondaryFlag, this.secondaryAction, this.onItemSelected, oneArgFunction, detailsModifier, detailsComposer, d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
