/*
 * Stores the arguments of a paged search screen and forwards them to one of two screen functions
 * when invoked with a Composer. Kind 0 calls AddressSearchKt.AddressSearchScreenContent, and any
 * other value calls SearchTaskScreenKt.SearchTaskScreenContent. Both calls receive the same
 * argument list in the same order, so one class serves the address search and the task search
 * alike. The second invoke argument must be an Integer, but its value is ignored.
 */
package com.alveno.portal.feature.itservice.ui.edit.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;
import androidx.paging.compose.LazyPagingItems;

import com.alveno.portal.feature.itservice.ui.tasks.search.SearchTaskScreenKt;

public final class SearchBarLambda implements mc.e_2 {
    /**
     * Only 0 is distinguished; every other value routes to the task search screen.
     */
    public final int kind;
    public final boolean showPullToRefreshLoader;
    public final String keyword;
    public final mc.c_2 onKeywordChange;
    public final LazyPagingItems pagingItems;
    public final mc.c_2 onItemSelected;
    public final mc.a_2 onRefresh;
    public final o_2 modifier;
    /**
     * Both are forwarded on every call: changed with its lowest bit forced on, defaults unchanged.
     */
    public final int changed;
    public final int defaults;

    /**
     * kind is the last parameter, after changed and defaults.
     */
    public SearchBarLambda(boolean showPullToRefreshLoader, String keyword, mc.c_2 onKeywordChange, LazyPagingItems pagingItems, mc.c_2 onItemSelected, mc.a_2 onRefresh, o_2 modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.showPullToRefreshLoader = showPullToRefreshLoader;
        this.keyword = keyword;
        this.onKeywordChange = onKeywordChange;
        this.pagingItems = pagingItems;
        this.onItemSelected = onItemSelected;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                boolean loader = this.showPullToRefreshLoader;
                String text = this.keyword;
                mc.c_2 keywordCallback = this.onKeywordChange;
                LazyPagingItems items = this.pagingItems;
                mc.c_2 selectCallback = this.onItemSelected;
                mc.a_2 refreshCallback = this.onRefresh;
                o_2 screenModifier = this.modifier;
                // changed | 1 sets the lowest bit, for example 6 becomes 7 and 7 stays 7, before
                // the result goes through d_2.d0.
                AddressSearchKt.AddressSearchScreenContent(loader, text, keywordCallback, items, selectCallback, refreshCallback, screenModifier, $composer, androidx.compose.runtime.d_2.d0(this.changed | 1), this.defaults);
                break;
            default:
                boolean loader2 = this.showPullToRefreshLoader;
                String text2 = this.keyword;
                mc.c_2 keywordCallback2 = this.onKeywordChange;
                LazyPagingItems items2 = this.pagingItems;
                mc.c_2 selectCallback2 = this.onItemSelected;
                mc.a_2 refreshCallback2 = this.onRefresh;
                o_2 screenModifier2 = this.modifier;
                // Same arguments and flag handling as kind 0; only the target function differs.
                SearchTaskScreenKt.SearchTaskScreenContent(loader2, text2, keywordCallback2, items2, selectCallback2, refreshCallback2, screenModifier2, $composer, androidx.compose.runtime.d_2.d0(this.changed | 1), this.defaults);
                break;
        }
        return Zb.l.a;
    }
}
