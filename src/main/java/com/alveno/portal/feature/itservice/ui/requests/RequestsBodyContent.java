/*
 * Holds the arguments of one RequestsContent call so the Compose runtime can run that call again.
 * The constructor captures the arguments in final fields, and each invoke passes them unchanged to
 * RequestsListScreenKt.RequestsContent along with the given composer, then returns Unit.
 */
package com.alveno.portal.feature.itservice.ui.requests;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes RequestsContent with the captured arguments.
 */
public final class RequestsBodyContent implements Function2 {
    /**
     * These captured values go to RequestsContent by position in declaration order, so the field
     * order must match that call's parameter order.
     */
    public final boolean archived;
    public final boolean enabled;
    public final LazyPagingItems pagingItems;
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onHeaderClick;
    public final androidx.compose.ui.l modifier;

    public RequestsBodyContent(boolean archived,
                               boolean enabled, LazyPagingItems pagingItems, Function0 onRefresh,
                               Function1 onSelect, Function0 onRetry,
                               Function0 onHeaderClick, androidx.compose.ui.l modifier,
                               int changed) {
        this.archived = archived;
        this.enabled = enabled;
        this.pagingItems = pagingItems;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onHeaderClick = onHeaderClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The last argument is d_2.d0 applied to the constant 519, so it is the same on every
        // call.
        int i = androidx.compose.runtime.d_2.d0(519);
        // The composer argument must be a Composer; any other object fails the cast with a
        // ClassCastException before RequestsContent runs.
        RequestsListScreenKt.RequestsContent(
                archived, enabled, pagingItems, onRefresh,
                onSelect, onRetry, onHeaderClick, modifier, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}
