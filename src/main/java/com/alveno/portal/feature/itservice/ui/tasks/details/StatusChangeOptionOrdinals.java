/*
 * Builds, once at class load, an int table indexed by StatusChangeOption ordinal. It maps
 * TAKE_INTO_WORK to 1, REJECT_RETURN_FOR_REVISION to 2, POSTPONE to 3 and COMPLETE to 4 for use as
 * switch labels. Constants not listed keep 0.
 */
package com.alveno.portal.feature.itservice.ui.tasks.details;

import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption;

// Ordinal lookup table for switches over StatusChangeOption.
public abstract class StatusChangeOptionOrdinals {
    public static final int[] $SwitchMap$com$dtek$portal$feature$itservice$ui$tasks$details$setstatus$StatusChangeOption;

    static {
        int[] iArr = new int[StatusChangeOption.values().length];
        // Each store is guarded on its own, so a NoSuchFieldError for one option leaves only its
        // slot 0.
        try {
            iArr[StatusChangeOption.TAKE_INTO_WORK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StatusChangeOption.REJECT_RETURN_FOR_REVISION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StatusChangeOption.POSTPONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[StatusChangeOption.COMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        // Assigned only after all four stores, so readers see the finished table.
        $SwitchMap$com$dtek$portal$feature$itservice$ui$tasks$details$setstatus$StatusChangeOption = iArr;
    }
}
