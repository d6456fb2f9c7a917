/*
 * Stores the arguments of one d_2.e call, including the long values named color and background and
 * an optional icon, and replays that call with the given composer whenever invoke runs.
 */
package com.alveno.portal.feature.vacations.ui.ui.limits;

import Zb.l;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.o_2;

public final class LimitsRowLambda implements mc.e_2 {
    public final String title;
    public final String subtitle;
    public final o_2 modifier;
    public final long color;
    public final long background;
    public final Integer icon;
    public final String contentDescription;
    public final String label;
    public final int changed;
    public final int flags;

    public LimitsRowLambda(String title, String subtitle, o_2 modifier, long color, long background, Integer icon, String contentDescription, String label, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.color = color;
        this.background = background;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.label = label;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        ((Integer) changedObject).getClass();
        // changed is ORed with 1 before d0, so 0 becomes 1 and 5 stays 5, while flags is forwarded
        // as stored.
        com.bumptech.glide.d_2.e(this.title, this.subtitle, this.modifier, this.color, this.background, this.icon, this.contentDescription, this.label, composer, androidx.compose.runtime.d_2.d0(this.changed | 1), this.flags);
        return l.a;
    }
}
