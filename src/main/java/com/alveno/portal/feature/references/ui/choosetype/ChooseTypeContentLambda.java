/*
 * Holds a model, a modifier and a ChooseReferenceTypeViewModel. When invoked with a Composer and a
 * Number, it passes them to f_2.d together with that composer and d_2.d0(1), then returns l.a.
 */
package com.alveno.portal.feature.references.ui.choosetype;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.o_2;

import mc.e_2;

import org.slf4j.helpers.f_2;

public final class ChooseTypeContentLambda implements e_2 {
    public final o_2 $modifier;

    /**
     * kind is stored as given, but both branches of invoke read the same three fields, so every
     * kind value produces the same f_2.d call.
     */
    public ChooseTypeContentLambda(
        mc.c_2 model,
        o_2 modifier,
        ChooseReferenceTypeViewModel callback, 
        int changed,
        int kind) {
        this.kind = kind;
        this.model = model;
        this.$modifier = modifier;
        this.callback = callback;
    }
    public final mc.c_2 model;
    public final ChooseReferenceTypeViewModel callback;
    // Selects which of the merged lambdas this instance runs.
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 a Number, or these casts throw
                // ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                f_2.d(this.model, this.$modifier, this.callback, composer, d_2.d0(1));
                return l.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                f_2.d(
                        model, $modifier, callback, composer2, d_2.d0(1));
                return l.a;
        }
    }
}
