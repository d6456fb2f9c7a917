/*
 * Builds a table indexed by AppLocale ordinal in which EN holds 1 and every other constant holds
 * 0, so code can switch on locale values through plain ints.
 */
package com.alveno.portal.data.core.auth;

import com.alveno.portal.domain.utils.locale.AppLocale;

/** Maps AppLocale constants to switch indices. */
public abstract class AppLocaleSwitchMap {
    public static final int[] $SwitchMap$com$dtek$portal$domain$utils$locale$AppLocale;

    static {
        int[] indices = new int[AppLocale.values().length];
        try {
            indices[AppLocale.EN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$domain$utils$locale$AppLocale = indices;
    }
}
