package com.alveno.portal.feature.news.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Defers a call to NewsScreen until composition supplies the Composer; both kinds make the same
 * call.
 */
public final class NewsListContentComposable implements Function2 {
    public final Function0 content;
    public final int kind;
    public final NewsViewModel listState;
    public final Modifier.Companion modifier;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function0 actionCallback = this.content;
        Modifier.Companion modifier = this.modifier;
        Function1 oneArgFunction = this.onSecondAction;
        Function1 oneArgFunction2 = this.onFirstAction;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes a fixed changed flag of 1 rather than anything from the caller, forcing
                // the call to recompute its inputs.
                int d0 = ComposerKt.d0(1);
                NewsViewModel newsViewModel = this.listState;
                NewsScreenKt.NewsScreen(oneArgFunction2, oneArgFunction, actionCallback, modifier, newsViewModel, composer, d0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int d02 = ComposerKt.d0(1);
                NewsViewModel newsViewModel2 = this.listState;
                NewsScreenKt.NewsScreen(oneArgFunction2, oneArgFunction, actionCallback, modifier, newsViewModel2, composer2, d02);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int before the kind is accepted but never stored.
     */
    public NewsListContentComposable(Function1 oneArgFunction, Function1 oneArgFunction2, Function0 actionCallback, Modifier.Companion modifier, NewsViewModel newsViewModel, int i, int i2) {
        this.kind = i2;
        this.onFirstAction = oneArgFunction;
        this.onSecondAction = oneArgFunction2;
        this.content = actionCallback;
        this.modifier = modifier;
        this.listState = newsViewModel;
    }
}
