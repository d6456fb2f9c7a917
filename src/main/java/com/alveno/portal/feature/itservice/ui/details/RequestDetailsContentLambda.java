/*
 * Keeps the fourteen arguments of one RequestDetailsContent call, from selectedIndex through
 * modifier, so the call can be replayed as a two-argument Compose callback. invoke takes the
 * Composer from its first argument. It forwards the stored values in constructor order, followed
 * by flags from RecomposeScopeImplKt.updateChangedFlags(1). The second argument is only unboxed,
 * so the flags passed on are the same on every replay whatever the caller supplies.
 */
package com.alveno.portal.feature.itservice.ui.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.core.model.MarkUIModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import itservice.request.ui.RequestDetailsUIModel;

import kotlin.Unit;

/**
 * Composable lambda that renders {@link ItServiceDetailsScreen#RequestDetailsContent}.
 */
public final class RequestDetailsContentLambda implements Function2 {

    /**
     * Forwarded as the first argument, before onSelectIndex, which takes one argument.
     */
    public final int selectedIndex;

    public final Function1 onSelectIndex;
    /**
     * Forwarded third, between the index callback and the three boolean flags.
     */
    public final RequestDetailsUIModel model;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final boolean tertiaryFlag;

    public final MarkUIModel mark;

    /**
     * List passed as held; invoke neither copies nor checks it.
     */
    public final List items;

    public final Function1 onItemSelected;

    public final boolean extraFlag;

    public final Function0 onAction;

    /**
     * Forwarded twelfth, between onAction and onSecondaryAction.
     */
    public final boolean lastFlag;

    public final Function0 onSecondaryAction;

    /**
     * Forwarded last before the composer; unlike the flags, it is never replaced at invoke time.
     */
    public final Modifier modifier;

    /**
     * The trailing changed parameter is not stored in any field.
     */
    public RequestDetailsContentLambda(int selectedIndex, Function1 onSelectIndex, RequestDetailsUIModel model, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, MarkUIModel mark, List items, Function1 onItemSelected, boolean extraFlag, Function0 onAction, boolean lastFlag, Function0 onSecondaryAction, Modifier modifier, int changed) {
        this.selectedIndex = selectedIndex;
        this.onSelectIndex = onSelectIndex;
        this.model = model;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.mark = mark;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.extraFlag = extraFlag;
        this.onAction = onAction;
        this.lastFlag = lastFlag;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Computed from the constant 1 on each call, not from changedArg or the constructor's
        // changed value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Copied into locals only for readability; the values are the same fields that are passed
        // in order.
        Function0 actionCallback = this.onSecondaryAction;
        Modifier contentModifier = this.modifier;
        ItServiceDetailsScreen.RequestDetailsContent(this.selectedIndex, this.onSelectIndex, this.model, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.mark, this.items, this.onItemSelected, this.extraFlag, this.onAction, this.lastFlag, actionCallback, contentModifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
