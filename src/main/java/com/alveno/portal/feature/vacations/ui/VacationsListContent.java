/*
 * A two-argument callable that passes eight captured values (loading flag, paged vacations,
 * item-click, load-more, item list, action, ownership flag and refresh) to c_2.f, together with
 * the composer it receives.
 */
package com.alveno.portal.feature.vacations.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import Zb.l;

public final class VacationsListContent implements mc.e_2 {
    public final mc.a_2 $onLoadMore;
    public final mc.a_2 $onRefresh;
    public final boolean $isLoading;
    public final boolean $isOwn;
    public final List $items;
    public final androidx.paging.compose.c_2 $vacations;
    public final mc.c_2 $onItemClick;
    public final mc.c_2 $onAction;

    public VacationsListContent(boolean isLoading, androidx.paging.compose.c_2 vacations, mc.c_2 onItemClick, mc.a_2 onLoadMore, List items, mc.c_2 onAction, boolean isOwn, mc.a_2 onRefresh) {
        this.$isLoading = isLoading;
        this.$vacations = vacations;
        this.$onItemClick = onItemClick;
        this.$onLoadMore = onLoadMore;
        this.$items = items;
        this.$onAction = onAction;
        this.$isOwn = isOwn;
        this.$onRefresh = onRefresh;
    }

    @Override // mc.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The call is made unless the low two flag bits equal 2 and B() returns true; then only
        // O() runs. For flags 6, 6 & 3 = 2, so the outcome depends on B().
        if ((((Number) flagsArg).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
            // The values go in the order they were passed to the constructor, followed by null,
            // the composer and 64.
            com.bumptech.glide.c_2.f(this.$isLoading, this.$vacations, this.$onItemClick, this.$onLoadMore, this.$items, this.$onAction, this.$isOwn, this.$onRefresh, null, composer, 64);
            return l.a;
        }
        ((ComposerImpl) composer).O();
        return l.a;
    }
}
