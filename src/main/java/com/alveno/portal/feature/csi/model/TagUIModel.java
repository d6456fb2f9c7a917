/*
 * Enumerates five tags, each paired with a label id from CsiStringIds, and exposes them as a
 * Kotlin EnumEntries list in declaration order.
 */
package com.alveno.portal.feature.csi.model;

import com.alveno.portal.feature.csi.CsiStringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TagUIModel {
    /**
     * Declaration order differs from the field order in CsiStringIds. Ordinals and getEntries
     * follow the order here, so reordering these constants changes both.
     */
    Design(CsiStringIds.tag_design),
    QualityOfServices(CsiStringIds.tag_quality_of_services),
    EaseOfUse(CsiStringIds.tag_ease_of_use),
    SupportQuality(CsiStringIds.tag_support_quality),
    Usefulness(CsiStringIds.tag_usefulness);

    /**
     * Built once from values() during enum initialization.
     */
    private static final EnumEntries<TagUIModel> entries = EnumEntriesKt.enumEntries(values());
    private final int labelResId;

    TagUIModel(int labelResId) {
        this.labelResId = labelResId;
    }

    public static EnumEntries<TagUIModel> getEntries() {
        return entries;
    }

    public final int getLabelResId() {
        return labelResId;
    }
}
