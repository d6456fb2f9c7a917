/*
 * Feedback topics, each paired with a fixed Ukrainian display label returned by getTag; entries
 * caches all five constants once, in declaration order, from values().
 */
package com.alveno.portal.data.csi.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TagDataModel {
    Design("Дизайн"),
    QualityOfServices("Якість послуг"),
    EaseOfUse("Зручність"),
    SupportQuality("Якість підтримки"),
    Usefulness("Корисність");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String tag;

    TagDataModel(String tag) {
        this.tag = tag;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getTag() {
        return tag;
    }
}
