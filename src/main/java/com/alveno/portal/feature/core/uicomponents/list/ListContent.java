/*
 * Replays one of two list composables with arguments captured at construction. The constructor
 * used decides variant. The one taking a composable header and footer sets 0, and invoke forwards
 * to a_2.a. The one taking a Function0 header and a Modifier.Companion footer sets 1, and invoke
 * forwards to c_2.f. Both share loosely typed header and footer fields and cast them back in
 * invoke.
 */
package com.alveno.portal.feature.core.uicomponents.list;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.paging.compose.LazyPagingItems;
import defaults.DefaultLambdas;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ListContent implements Function2 {
    /**
     * Always 0 or 1, fixed by the constructor; invoke sends any value other than 0 down the
     * variant-1 branch.
     */
    public final int variant;
    public final boolean enabled;
    public final LazyPagingItems pagingItems;
    public final Function1 onRefresh;
    /**
     * Holds a ComposableLambda in variant 0 and a Function0 in variant 1, so the casts in invoke
     * hold only while constructor and variant stay paired.
     */
    public final Function header;
    public final List items;
    public final Function1 itemKey;
    public final Function0 onRetry;
    /**
     * Typed Object for the same reason: a ComposableLambda in variant 0, a Modifier.Companion in
     * variant 1.
     */
    public final Object footer;
    public final boolean defaultHeader;
    /**
     * Stored raw; each invoke sets bit 0 before passing it through d_2.d0, e.g. 8 becomes 9.
     */
    public final int changed;

    public ListContent(boolean isEnabled, LazyPagingItems pagingItems, Function1 onRefresh, ComposableLambda header, List items, Function1 itemKey, Function0 onRetry, ComposableLambda footer, boolean defaultHeader, int setChanged) {
        variant = 0;
        ComposableLambda defaultContent = DefaultLambdas.DEFAULT;
        enabled = isEnabled;
        this.pagingItems = pagingItems;
        this.onRefresh = onRefresh;
        this.header = header;
        this.items = items;
        this.itemKey = itemKey;
        this.onRetry = onRetry;
        this.footer = footer;
        this.defaultHeader = defaultHeader;
        changed = setChanged;
    }

    public ListContent(boolean isEnabled, LazyPagingItems pagingItems, Function1 onRefresh, Function0 onRetry, List items, Function1 itemKey, boolean defaultHeader, Function0 header, Modifier.Companion footer, int setChanged) {
        variant = 1;
        enabled = isEnabled;
        this.pagingItems = pagingItems;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.items = items;
        this.itemKey = itemKey;
        this.defaultHeader = defaultHeader;
        this.header = header;
        this.footer = footer;
        changed = setChanged;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                int flags = d_2.d0(this.changed | 1);
                ComposableLambda headerLambda = (ComposableLambda) this.header;
                ComposableLambda defaultContent = DefaultLambdas.DEFAULT;
                ComposableLambda footerLambda = (ComposableLambda) this.footer;
                android.support.v4.media.session.a_2.a(this.enabled, this.pagingItems, this.onRefresh, headerLambda, this.items, this.itemKey, this.onRetry, footerLambda, this.defaultHeader, composer, flags);
                return unit;
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                int flags2 = d_2.d0(this.changed | 1);
                Function0 headerAction = (Function0) this.header;
                Modifier.Companion footerValue = (Modifier.Companion) this.footer;
                // Argument order differs from variant 0: onRetry follows onRefresh directly, and
                // defaultHeader comes before the header and footer.
                com.bumptech.glide.c_2.f(this.enabled, this.pagingItems, this.onRefresh, this.onRetry, this.items, this.itemKey, this.defaultHeader, headerAction, footerValue, composer2, flags2);
                return unit;
        }
    }
}
