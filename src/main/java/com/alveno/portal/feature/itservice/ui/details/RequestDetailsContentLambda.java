package com.alveno.portal.feature.itservice.ui.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.l;

import com.alveno.portal.feature.core.model.MarkUIModel;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

import java.util.List;

import itservice.request.ui.RequestDetailsUIModel;

import stdlib.Unit;

/**
 * Composable lambda that renders {@link ItServiceDetailsScreen#RequestDetailsContent}.
 */
public final class RequestDetailsContentLambda implements BinaryCallback {

    /**
     * All constructor arguments except changed are stored. invoke always passes flags computed
     * from 1, not from the caller's changed value.
     */
    public final int selectedIndex;

    public final OneArgFunction onSelectIndex;
    public final RequestDetailsUIModel model;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final boolean tertiaryFlag;

    public final MarkUIModel mark;

    public final List items;

    public final OneArgFunction onItemSelected;

    public final boolean extraFlag;

    public final ActionCallback onAction;

    public final boolean lastFlag;

    public final ActionCallback onSecondaryAction;

    public final l modifier;

    public RequestDetailsContentLambda(int selectedIndex, OneArgFunction onSelectIndex, RequestDetailsUIModel model, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, MarkUIModel mark, List items, OneArgFunction onItemSelected, boolean extraFlag, ActionCallback onAction, boolean lastFlag, ActionCallback onSecondaryAction, l modifier, int changed) {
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
        // Computed from the constant 1 on every call, independent of changedArg and of the
        // constructor's changed argument.
        int updatedFlags = d_2.d0(1);
        ActionCallback actionCallback = this.onSecondaryAction;
        l contentModifier = this.modifier;
        // The argument order must match RequestDetailsContent. onSecondaryAction and modifier come
        // last, before the composer.
        ItServiceDetailsScreen.RequestDetailsContent(this.selectedIndex, this.onSelectIndex, this.model, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.mark, this.items, this.onItemSelected, this.extraFlag, this.onAction, this.lastFlag, actionCallback, contentModifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
