/*
 * Supplier reading from a held pager state of type r: kind 0 passes the list in rVar.k().a to
 * p_2.o0 and returns the a field of the element it gets back, while any other kind returns
 * rVar.j().
 */
package com.alveno.portal.feature.news.ui.details;

import ac.p_2;

import androidx.compose.foundation.pager.r;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class PagerPageSupplier implements Function0 {
    public final int kind;
    public final r pagerState;

    public PagerPageSupplier(r rVar, int i) {
        this.kind = i;
        this.pagerState = rVar;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        r rVar = this.pagerState;
        switch (i) {
            case 0:
                androidx.compose.foundation.pager.e_2 pageInfo = (androidx.compose.foundation.pager.e_2) p_2.o0((List) rVar.k().a);
                // A null element gives null instead of an Integer, so callers using kind 0 must
                // handle a missing value.
                if (pageInfo != null) {
                    return Integer.valueOf(pageInfo.a);
                }
                return null;
            default:
                return rVar.j();
        }
    }
}
