/*
 * Captures nine RequestDetailsScreen arguments, with no modifier or changed bits, and replays them
 * as a Compose callback. invoke looks only at the low two bits of changedArg. When they equal 2
 * and the composer reports skipping, it calls skipToGroupEnd and renders nothing. Otherwise it
 * passes the stored values in constructor order, then Modifier.Companion, the composer and a
 * constant flags value.
 */
package com.alveno.portal.feature.itservice.ui.details;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.core.model.MarkUIModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import itservice.request.ui.RequestDetailsUIModel;

import kotlin.Unit;

/**
 * Composable lambda that renders {@link ItServiceDetailsScreen#RequestDetailsScreen} with the default
 * modifier, skipping when the composer allows it.
 */
public final class RequestDetailsScreenLambda implements Function2 {

    /**
     * Forwarded first to RequestDetailsScreen; held but not inspected here.
     */
    public final RequestDetailsUIModel model;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final boolean tertiaryFlag;

    public final MarkUIModel mark;

    /**
     * Passed as held; invoke neither copies nor checks it.
     */
    public final List items;

    public final Function1 onItemSelected;

    public final boolean extraFlag;

    /**
     * Last stored callback, placed just before the modifier that invoke supplies.
     */
    public final Function0 onAction;

    /**
     * No modifier or changed flags are taken; invoke always supplies the default modifier Modifier and
     * a fixed flags value.
     */
    public RequestDetailsScreenLambda(RequestDetailsUIModel model, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, MarkUIModel mark, List items, Function1 onItemSelected, boolean extraFlag, Function0 onAction) {
        this.model = model;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.mark = mark;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.extraFlag = extraFlag;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: 2 or 6 gives 2, so it skips if the composer allows; 0, 1 or 3 give other values
        // and always render.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            // Skipping leaves the previous output in place, so the stored fields are not read on
            // that pass.
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = Modifier.Companion;
            Function1 oneArgFunction = this.onItemSelected;
            // The flags constant is the same on every render and does not depend on changedArg.
            ItServiceDetailsScreen.RequestDetailsScreen(this.model, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.mark, this.items, oneArgFunction, this.extraFlag, this.onAction, modifier, composer, 805306368);
        }
        return Unit.INSTANCE;
    }
}
