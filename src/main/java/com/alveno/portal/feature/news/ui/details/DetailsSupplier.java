/*
 * Zero-argument supplier whose kind, set at construction, picks what to read from its single
 * receiver: 0 returns a LazyPagingItems item count, 1 calls j() on the receiver cast to B0_2, and
 * any other kind reads d.c.j() from a LazyListState.
 */
package com.alveno.portal.feature.news.ui.details;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.B0_2;
import androidx.compose.runtime.X_2;
import kotlin.jvm.functions.Function0;
import androidx.paging.compose.LazyPagingItems;

public final class DetailsSupplier implements Function0 {
    public final int kind;
    public final Object receiver;

    public DetailsSupplier(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.receiver;
        // The receiver's real type must match the kind, because a mismatch only shows up as a
        // ClassCastException when invoke runs, not at construction.
        switch (i) {
            case 0:
                return ((LazyPagingItems) obj).getItemCount();
            case 1:
                return ((B0_2) (X_2) obj).j();
            default:
                return ((LazyListState) obj).d.c.j();
        }
    }
}
