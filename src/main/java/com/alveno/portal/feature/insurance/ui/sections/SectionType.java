/*
 * Lists two sections, each with an explicit index and an int title id from InsuranceStringIds.
 * getEntries walks them in declaration order.
 */
package com.alveno.portal.feature.insurance.ui.sections;

import com.alveno.portal.feature.insurance.InsuranceStringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SectionType {
    PersonalInfo(0, InsuranceStringIds.sectionPersonalInfoTitle),
    Documents(1, InsuranceStringIds.sectionDocumentsTitle);

    private static final EnumEntries<SectionType> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Stored apart from ordinal(). The two agree now (PersonalInfo 0, Documents 1) only because
     * the declaration order matches the given values, so reordering constants would make them
     * differ.
     */
    private final int index;
    private final int title;

    SectionType(int index, int title) {
        this.index = index;
        this.title = title;
    }

    public static EnumEntries<SectionType> getEntries() {
        return entries;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getTitle() {
        return this.title;
    }
}
