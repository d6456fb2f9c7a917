/*
 * Two composable bodies share this class, chosen by variant. Variant 0 casts the captured object
 * to Vacation and passes it with the selection flag to a_2.j. Any other variant casts it to a
 * callback and shows ActionButtonAlt with an icon chosen by the flag. Both skip drawing and call
 * O() when the low two flag bits equal 2 and B() returns true.
 */
package com.alveno.portal.feature.vacations.ui.details;

import Zb.l;

import app.callbacks2.BooleanCallbackAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ads.ui.ButtonsKt;

import model.Vacation;

public final class VacationDetailsIconContent implements mc.e_2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Holds a Vacation for variant 0 and an mc.c_2 otherwise; a mismatch throws ClassCastException
     * at the cast in invoke().
     */
    public final Object $icon;
    public final boolean $isSelected;

    public VacationDetailsIconContent(int i, Object icon, boolean isSelected) {
        this.variant = i;
        this.$isSelected = isSelected;
        this.$icon = icon;
    }

    @Override // mc.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        Object icon = this.$icon;
        switch (i) {
            case 0:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    android.support.v4.media.session.a_2.j(this.$isSelected, (Vacation) icon, null, composer, 0);
                    return l.a;
                }
                ((ComposerImpl) composer).O();
                return l.a;
            default:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    boolean selected = this.$isSelected;
                    // The selection flag picks one of two drawable ids: true gives 2131231195,
                    // false gives 2131231194.
                    int iconRes = selected ? 2131231195 : 2131231194;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(563909010);
                    // The non-short-circuit | makes both f and g run on every pass, even when the
                    // first returns true.
                    boolean changed = composerImpl.f((mc.c_2) icon) | composerImpl.g(selected);
                    Object onClick = composerImpl.K();
                    // Reuse the remembered click action unless its inputs changed.
                    if (changed || onClick == androidx.compose.runtime.i_2.a) {
                        onClick = new BooleanCallbackAction((mc.c_2) icon, selected, 2);
                        composerImpl.e0(onClick);
                    }
                    // No branch returns between U and this p(false), so the two calls stay paired
                    // on this path.
                    composerImpl.p(false);
                    ButtonsKt.ActionButtonAlt(iconRes, (mc.a_2) onClick, null, 0.0f, false, composerImpl, 0, 60);
                    return l.a;
                }
                ((ComposerImpl) composer).O();
                return l.a;
        }
    }
}
