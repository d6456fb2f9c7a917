/*
 * Captures an action list, a callback, a modifier and a changed mask for one of two composable
 * calls, chosen by the constructor that built the instance. The four-argument constructor sets
 * kind 0, and invoke then calls f_2.e. The five-argument constructor sets kind 1, and invoke then
 * calls SheetComposables.OptionsSheet. Each invocation returns l.a.
 */
package com.alveno.portal.feature.references.ui.choosetype;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.o_2;

import java.util.List;

import mc.e_2;

import org.slf4j.helpers.f_2;

import sheets.SheetComposables;

public final class ChooseTypeListLambda implements e_2 {
    public final List $actions;
    public final mc.c_2 $callback;
    public final o_2 $modifier;

    public ChooseTypeListLambda(List list, int changed, mc.c_2 callback, o_2 modifier, int unused) {
        this.kind = 1;
        this.$actions = list;
        this.$$changed = changed;
        this.$callback = callback;
        this.$modifier = modifier;
    }
    public final int $$changed;
    // Selects which of the merged lambdas this instance runs.
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before d_2.d0, so a $$changed of 6 becomes 7, while 7 stays
                // 7.
                f_2.e(this.$actions, this.$callback, this.$modifier, composer, d_2.d0(this.$$changed | 1));
                return l.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here $$changed goes in unmodified as the first argument, and d_2.d0 gets the
                // fixed value 3073 instead.
                SheetComposables.OptionsSheet(
                        $$changed,
                        d_2.d0(3073),
                        composer2,
                        $modifier,
                        $actions,
                        $callback);
                return l.a;
        }
    }

    public ChooseTypeListLambda(List list, mc.c_2 callback, o_2 modifier, int changed) {
        this.kind = 0;
        this.$actions = list;
        this.$callback = callback;
        this.$modifier = modifier;
        this.$$changed = changed;
    }
}
