/*
 * Gives each arrow direction a fixed rotation value. Down is the zero baseline, Up is 180, and
 * Left and Right take 90 with opposite signs.
 */
package com.alveno.portal.feature.core.uicomponents;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArrowDirection {
    Up(180f),
    Down(0f),
    Left(90f),
    Right(-90f);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float rotation;

    ArrowDirection(float rotation) {
        this.rotation = rotation;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final float getRotation() {
        return rotation;
    }
}
