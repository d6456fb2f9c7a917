/*
 * Captures every input of VacationsScreenKt.VacationsContent so the call can be replayed with any
 * composer passed to invoke(). The values go in constructor order, then the modifier, the composer
 * and three int arguments, each passed through d0. Both switch branches make the identical call,
 * so the variant never changes the result, and neither branch checks the flags before drawing.
 */
package com.alveno.portal.feature.vacations.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import java.util.List;

import Zb.l;

public final class VacationsScreenContent implements mc.e_2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final List $approvals;
    /**
     * badgeCount is a boxed Integer and is forwarded as is, so a null reaches VacationsContent
     * unchanged.
     */
    public final Integer $badgeCount;
    /**
     * Passed through d0 as the second of the three trailing int arguments.
     */
    public final int $changedFlags;
    /**
     * Passed through d0 as the third and last trailing int argument.
     */
    public final int $changedFlagsExtra;
    public final mc.c_2 $onApprove;
    public final mc.a_2 $onApproveAll;
    public final mc.c_2 $onBadgeClick;
    public final mc.c_2 $onDismiss;
    public final mc.a_2 $onRefresh;
    public final mc.a_2 $onRetry;
    public final boolean $canApprove;
    public final mc.a_2 $onCreate;
    public final mc.c_2 $onEdit;
    public final mc.a_2 $onDelete;
    /**
     * pendingItems and vacations have the same type and sit at arguments seven and eight; swapping
     * them would compile without complaint.
     */
    public final androidx.paging.compose.c_2 $pendingItems;
    public final boolean $hasError;
    /**
     * The modifier is passed after all list, flag and callback values, just before the composer.
     */
    public final o_2 $modifier;
    public final boolean $showBanner;
    public final List $filters;
    public final boolean $isEmpty;
    public final boolean $isLoading;
    public final boolean $isRefreshing;
    public final List $items;
    public final androidx.paging.compose.c_2 $vacations;
    public final int $selectedTab;
    public final mc.c_2 $onTabSelected;
    public final mc.c_2 $onFilterChanged;
    public final mc.c_2 $onSubordinateClick;
    public final List $subordinates;

    /**
     * Parameter order here matches the call order in invoke(), so a new input needs the same
     * position in both the constructor and the call.
     */
    public VacationsScreenContent(boolean isLoading, boolean isRefreshing, boolean isEmpty, boolean hasError, int selectedTab, mc.c_2 onTabSelected, androidx.paging.compose.c_2 pendingItems, androidx.paging.compose.c_2 vacations, List filters, mc.c_2 onFilterChanged, boolean showBanner, List approvals, Integer badgeCount, mc.c_2 onBadgeClick, List items, mc.a_2 onRefresh, mc.a_2 onRetry, mc.c_2 onDismiss, mc.a_2 onCreate, mc.c_2 onEdit, mc.a_2 onDelete, List subordinates, mc.c_2 onSubordinateClick, mc.a_2 onApproveAll, boolean canApprove, mc.c_2 onApprove, o_2 modifier, int changed, int changedFlags, int changedFlagsExtra, int variant) {
        this.variant = variant;
        this.$isLoading = isLoading;
        this.$isRefreshing = isRefreshing;
        this.$isEmpty = isEmpty;
        this.$hasError = hasError;
        this.$selectedTab = selectedTab;
        this.$onTabSelected = onTabSelected;
        this.$pendingItems = pendingItems;
        this.$vacations = vacations;
        this.$filters = filters;
        this.$onFilterChanged = onFilterChanged;
        this.$showBanner = showBanner;
        this.$approvals = approvals;
        this.$badgeCount = badgeCount;
        this.$onBadgeClick = onBadgeClick;
        this.$items = items;
        this.$onRefresh = onRefresh;
        this.$onRetry = onRetry;
        this.$onDismiss = onDismiss;
        this.$onCreate = onCreate;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$subordinates = subordinates;
        this.$onSubordinateClick = onSubordinateClick;
        this.$onApproveAll = onApproveAll;
        this.$canApprove = canApprove;
        this.$onApprove = onApprove;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
        this.$changedFlagsExtra = changedFlagsExtra;
    }

    @Override // mc.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        // Variant 0 and every other value, negatives included, reach the same call.
        switch (i) {
            // The flags argument is cast to Number, which throws ClassCastException for a
            // non-number argument before anything is drawn.
            case 0:
                ((Number) flagsArg).intValue();
                // The first trailing argument is d0 of the constant 18874369 on every call; only
                // the other two come from construction.
                VacationsScreenKt.VacationsContent(this.$isLoading, this.$isRefreshing, this.$isEmpty, this.$hasError, this.$selectedTab, this.$onTabSelected, this.$pendingItems, this.$vacations, this.$filters, this.$onFilterChanged, this.$showBanner, this.$approvals, this.$badgeCount, this.$onBadgeClick, this.$items, this.$onRefresh, this.$onRetry, this.$onDismiss, this.$onCreate, this.$onEdit, this.$onDelete, this.$subordinates, this.$onSubordinateClick, this.$onApproveAll, this.$canApprove, this.$onApprove, this.$modifier, composer, androidx.compose.runtime.d_2.d0(18874369), androidx.compose.runtime.d_2.d0(this.$changedFlags), androidx.compose.runtime.d_2.d0(this.$changedFlagsExtra));
                return l.a;
            default:
                ((Number) flagsArg).intValue();
                // Identical to the variant 0 call, argument for argument.
                VacationsScreenKt.VacationsContent(this.$isLoading, this.$isRefreshing, this.$isEmpty, this.$hasError, this.$selectedTab, this.$onTabSelected, this.$pendingItems, this.$vacations, this.$filters, this.$onFilterChanged, this.$showBanner, this.$approvals, this.$badgeCount, this.$onBadgeClick, this.$items, this.$onRefresh, this.$onRetry, this.$onDismiss, this.$onCreate, this.$onEdit, this.$onDelete, this.$subordinates, this.$onSubordinateClick, this.$onApproveAll, this.$canApprove, this.$onApprove, this.$modifier, composer, androidx.compose.runtime.d_2.d0(18874369), androidx.compose.runtime.d_2.d0(this.$changedFlags), androidx.compose.runtime.d_2.d0(this.$changedFlagsExtra));
                return l.a;
        }
    }
}
