/*
 * Lists file categories, each with a fixed maximum file count read through getMaxFilesCount.
 * getEntries walks them in declaration order.
 */
package com.alveno.portal.feature.insurance.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileCategoryUIModel {
    /**
     * Limits repeat across constants: ACCOUNT_DETAILS and INN each allow 1, PASSPORT and
     * FINANCIAL_DOCUMENT allow 7, and the rest allow 10.
     */
    ACCOUNT_DETAILS(1),
    PASSPORT(7),
    INN(1),
    MEDICAL_DOCUMENT(10),
    FINANCIAL_DOCUMENT(7),
    FOUNDING_DOCUMENT(10),
    OTHER(10);

    private static final EnumEntries<FileCategoryUIModel> entries = EnumEntriesKt.enumEntries(values());
    private final int maxFilesCount;

    FileCategoryUIModel(int maxFilesCount) {
        this.maxFilesCount = maxFilesCount;
    }

    public static EnumEntries<FileCategoryUIModel> getEntries() {
        return entries;
    }

    public final int getMaxFilesCount() {
        return this.maxFilesCount;
    }
}
