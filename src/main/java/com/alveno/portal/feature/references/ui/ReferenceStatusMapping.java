/*
 * Builds a table once, when the class loads, that is indexed by ReferenceStatus ordinal. It gives
 * each of seven statuses a case number from 1 to 7 in the order the assignments appear. A switch
 * can look up a status's ordinal here, and any status not assigned maps to 0.
 */
package com.alveno.portal.feature.references.ui;

import com.alveno.portal.feature.references.domain.model.ReferenceStatus;

// Maps ReferenceStatus ordinals to switch case indices.
public abstract class ReferenceStatusMapping {
    public static final int[] $SwitchMap$com$dtek$portal$feature$references$domain$model$ReferenceStatus;

    static {
        // The table is sized from values(), so every ordinal has a slot, and constants not
        // assigned below stay 0.
        int[] mapping = new int[ReferenceStatus.values().length];
        // Each assignment has its own try, so a constant missing at runtime throws
        // NoSuchFieldError, that throw is swallowed, and the other constants still get their
        // numbers.
        try {
            // For example, if DRAFT has ordinal 0, mapping[0] becomes 1.
            mapping[ReferenceStatus.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReferenceStatus.UNDER_REVIEW_BY_HR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReferenceStatus.GENERATING_E_REFERENCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReferenceStatus.ACCEPTED_FOR_WORK_BY_HR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReferenceStatus.AWAIT_SIGNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReferenceStatus.UNDER_SIGNING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReferenceStatus.COMPLETED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Published only after all seven attempts have run.
        $SwitchMap$com$dtek$portal$feature$references$domain$model$ReferenceStatus = mapping;
    }
}
