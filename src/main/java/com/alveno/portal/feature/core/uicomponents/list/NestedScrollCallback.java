package com.alveno.portal.feature.core.uicomponents.list;

import androidx.compose.ui.input.nestedscroll.a_2;
import functions.ActionCallback;

/**
 * Nested scroll hook that runs the callback and always claims zero of the available scroll.
 */
public final class NestedScrollCallback implements a_2 {
    public final ActionCallback callback;

    public NestedScrollCallback(ActionCallback callback) {
        this.callback = callback;
    }

    // Notifies the callback on each scroll event without consuming any of it.
    @Override
    public final long F(int source, long available) {
        callback.invoke();
        // Returning 0 leaves the whole available amount to the child, so scrolling behaves as if
        // this hook were absent.
        return 0L;
    }
}
