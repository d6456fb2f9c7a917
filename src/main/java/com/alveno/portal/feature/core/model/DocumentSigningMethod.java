/*
 * Enum of document signing methods, each carrying a numeric id and a string resource id for its
 * label.
 */
package com.alveno.portal.feature.core.model;

import kotlin.enums.EnumEntriesKt;

import com.alveno.portal.R;
import kotlin.enums.EnumEntries;

/**
 * Отображает метод подписи документа (СМС, Почта, СМС и Почта)
 */
public enum DocumentSigningMethod {
    /**
     * Ids run from 0 to 3 in declaration order, so each id equals its ordinal, with UNEXPECTED
     * taking 0.
     */
    UNEXPECTED(0, R.string.UNEXPECTED_TEXT),
    SMS(1, R.string.SMS_TEXT),
    EMAIL(2, R.string.EMAIL_TEXT),
    SMS_AND_EMAIL(3, R.string.SMS_AND_EMAIL_TEXT);

    /**
     * Built once from values() when the enum initialises; getEntries returns this same object on
     * every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final int textResId;

    DocumentSigningMethod(int id, int textResId) {
        this.id = id;
        this.textResId = textResId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return id;
    }

    public final int getTextResId() {
        return textResId;
    }
}
