package com.alveno.portal.feature.core.uicomponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Clears the captured snapshot list when invoked; both kind values do the same thing.
 */
public final class ClearListLambda implements Function0 {

    public final int kind;
    public final SnapshotStateList list;

    public ClearListLambda(SnapshotStateList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // Case 0 and default are identical, so any kind value gives the same result.
        switch (this.kind) {
            case 0:
                this.list.clear();
                return Unit.INSTANCE;
            default:
                this.list.clear();
                return Unit.INSTANCE;
        }
    }
}
