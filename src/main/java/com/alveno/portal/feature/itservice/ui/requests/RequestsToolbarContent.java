/*
 * Draws one tab of the requests screen by calling RequestsContent with the captured list, the
 * callbacks, a null modifier and the constant 518. The caseIndex fixed at construction only
 * decides the boolean passed first, while the field named archived goes in second place. Before
 * drawing, each branch checks the flags and the composer, so a skippable pass jumps to the end of
 * the current group without calling RequestsContent.
 */
package com.alveno.portal.feature.itservice.ui.requests;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Tab content of the requests screen: case 0 passes true as the first argument
 * of RequestsContent, any other case passes false.
 */
public final class RequestsToolbarContent implements Function2 {
    /**
     * Only 0 is matched explicitly; any other value, including negative ones, takes the default
     * branch.
     */
    public final int caseIndex;
    public final boolean archived;
    public final LazyPagingItems pagingItems;
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onHeaderClick;

    public RequestsToolbarContent(boolean archived,
                                  LazyPagingItems pagingItems,
                                  Function0 onRefresh,
                                  Function1 onSelect,
                                  Function0 onRetry,
                                  Function0 onHeaderClick,
                                  int caseIndex) {
        this.caseIndex    = caseIndex;
        this.archived     = archived;
        this.pagingItems  = pagingItems;
        this.onRefresh    = onRefresh;
        this.onSelect     = onSelect;
        this.onRetry      = onRetry;
        this.onHeaderClick = onHeaderClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int caseId = caseIndex;
        Unit unit;
        switch (caseId) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Skipping happens only when flags & 3 equals 2 and the composer reports
                // getSkipping: flags 6 gives 6 & 3 = 2 and may skip, while flags 7 gives 3 and
                // always draws. Because of &&, the ComposerImpl cast is reached only when the flag
                // test passes.
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The composer comes from the untyped parameter, so a non-Composer object
                    // throws a ClassCastException here; the modifier slot always receives null.
                    RequestsListScreenKt.RequestsContent(
                            true, archived,
                            pagingItems, onRefresh, onSelect, onRetry, onHeaderClick, null,
                            composer2, 518);
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // This call is identical to case 0 except for false in first place, so keep
                    // the two branches in step when changing either.
                    RequestsListScreenKt.RequestsContent(
                            false, archived,
                            pagingItems, onRefresh, onSelect, onRetry, onHeaderClick, null,
                            composer2, 518);
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
