/*
 * Adapts a click callback and a Modifier into a two-argument function that, when invoked with a
 * Composer and an Integer, draws one of five composables chosen by kind. Every branch forwards the
 * same onClick and modifier, plus an int obtained from d_2.d0 with a per-branch constant, and
 * returns Unit.INSTANCE.
 */
package com.alveno.portal.feature.insurance.ui.claimedit;

import actionbuttons.ComposableRouter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import com.alveno.portal.feature.insurance.ui.claims.ClaimsContentKt;
import app.ads.ui.IconButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClaimEditContentLambda implements Function2 {
    /**
     * Selects the target: 0 draws CreateClaimWarning, 1 CreateClaimButton, 2 the e_2.b call, 3
     * ClickableItem, and any other value searchButton.
     */
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;

    public ClaimEditContentLambda(Function0 onClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int typeKey;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // Each branch passes its own fixed constant to d_2.d0 (49 here, 1 for the create
                // button, 385 for ClickableItem), so moving a call to another case changes the int
                // it receives.
                typeKey = d_2.d0(49);
                EditClaimScreenKt.CreateClaimWarning(this.onClick, this.modifier, composer2, typeKey);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                typeKey = d_2.d0(1);
                ClaimsContentKt.CreateClaimButton(this.onClick, this.modifier, composer3, typeKey);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                typeKey = d_2.d0(1);
                com.datadog.android.okhttp.e_2.b(this.onClick, this.modifier, composer4, typeKey);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                ((Integer) changed).intValue();
                typeKey = d_2.d0(385);
                ComposableRouter.ClickableItem(this.onClick, this.modifier, composer5, typeKey);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composer;
                ((Integer) changed).intValue();
                typeKey = d_2.d0(1);
                IconButtonsKt.searchButton(this.onClick, this.modifier, composer6, typeKey);
                return Unit.INSTANCE;
        }
    }
}
