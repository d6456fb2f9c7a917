/*
 * Holds one shared composable lambda, built once at class load, that wraps the NewsListItemContent
 * singleton under a fixed key with tracking off.
 */
package com.alveno.portal.feature.news.ui.list;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NewsListComposables {

    public static final ComposableLambda newsListComposable;

    static {
        NewsListItemContent content = NewsListItemContent.INSTANCE;
        newsListComposable = ComposableLambdaKt.composableLambdaInstance(-1732308566, false, content);
    }
}
