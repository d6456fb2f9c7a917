/*
 * Stores a modifier, a content object and a changed mask, and on invocation passes them to one of
 * two composables chosen by the constructor used. The (modifier, content, changed) constructor
 * sets kind 0, which calls ReferenceDetailsScreenKt.DetailsSection. The (changed, unused, content,
 * modifier) constructor sets kind 1, which calls RadioButtonUtils.RadioButtonGroup. Both paths
 * return l.a.
 */
package com.alveno.portal.feature.references.ui.details;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.o_2;

import mc.e_2;

import app.radiobutton.RadioButtonUtils;

public final class DetailsSectionLambda implements e_2 {
    public final androidx.compose.runtime.internal.a_2 $content;
    public final o_2 $modifier;

    public DetailsSectionLambda(o_2 modifier, androidx.compose.runtime.internal.a_2 content,
        int changed) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
    }

    public DetailsSectionLambda(int changed, int unused, androidx.compose.runtime.internal.a_2 content,
        o_2 modifier) {
        this.kind = 1;
        this.$$changed = changed;
        this.$modifier = modifier;
        this.$content = content;
    }
    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // d_2.d0 receives $$changed with bit 0 set, so 4 becomes 5.
                ReferenceDetailsScreenKt.DetailsSection(
                        $modifier, $content, composer, d_2.d0($$changed | 1));
                return l.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here $$changed is passed first and unchanged, and d_2.d0 gets the fixed 433. In
                // this call content comes before modifier.
                RadioButtonUtils.RadioButtonGroup(
                        $$changed,
                        d_2.d0(433),
                        composer2,
                        $content,
                        $modifier);
                return l.a;
        }
    }
}
