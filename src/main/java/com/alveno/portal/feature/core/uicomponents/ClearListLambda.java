/*
 * Clears the captured snapshot list on each call and returns the shared unit value; both kind
 * branches do the same work.
 */
package com.alveno.portal.feature.core.uicomponents;

public final class ClearListLambda implements mc.a_2 {

    public final int kind;
    public final androidx.compose.runtime.snapshots.n_2 list;

    public ClearListLambda(androidx.compose.runtime.snapshots.n_2 list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.list.clear();
                return Zb.l.a;
            default:
                this.list.clear();
                return Zb.l.a;
        }
    }
}
