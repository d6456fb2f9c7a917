/*
 * Supplier that passes the list in the held LazyListState's h().j to p_2.o0 and returns the a
 * field of the element it gets back, or null when that element is null.
 */
package com.alveno.portal.feature.news.ui.list;

import ac.p_2;

import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

public final class FirstVisibleItemProvider implements Function0 {
    public final LazyListState lazyListState;

    public FirstVisibleItemProvider(LazyListState lazyListState) {
        this.lazyListState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // The cast assumes the element is an androidx.compose.foundation.lazy.k, and any other
        // type throws ClassCastException here.
        androidx.compose.foundation.lazy.k itemInfo = (androidx.compose.foundation.lazy.k) p_2.o0((List) this.lazyListState.h().j);
        if (itemInfo != null) {
            return itemInfo.a;
        }
        return null;
    }
}
