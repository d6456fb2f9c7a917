/*
 * Defers a call to IconWithLabel: stores icon, color, label, modifier and two int values, and on
 * invoke draws with them and returns Unit.INSTANCE.
 */
package com.alveno.portal.feature.insurance.ui.claimedit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClaimEditScreenLambda implements Function2 {
    public final int icon;
    public final long color;
    public final int label;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ClaimEditScreenLambda(int icon, long color, int label, Modifier modifier, int changed, int defaults) {
        this.icon = icon;
        this.color = color;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Sets the lowest bit of the stored changed value before passing it through d_2.d0:
        // changed 6 becomes 6 | 1 = 7, while an odd value such as 5 stays 5.
        int typeKey = d_2.d0(this.changed | 1);
        // defaults is forwarded unchanged as the last argument, after the Composer and the
        // computed int.
        EditClaimScreenKt.IconWithLabel(this.icon, this.color, this.label, this.modifier, composer2, typeKey, this.defaults);
        return Unit.INSTANCE;
    }
}
