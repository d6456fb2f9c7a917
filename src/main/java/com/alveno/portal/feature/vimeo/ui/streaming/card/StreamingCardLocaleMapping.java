/*
 * Builds a table indexed by AppLocale ordinal in which UA maps to 1, EN maps to 2 and every other
 * locale maps to 0. A switch over locales can then use these fixed case numbers whatever the
 * enum's declaration order.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.card;

import com.alveno.portal.domain.utils.locale.AppLocale;

// Maps locale ordinals to switch case numbers.
public abstract class StreamingCardLocaleMapping {
    public static final int[] $SwitchMap$com$dtek$portal$domain$utils$locale$AppLocale;

    static {
        int[] mapping = new int[AppLocale.values().length];
        try {
            mapping[AppLocale.UA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Each entry has its own try block, so a missing UA constant does not stop EN from being
        // mapped, and the reverse.
        try {
            mapping[AppLocale.EN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dtek$portal$domain$utils$locale$AppLocale = mapping;
    }
}
