/*
 * Two-argument composable callback that, depending on kind, calls one of five composables with the
 * stored content and the given composer. The five are action content, a claim icon, an animated
 * action button, vacation-detail overlays and an edit-vacation dialog. The second argument is
 * unboxed but not used. Each branch passes d0 of either $$changed or a constant as its change
 * flags. The two constructors differ only in argument order, and the second ignores its third
 * parameter.
 */
package com.alveno.portal.feature.auth.ui.chooseauth;

import com.alveno.portal.feature.insurance.ui.claimedit.EditClaimScreenKt;
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardComponents;
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel;
import com.alveno.portal.feature.vacations.ui.details.VacationsDetailsScreenKt;
import com.alveno.portal.feature.vacations.ui.edit.EditVacationScreenKt;
import com.alveno.portal.feature.vacations.ui.edit.EditVacationViewModel;

import composables.ActionComposables;

public final class ChooseAuthContent implements mc.e_2 {
    /**
     * Its type depends on kind: a callback for 0, a modifier for 1, a lambda for 2 and view models
     * for 3 and the default.
     */
    public final Object content;
    /**
     * In kinds 1 and 2 this value is passed as a plain leading argument, not as the change mask.
     */
    public final int $$changed;
    public final int $kind;

    public ChooseAuthContent(int changed, int kind, Object content) {
        this.$kind = kind;
        this.content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.$kind) {
            case 0:
                // Kinds 0, 3 and the default OR 1 into the stored mask before d0, so a stored 0
                // goes in as d0(1).
                int i = androidx.compose.runtime.d_2.d0(this.$$changed | 1);
                ActionComposables.ActionContent((mc.a_2) this.content, composer, i);
                return Zb.l.a;
            case 1:
                // Because $$changed is ClaimIcon's first argument here, the mask comes from the
                // constant 1 instead.
                int i2 = androidx.compose.runtime.d_2.d0(1);
                EditClaimScreenKt.ClaimIcon(this.$$changed, (androidx.compose.ui.l) this.content, composer, i2);
                return Zb.l.a;
            case 2:
                // As in kind 1, $$changed is an ordinary argument and the mask is d0 of the
                // constant 49.
                int i3 = androidx.compose.runtime.d_2.d0(49);
                androidx.compose.runtime.internal.a_2 lambdaContent = (androidx.compose.runtime.internal.a_2) this.content;
                DocumentCardComponents.AnimatedActionButton(this.$$changed, lambdaContent, composer, i3);
                return Zb.l.a;
            case 3:
                int i4 = androidx.compose.runtime.d_2.d0(this.$$changed | 1);
                VacationsDetailsScreenKt.VacationDetailsOverlays((VacationDetailsViewModel) this.content, composer, i4);
                return Zb.l.a;
            default:
                int i5 = androidx.compose.runtime.d_2.d0(this.$$changed | 1);
                EditVacationScreenKt.EditVacationDialog((EditVacationViewModel) this.content, composer, i5);
                return Zb.l.a;
        }
    }

    /**
     * The argument order (changed, content, unused, kind) sets this overload apart from the first;
     * the third parameter is never stored.
     */
    public ChooseAuthContent(int changed, Object content, int unused, int kind) {
        this.$kind = kind;
        this.$$changed = changed;
        this.content = content;
    }
}
