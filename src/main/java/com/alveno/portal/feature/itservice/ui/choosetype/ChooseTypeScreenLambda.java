/*
 * Captures the three int values, click callback, modifier and changed bits of one
 * ChooseListTypeCard call so that it can be re-run as a two-argument callback. invoke casts its
 * first argument to a Composer and forwards every stored value in constructor order. It passes
 * changed | 1 through d_2.d0 as the last argument.
 */
package com.alveno.portal.feature.itservice.ui.choosetype;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.l;

import functions.ActionCallback;
import functions.BinaryCallback;

import stdlib.Unit;

/**
 * Composable lambda that renders {@link ChooseListTypeScreenKt#ChooseListTypeCard}.
 */
public final class ChooseTypeScreenLambda implements BinaryCallback {

    public final int primaryValue;
    public final int secondaryValue;
    public final int tertiaryValue;

    public final ActionCallback onClick;

    public final l modifier;

    /**
     * Caller-supplied bits; invoke ORs in 1, so for example 0 becomes 1 and 6 becomes 7.
     */
    public final int changed;

    public ChooseTypeScreenLambda(int primaryValue, int secondaryValue, int tertiaryValue, ActionCallback onClick, l modifier, int changed) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only unboxed; its value never reaches ChooseListTypeCard.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ChooseListTypeScreenKt.ChooseListTypeCard(this.primaryValue, this.secondaryValue, this.tertiaryValue, this.onClick, this.modifier, composer, d_2.d0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
