/*
 * Wraps one DeadlineText call as a two-argument callback: invoke casts its first argument to
 * Composer and passes the stored title and updatedAt, with d_2.d0(1) as the final int, then
 * returns the shared unit value.
 */
package com.alveno.portal.feature.uss.ui.documentcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import common.UnitValue;
import functions.BinaryCallback;

public final class DeadlineTextLambda implements BinaryCallback {
    public final String title;
    public final long updatedAt;

    public DeadlineTextLambda(int i, long updatedAt, String str) {
        this.title = str;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        DocumentCardComponents.DeadlineText(this.title, this.updatedAt, composer, d_2.d0(1));
        return UnitValue.INSTANCE;
    }
}
