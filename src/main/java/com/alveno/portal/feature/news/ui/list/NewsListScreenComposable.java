/*
 * Composable callback that replays one call to NewsScreenKt.NewsTabs, using every value captured
 * at construction plus the Composer given to invoke. The captured values are the refreshing,
 * empty, banner and end-reached flags, the category list and current category, a map of
 * per-category scroll states, header and footer slots, retry, load-next-page, category-click and
 * item-click callbacks, and a modifier. The int fields $$changed, $$changed1 and $$default go into
 * the call's last three arguments after the handling shown below.
 */
package com.alveno.portal.feature.news.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel;

import java.util.List;
import java.util.Map;

public final class NewsListScreenComposable implements mc.e_2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final boolean isEmpty;
    public final boolean isEndReached;
    public final boolean isRefreshing;
    public final List categories;
    public final Map categoryScrollStates;
    public final NewsCategoryUIModel currentCategory;
    public final mc.e_2 footer;
    public final mc.e_2 header;
    public final mc.f_2 listState;
    public final androidx.compose.ui.l modifier;
    public final mc.c_2 onCategoryClick;
    public final mc.a_2 onItemClick;
    public final mc.c_2 onLoadNextPage;
    public final mc.c_2 onRetry;
    public final boolean showBanner;

    /**
     * Parameters are stored by position, and the ninth becomes onRetry while the eleventh, an
     * mc.f_2, becomes listState. Callers must keep this exact order, since several neighbouring
     * parameters share a type and a swap would still compile.
     */
    public NewsListScreenComposable(boolean z, boolean z2, List list, boolean z3, NewsCategoryUIModel newsCategoryUIModel, mc.c_2 oneArgFunction, Map map, mc.e_2 headerCallback, mc.c_2 oneArgFunction2, mc.e_2 footerCallback, mc.f_2 ternaryCallback, boolean z4, mc.c_2 oneArgFunction3, mc.a_2 actionCallback, androidx.compose.ui.l modifier, int i, int i2, int i3) {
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
        // Only $$changed has bit 0 forced on before d_2.d0, so a stored 6 becomes 7. $$changed1
        // goes to d_2.d0 as stored, and $$default is passed on unchanged.
        int d0 = d_2.d0(this.$$changed | 1);
        int d02 = d_2.d0(this.$$changed1);
        Map map = this.categoryScrollStates;
        androidx.compose.ui.l modifier = this.modifier;
        int i = this.$$default;
        // NewsTabs gets its arguments in constructor parameter order, not field declaration order.
        // A new parameter must go in the same position in both places.
        NewsScreenKt.NewsTabs(this.isRefreshing, this.isEmpty, this.categories, this.showBanner, this.currentCategory, this.onCategoryClick, map, this.header, this.onRetry, this.footer, this.listState, this.isEndReached, this.onLoadNextPage, this.onItemClick, modifier, composer, d0, d02, i);
        return Zb.l.a;
    }
}
