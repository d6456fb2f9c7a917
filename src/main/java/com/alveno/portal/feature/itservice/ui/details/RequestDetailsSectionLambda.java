/*
 * Captures ten RequestDetailsScreen arguments, including a caller-chosen Modifier, for replay as a
 * Compose callback. Unlike the screen lambda, invoke never checks for skipping. It always calls
 * RequestDetailsScreen with the composer from its first argument. Flags come from
 * RecomposeScopeImplKt.updateChangedFlags applied to a fixed constant.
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
 * Composable lambda that renders {@link ItServiceDetailsScreen#RequestDetailsScreen} with a given modifier.
 */
public final class RequestDetailsSectionLambda implements Function2 {

    public final RequestDetailsUIModel model;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final boolean tertiaryFlag;

    public final MarkUIModel mark;

    public final List items;

    public final Function1 onItemSelected;

    public final boolean extraFlag;

    public final Function0 onAction;

    /**
     * Forwarded as given in place of the default modifier that the screen lambda uses.
     */
    public final Modifier modifier;

    /**
     * The trailing changed parameter is not stored, so it cannot affect the flags that invoke
     * passes.
     */
    public RequestDetailsSectionLambda(RequestDetailsUIModel model, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, MarkUIModel mark, List items, Function1 onItemSelected, boolean extraFlag, Function0 onAction, Modifier modifier, int changed) {
        this.model = model;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.mark = mark;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.extraFlag = extraFlag;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed come only from the constant, so they are the same on every call
        // whatever changedArg holds.
        ItServiceDetailsScreen.RequestDetailsScreen(this.model, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.mark, this.items, this.onItemSelected, this.extraFlag, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(805306369));
        return Unit.INSTANCE;
    }
}
