/*
 * Derives two period lengths from the debug build flag and validates text entered for a mark,
 * where only Mark_1 demands non-blank content.
 */
package com.alveno.portal.feature.csi;

import build.BuildFlagsKt;
import com.alveno.portal.feature.core.model.MarkUIModel;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult;
import com.alveno.portal.feature.core.uicomponents.textfields.TextFieldsKt;

public abstract class CSIUtilsKt {
    /**
     * Fixed once at class load: 1 when BuildFlagsKt.getDEBUG() is true, otherwise 7. Changing the
     * flag afterwards does not alter it.
     */
    private static final int shortPeriod = (BuildFlagsKt.getDEBUG() ? 1 : 7);
    /**
     * Follows the same rule as shortPeriod: 2 in debug builds, 90 otherwise.
     */
    private static final int longPeriod = (BuildFlagsKt.getDEBUG() ? 2 : 90);

    public static final int getShortPeriod() {
        return shortPeriod;
    }

    public static final int getLongPeriod() {
        return longPeriod;
    }

    public static final ValidationResult validate(String str, MarkUIModel markUIModel) {
        return validateByMark(str, markUIModel);
    }

    // Only Mark_1 requires the text to be checked; every other mark passes
    private static final ValidationResult validateByMark(String str, MarkUIModel markUIModel) {
        // Because the check uses ==, a null mark takes the success branch, and str is then never
        // inspected, even when it is null.
        return markUIModel == MarkUIModel.Mark_1 ? TextFieldsKt.validateNotBlank(str) : SuccessValidationResult.INSTANCE;
    }
}
