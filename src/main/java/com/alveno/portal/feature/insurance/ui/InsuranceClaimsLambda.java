/*
 * Composable content callback that forwards its stored claims state and handlers to
 * ClaimsContentKt.ClaimsList, unless the composer reports that the group can be skipped.
 */
package com.alveno.portal.feature.insurance.ui;

import shared.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.alveno.portal.feature.insurance.ui.claims.ClaimsContentKt;

import java.util.List;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

/**
 * Composable lambda that renders the claims list.
 */
public final class InsuranceClaimsLambda implements BinaryCallback {
    public final boolean expanded;
    public final List items;
    public final boolean loading;
    public final ActionCallback onOpen;
    public final ActionCallback onClose;
    public final OneArgFunction onSelectClaim;
    public final ActionCallback onBack;

    public InsuranceClaimsLambda(
            boolean expanded,
            List items,
            boolean loading,
            ActionCallback onOpen,
            ActionCallback onClose,
            OneArgFunction onSelectClaim,
            ActionCallback onBack
    ) {
        this.expanded = expanded;
        this.items = items;
        this.loading = loading;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelectClaim = onSelectClaim;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        // Skips to the group end only when the low two bits of changed are 0b10 and the composer
        // is skipping. For example, changed 2 gives 2 & 3 = 2 and may skip, while changed 3 always
        // renders. The composer must be a ComposerImpl for the casts to succeed, and the render
        // call passes null after onBack and 0 as the last argument.
        if ((((Number) changed).intValue() & 0b11) == 0b10 && ((ComposerImpl) current).getSkipping()) { ((ComposerImpl) current).skipToGroupEnd(); }
        else { ClaimsContentKt.ClaimsList(expanded, items, loading, onOpen, onClose, onSelectClaim, onBack, null, current, 0); }
        return Unit.INSTANCE;
    }
}
