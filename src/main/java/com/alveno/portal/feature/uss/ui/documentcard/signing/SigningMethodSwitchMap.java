/*
 * Builds, once at class load, a lookup from DocumentSigningMethod ordinal to a case number.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing;

import com.alveno.portal.feature.core.model.DocumentSigningMethod;

// Maps signing methods to the branch numbers used in switch statements.
public abstract class SigningMethodSwitchMap {
    public static final int[] $SwitchMap$com$dtek$portal$feature$core$model$DocumentSigningMethod;

    static {
        // SMS maps to 1 and EMAIL to 2. Every other method keeps 0 and matches no case, as does a
        // constant missing at run time, since NoSuchFieldError is swallowed.
        int[] mapping = new int[DocumentSigningMethod.values().length];
        try {
            mapping[DocumentSigningMethod.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DocumentSigningMethod.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dtek$portal$feature$core$model$DocumentSigningMethod = mapping;
    }
}
