/*
 * Composable callback that, when given a Composer and an Integer, renders NewsScreenKt.NewsScreen
 * with the two one-argument callbacks, the mc.a_2 callback, the modifier and the NewsViewModel
 * captured at construction. Both kind branches make the same call with the same arguments and
 * return Zb.l.a, so kind has no effect on output.
 */
package com.alveno.portal.feature.news.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

public final class NewsListContentComposable implements mc.e_2 {
    public final mc.a_2 content;
    public final int kind;
    public final NewsViewModel listState;
    public final androidx.compose.ui.l modifier;
    public final mc.c_2 onFirstAction;
    public final mc.c_2 onSecondAction;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        mc.a_2 actionCallback = this.content;
        androidx.compose.ui.l modifier = this.modifier;
        mc.c_2 oneArgFunction = this.onSecondAction;
        mc.c_2 oneArgFunction2 = this.onFirstAction;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only touched by getClass, which throws
                // NullPointerException on null. The flag value passed on is always d_2.d0(1) and
                // never comes from that argument.
                int d0 = d_2.d0(1);
                NewsViewModel newsViewModel = this.listState;
                // Order matters: onFirstAction goes first and onSecondAction second, matching the
                // order of the constructor's first two parameters.
                NewsScreenKt.NewsScreen(oneArgFunction2, oneArgFunction, actionCallback, modifier, newsViewModel, composer, d0);
                return Zb.l.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int d02 = d_2.d0(1);
                NewsViewModel newsViewModel2 = this.listState;
                NewsScreenKt.NewsScreen(oneArgFunction2, oneArgFunction, actionCallback, modifier, newsViewModel2, composer2, d02);
                return Zb.l.a;
        }
    }

    public NewsListContentComposable(mc.c_2 oneArgFunction, mc.c_2 oneArgFunction2, mc.a_2 actionCallback, androidx.compose.ui.l modifier, NewsViewModel newsViewModel, int i, int i2) {
        this.kind = i2;
        this.onFirstAction = oneArgFunction;
        this.onSecondAction = oneArgFunction2;
        this.content = actionCallback;
        this.modifier = modifier;
        this.listState = newsViewModel;
    }
}
