/*
 * Captures the full argument set of InsuranceScreenKt.InsuranceContent and replays it when invoked
 * with a composer. The constructor copies each value into a final field, and invoke passes them
 * back in the order the parameters declare. Both kind branches make the identical call, so kind
 * does not change what is rendered.
 */
package com.alveno.portal.feature.insurance.ui;

import shared.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import insurance.ui.model.InsuranceUIModel;

import java.util.List;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

/**
 * Composable lambda that renders the insurance screen content.
 */
public final class InsuranceScreenLambda implements BinaryCallback {
    public final int kind;
    public final boolean isLoading;
    public final boolean isRefreshing;
    /**
     * Forwarded unchanged as the tenth argument, right after onRefresh.
     */
    public final List claims;
    public final OneArgFunction onSelect;
    public final InsuranceUIModel claimsState;
    public final ActionCallback onRetry;
    public final ActionCallback onRefresh;
    public final OneArgFunction onAddClaim;
    public final ActionCallback onBack;
    public final ActionCallback onDismiss;
    public final ActionCallback onConfirm;
    public final OneArgFunction onOpenClaim;
    public final boolean isEmpty;
    public final boolean hasError;
    public final boolean isSubmitting;
    public final Modifier modifier;
    /**
     * Passed as an ordinary third argument of InsuranceContent, between isRefreshing and onSelect.
     */
    public final int changed;
    /**
     * Reaches InsuranceContent only through androidx.compose.runtime.d_2.d0, as the last argument.
     */
    public final int changedFlags;

    public InsuranceScreenLambda(
            boolean isLoading,
            boolean isRefreshing,
            int changed,
            OneArgFunction onSelect,
            InsuranceUIModel claimsState,
            boolean isEmpty,
            boolean hasError,
            ActionCallback onRetry,
            ActionCallback onRefresh,
            List claims,
            boolean isSubmitting,
            ActionCallback onDismiss,
            ActionCallback onConfirm,
            OneArgFunction onOpenClaim,
            ActionCallback onBack,
            OneArgFunction onAddClaim,
            Modifier modifier,
            int changed2,
            int changedFlags,
            int kind
    ) {
        // kind is the last constructor parameter but is stored first. The parameter order differs
        // from the field declaration order, so callers must follow the parameter list, not the
        // fields.
        this.kind = kind;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.changed = changed;
        this.onSelect = onSelect;
        this.claimsState = claimsState;
        this.isEmpty = isEmpty;
        this.hasError = hasError;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.claims = claims;
        this.isSubmitting = isSubmitting;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onOpenClaim = onOpenClaim;
        this.onBack = onBack;
        this.onAddClaim = onAddClaim;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            Composer current = (Composer) composer;
            ((Number) changed).intValue();
            // Uses this.changed, the stored field, rather than the changed parameter. It passes
            // the composer cast to Composer, with d_2.d0(1) and d_2.d0(changedFlags) as the last
            // two arguments.
            InsuranceScreenKt.InsuranceContent(isLoading, isRefreshing, this.changed, onSelect, claimsState, isEmpty, hasError, onRetry, onRefresh, claims, isSubmitting, onDismiss, onConfirm, onOpenClaim, onBack, onAddClaim, modifier, current, androidx.compose.runtime.d_2.d0(1), androidx.compose.runtime.d_2.d0(changedFlags));
            return Unit.INSTANCE;
        }
        Composer current = (Composer) composer;
        ((Number) changed).intValue();
        InsuranceScreenKt.InsuranceContent(isLoading, isRefreshing, this.changed, onSelect, claimsState, isEmpty, hasError, onRetry, onRefresh, claims, isSubmitting, onDismiss, onConfirm, onOpenClaim, onBack, onAddClaim, modifier, current, androidx.compose.runtime.d_2.d0(1), androidx.compose.runtime.d_2.d0(changedFlags));
        return Unit.INSTANCE;
    }
}
