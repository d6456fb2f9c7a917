/*
 * Carries no data per constant; getEntries returns one object built once from values().
 */
package com.alveno.portal.feature.core.uicomponents;

/**
 * Отображает цвет точки (GRAY/YELLOW)
 */
public enum DotColor {
    GRAY,
    YELLOW;

    private static final gh.a_2 ENTRIES = kotlin.enums.a_2.a(values());

    public static gh.a_2 getEntries() {
        return ENTRIES;
    }
}
