/*
 * A singleton composable lambda body. When the runtime lets it skip, it skips; otherwise it hands
 * a fixed resource id, loaded through c_2.J, to q0_2.a together with l.a passed through i0_2.l
 * with 24 and the colour y.i.
 */
package com.alveno.portal.feature.core.uicomponents.screen.search;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.y;
import androidx.compose.ui.l;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SearchIllustration implements Function2 {
    public static final SearchIllustration INSTANCE = new SearchIllustration();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The group may be skipped only when the low two bits of the int argument equal 2 (for
        // example 6 & 3 = 2) and the composer reports skipping; a value like 7 & 3 = 3 always
        // reaches the call below.
        if ((((Number) o2).intValue() & 3) == 2) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        q0_2.a(com.bumptech.glide.c_2.J(2131231152, composer, 0), null, i0_2.l(l.a, 24), y.i, composer, 3504, 0);
        return Unit.INSTANCE;
    }

}
