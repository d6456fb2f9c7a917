/*
 * Keeps the arguments for ServicesKt.ServiceContent and, when invoked with a Composer, calls it
 * with them and a changed value derived from the stored $changed. Both switch branches run
 * identical code, so variant does not affect the outcome.
 */
package com.alveno.portal.feature.services;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import lang.Unit;

import java.util.List;

/**
 * Composable lambda that re-renders the service content with the captured state.
 */
public final class ServiceContentLambda implements functions.BinaryCallback {
    public final int variant;
    public final boolean $isLoading;
    public final java.util.List $params;
    public final functions.OneArgFunction $onValueChange;
    public final o_2 $modifier;
    /**
     * Unlike the other lambdas shown, this one keeps the constructor's changed value and uses it
     * in invoke.
     */
    public final int $changed;
    
    public ServiceContentLambda(final boolean $isLoading, final java.util.List $params, final functions.OneArgFunction $onValueChange, final o_2 $modifier, final int $changed, final int variant) {
        super();
        this.variant = variant;
        this.$isLoading = $isLoading;
        this.$params = $params;
        this.$onValueChange = $onValueChange;
        this.$modifier = $modifier;
        this.$changed = $changed;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(final java.lang.Object p0, final java.lang.Object p1) {
        switch (variant) {
            case 0:
                {
                    // Throws ClassCastException if p0 is not a Composer; the next line checks p1
                    // is a non-null Integer and ignores its value.
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // $changed | 1 sets the lowest bit before d_2.d0 receives it: 6 becomes 7,
                    // while 7 stays 7.
                    int changed = androidx.compose.runtime.d_2.d0($changed | 1);
                    List params = $params;
                    functions.OneArgFunction onValueChange = this.$onValueChange;
                    o_2 modifier = this.$modifier;
                    ServicesKt.ServiceContent($isLoading, params, onValueChange, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int changed = androidx.compose.runtime.d_2.d0($changed | 1);
                    List params = $params;
                    functions.OneArgFunction onValueChange = this.$onValueChange;
                    o_2 modifier = this.$modifier;
                    ServicesKt.ServiceContent($isLoading, params, onValueChange, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
