/*
 * Builds a table from AppLocale ordinals to switch case numbers, with UA mapped to 1, EN to 2 and
 * every other locale left at 0.
 */
package app.locale;

import com.alveno.portal.domain.utils.locale.AppLocale;

/**
 * Maps {@link AppLocale} constants to switch case indices.
 */
public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$dtek$portal$domain$utils$locale$AppLocale;

    static {
        int[] mapping = new int[AppLocale.values().length];
        try {
            // If a constant is missing at run time, its NoSuchFieldError is swallowed and that
            // slot keeps 0.
            mapping[AppLocale.UA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppLocale.EN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dtek$portal$domain$utils$locale$AppLocale = mapping;
    }
}
