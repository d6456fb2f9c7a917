/*
 * Composable callback that calls NewsScreenKt.NewsList with the loading and empty flags, the item
 * list, header and footer slots, a retry action and an item-click callback stored at construction.
 * It uses the Composer passed to invoke and returns Zb.l.a.
 */
package com.alveno.portal.feature.news.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import java.util.List;

public final class NewsListSectionComposable implements mc.e_2 {
    public final int $$changed;
    public final boolean isEmpty;
    public final boolean isLoading;
    public final List items;
    public final mc.a_2 onRetry;
    public final mc.c_2 onItemClick;
    public final mc.e_2 footer;
    public final mc.e_2 header;

    public NewsListSectionComposable(boolean z, boolean z2, List list, mc.e_2 headerCallback, mc.a_2 actionCallback, mc.c_2 oneArgFunction, mc.e_2 footerCallback, int i) {
        this.isLoading = z;
        this.isEmpty = z2;
        this.items = list;
        this.header = headerCallback;
        this.onRetry = actionCallback;
        this.onItemClick = oneArgFunction;
        this.footer = footerCallback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, because the intValue call on the
        // next line throws NullPointerException on null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $$changed has bit 0 forced on before d_2.d0, so a stored 4 becomes 5 and a stored 5
        // stays 5.
        int d0 = d_2.d0(this.$$changed | 1);
        NewsScreenKt.NewsList(this.isLoading, this.isEmpty, this.items, this.header, this.onRetry, this.onItemClick, this.footer, composer, d0);
        return Zb.l.a;
    }
}
