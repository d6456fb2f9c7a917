/*
 * Captures every argument of one d_2.c call at construction and replays that call each time invoke
 * receives a composer, so the same call can be rerun later with identical inputs. The second
 * invoke argument must be an Integer, but its value is ignored; the stored changed flags are used
 * instead, with the low bit set.
 */
package com.alveno.portal.feature.vacations.ui.ui.limits;

import Zb.l;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.o_2;

import java.util.List;

public final class LimitsContentLambda implements mc.e_2 {
    /**
     * Selects the switch branch in invoke, but both branches make the same call, so any value
     * gives the same result.
     */
    public final int variant;
    public final boolean enabled;
    public final List items;
    public final o_2 modifier;
    public final boolean selected;
    public final mc.a_2 colors;
    public final List options;
    public final Integer selectedIndex;
    public final mc.c_2 onChange;
    public final int changed;
    public final int flags;

    public LimitsContentLambda(boolean enabled, List items, o_2 modifier, boolean selected, mc.a_2 colors, List options, Integer selectedIndex, mc.c_2 onChange, int changed, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.items = items;
        this.modifier = modifier;
        this.selected = selected;
        this.colors = colors;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onChange = onChange;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                j_2 composer = (j_2) composerObject;
                ((Integer) changedObject).getClass();
                // Setting bit 0 turns a stored changed of 6 into 7 and leaves 7 as 7 before d0
                // receives it, while flags passes through unchanged.
                com.bumptech.glide.d_2.c(this.enabled, this.items, this.modifier, this.selected, this.colors, this.options, this.selectedIndex, this.onChange, composer, androidx.compose.runtime.d_2.d0(this.changed | 1), this.flags);
                return l.a;
            }
            default: {
                j_2 composer = (j_2) composerObject;
                ((Integer) changedObject).getClass();
                com.bumptech.glide.d_2.c(this.enabled, this.items, this.modifier, this.selected, this.colors, this.options, this.selectedIndex, this.onChange, composer, androidx.compose.runtime.d_2.d0(this.changed | 1), this.flags);
                return l.a;
            }
        }
    }
}
