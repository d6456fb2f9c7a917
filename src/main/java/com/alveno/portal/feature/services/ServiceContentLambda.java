package com.alveno.portal.feature.services;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambda that re-renders the service content with the captured state.
 */
public final class ServiceContentLambda implements Function2 {
    /**
     * Selects a branch in invoke, but both branches make the same call, so the value does not
     * change what is rendered.
     */
    public final int variant;
    public final boolean $isLoading;
    public final java.util.List $params;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    /**
     * Kept so the re-run can pass on the caller's change flags instead of a constant.
     */
    public final int $changed;
    
    /**
     * All values are stored as given; the composer is supplied later, on each invoke call.
     */
    public ServiceContentLambda(final boolean $isLoading, final java.util.List $params, final Function1 $onValueChange, final Modifier $modifier, final int $changed, final int variant) {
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
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // OR-ing in 1 always sets the lowest flag bit while keeping the caller's other
                    // bits. For example, a $changed of 6 becomes 7 before d0 processes it.
                    int changed = ComposerKt.d0($changed | 1);
                    List params = $params;
                    Function1 onValueChange = this.$onValueChange;
                    Modifier modifier = this.$modifier;
                    // The stored values are copied to locals and forwarded in the order
                    // ServiceContent expects.
                    ServicesKt.ServiceContent($isLoading, params, onValueChange, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The same as case 0; p0 must be a Composer and p1 a non-null Integer, or a
                    // cast or null error is thrown before rendering.
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int changed = ComposerKt.d0($changed | 1);
                    List params = $params;
                    Function1 onValueChange = this.$onValueChange;
                    Modifier modifier = this.$modifier;
                    ServicesKt.ServiceContent($isLoading, params, onValueChange, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
