/*
 * Replays VacationDetailsScreenKt.VacationDetailsTabs with twelve captured values and the composer
 * given to invoke(), drawing on every call without checking the flags.
 */
package com.alveno.portal.feature.vacations.ui.details;

import Zb.l;

import androidx.compose.runtime.Composer;

import java.util.List;

import model.Vacation;

public final class VacationDetailsScreenContent implements mc.e_2 {
    public final boolean $canDecline;
    public final boolean $canEdit;
    public final boolean $canRevoke;
    public final boolean $canApprove;
    public final mc.a_2 $onDecline;
    public final mc.a_2 $onDelete;
    public final mc.c_2 $onCancel;
    public final List $items;
    public final mc.a_2 $onRevoke;
    /**
     * selectedTab is forwarded as the first argument exactly as captured; no range check is done
     * here.
     */
    public final int $selectedTab;
    public final mc.a_2 $onEdit;
    public final Vacation $vacation;

    /**
     * The constructor's value order matches the tabs call, so a new input needs the same slot in
     * both.
     */
    public VacationDetailsScreenContent(int selectedTab, mc.c_2 onCancel, boolean canEdit, Vacation vacation, List items, boolean canRevoke, mc.a_2 onEdit, boolean canDecline, mc.a_2 onRevoke, boolean canApprove, mc.a_2 onDecline, mc.a_2 onDelete, int changed) {
        this.$selectedTab = selectedTab;
        this.$onCancel = onCancel;
        this.$canEdit = canEdit;
        this.$vacation = vacation;
        this.$items = items;
        this.$canRevoke = canRevoke;
        this.$onEdit = onEdit;
        this.$canDecline = canDecline;
        this.$onRevoke = onRevoke;
        this.$canApprove = canApprove;
        this.$onDecline = onDecline;
        this.$onDelete = onDelete;
    }

    @Override // mc.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The last argument is d0(1) on every call rather than a captured value.
        VacationDetailsScreenKt.VacationDetailsTabs(this.$selectedTab, this.$onCancel, this.$canEdit, this.$vacation, this.$items, this.$canRevoke, this.$onEdit, this.$canDecline, this.$onRevoke, this.$canApprove, this.$onDecline, this.$onDelete, composer, androidx.compose.runtime.d_2.d0(1));
        return l.a;
    }
}
