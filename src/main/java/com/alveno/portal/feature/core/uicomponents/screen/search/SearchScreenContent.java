/*
 * Captures the arguments of one of two composable calls and replays them when the composer invokes
 * it, with the variant field choosing the target. The first constructor sets variant 0 and routes
 * title, the two ints, the flag, a Function1 payload and the modifier to e_2.e. The second sets
 * variant 1 and routes title, a String payload, the modifier, the ints and the flag to
 * ComposeViewUtils.showTitledCard. payload is typed Object so both shapes fit, and its cast in
 * invoke is only correct for the constructor that ran.
 */
package com.alveno.portal.feature.core.uicomponents.screen.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import uiutils.ComposeViewUtils;
import androidx.compose.ui.Modifier;

public final class SearchScreenContent implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke handles 1 in its default branch.
     */
    public final int variant;
    public final String title;
    public final int primaryValue;
    public final int secondaryValue;
    public final boolean flag;
    public final Object payload;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SearchScreenContent(String title, int primaryValue, int secondaryValue, boolean flag, Function1 payload, Modifier modifier, int changed, int defaults) {
        this.variant = 0;
        this.title = title;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.flag = flag;
        this.payload = payload;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SearchScreenContent(String title, String payload, Modifier modifier, int primaryValue, int secondaryValue, boolean flag, int changed, int defaults) {
        this.variant = 1;
        this.title = title;
        this.payload = payload;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changed value is sent with its lowest bit forced on, so 4 becomes 5
                // and 5 stays 5, before passing through d_2.d0; the composer's own int argument is
                // unboxed but otherwise ignored.
                int changedFlags = d_2.d0(this.changed | 1);
                Modifier modifier = this.modifier;
                int defaults = this.defaults;
                com.datadog.android.okhttp.e_2.e(this.title, this.primaryValue, this.secondaryValue, this.flag, (Function1) this.payload, modifier, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = d_2.d0(this.changed | 1);
                boolean flag = this.flag;
                int defaults2 = this.defaults;
                // title and payload are both Strings here, so keeping them in this order is what
                // keeps the title and the card text from swapping silently.
                ComposeViewUtils.showTitledCard(this.title, (String) this.payload, this.modifier, this.primaryValue, this.secondaryValue, flag, composer2, changedFlags2, defaults2);
                return Unit.INSTANCE;
        }
    }
}
