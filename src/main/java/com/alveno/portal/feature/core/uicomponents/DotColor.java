/*
 * Carries no data per constant; getEntries returns one object built once from values().
 */
package com.alveno.portal.feature.core.uicomponents;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Отображает цвет точки (GRAY/YELLOW)
 */
public enum DotColor {
    GRAY,
    YELLOW;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
