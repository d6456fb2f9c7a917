package com.alveno.portal.feature.news.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Captures every NewsTabs argument so the call can be replayed with the same values when the scope
 * recomposes.
 */
public final class NewsListScreenComposable implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final boolean isEmpty;
    public final boolean isEndReached;
    public final boolean isRefreshing;
    public final List categories;
    public final Map categoryScrollStates;
    public final NewsCategoryUIModel currentCategory;
    public final Function2 footer;
    public final Function2 header;
    public final Function3 listState;
    public final Modifier.Companion modifier;
    public final Function1 onCategoryClick;
    public final Function0 onItemClick;
    public final Function1 onLoadNextPage;
    public final Function1 onRetry;
    public final boolean showBanner;

    public NewsListScreenComposable(boolean z, boolean z2, List list, boolean z3, NewsCategoryUIModel newsCategoryUIModel, Function1 oneArgFunction, Map map, Function2 headerCallback, Function1 oneArgFunction2, Function2 footerCallback, Function3 ternaryCallback, boolean z4, Function1 oneArgFunction3, Function0 actionCallback, Modifier.Companion modifier, int i, int i2, int i3) {
        this.isRefreshing = z;
        this.isEmpty = z2;
        this.categories = list;
        this.showBanner = z3;
        this.currentCategory = newsCategoryUIModel;
        this.onCategoryClick = oneArgFunction;
        this.categoryScrollStates = map;
        this.header = headerCallback;
        this.onRetry = oneArgFunction2;
        this.footer = footerCallback;
        this.listState = ternaryCallback;
        this.isEndReached = z4;
        this.onLoadNextPage = oneArgFunction3;
        this.onItemClick = actionCallback;
        this.modifier = modifier;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the first changed mask only; the second mask and the default mask
        // pass through as captured.
        int d0 = ComposerKt.d0(this.$$changed | 1);
        int d02 = ComposerKt.d0(this.$$changed1);
        Map map = this.categoryScrollStates;
        Modifier.Companion modifier = this.modifier;
        int i = this.$$default;
        // Argument order must match NewsTabs exactly, since several neighbouring parameters share
        // a type and a swap would still compile.
        NewsScreenKt.NewsTabs(this.isRefreshing, this.isEmpty, this.categories, this.showBanner, this.currentCategory, this.onCategoryClick, map, this.header, this.onRetry, this.footer, this.listState, this.isEndReached, this.onLoadNextPage, this.onItemClick, modifier, composer, d0, d02, i);
        return Unit.INSTANCE;
    }
}
