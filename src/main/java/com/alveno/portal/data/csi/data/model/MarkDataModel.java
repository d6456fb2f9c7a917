/*
 * Rating values one through five, each constant carrying its numeric score from getMark; entries
 * lists all five in ascending order, cached once from values().
 */
package com.alveno.portal.data.csi.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MarkDataModel {
    Mark_1(1),
    Mark_2(2),
    Mark_3(3),
    Mark_4(4),
    Mark_5(5);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int mark;

    MarkDataModel(int i) {
        mark = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getMark() {
        return mark;
    }
}
