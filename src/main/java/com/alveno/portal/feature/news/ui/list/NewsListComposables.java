package com.alveno.portal.feature.news.ui.list;

import androidx.compose.runtime.internal.a_2;

/**
 * Holds a single shared composable lambda built once at class load.
 */
public abstract class NewsListComposables {

    public static final a_2 newsListComposable;

    static {
        NewsListItemContent content = NewsListItemContent.INSTANCE;
        // The integer is a fixed key for the lambda; a different key makes it a different
        // composable for the runtime.
        newsListComposable = new a_2(-1732308566, content, false);
    }
}
