package com.alveno.portal.feature.news.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays a NewsList call with the captured arguments when this scope recomposes.
 */
public final class NewsListSectionComposable implements Function2 {
    public final int $$changed;
    public final boolean isEmpty;
    public final boolean isLoading;
    public final List items;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final Function2 footer;
    public final Function2 header;

    public NewsListSectionComposable(boolean z, boolean z2, List list, Function2 headerCallback, Function0 actionCallback, Function1 oneArgFunction, Function2 footerCallback, int i) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 on the captured mask marks the call as forced.
        int d0 = ComposerKt.d0(this.$$changed | 1);
        NewsScreenKt.NewsList(this.isLoading, this.isEmpty, this.items, this.header, this.onRetry, this.onItemClick, this.footer, composer, d0);
        return Unit.INSTANCE;
    }
}
