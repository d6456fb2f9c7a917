/*
 * Builds a table indexed by AppLocale ordinal when the class initializes. UA maps to 1, EN maps to
 * 2, and any other constant stays 0.
 */
package com.alveno.portal.feature.home.promos;

import com.alveno.portal.domain.utils.locale.AppLocale;

/**
 * Switch index table for {@link AppLocale} constants.
 */
public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$dtek$portal$domain$utils$locale$AppLocale;

    static {
        int[] mapping = new int[AppLocale.values().length];
        // Each assignment is guarded, so a NoSuchFieldError for a constant absent at run time
        // leaves that entry at 0.
        try {
            mapping[AppLocale.UA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppLocale.EN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$domain$utils$locale$AppLocale = mapping;
    }
}
