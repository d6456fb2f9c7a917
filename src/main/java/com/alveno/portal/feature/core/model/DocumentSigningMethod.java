/*
 * Enum of document signing methods, each carrying a numeric id and a string resource id for its
 * label.
 */
package com.alveno.portal.feature.core.model;

import kotlin.enums.a_2;

import app.res.StringResources;

/**
 * Отображает метод подписи документа (СМС, Почта, СМС и Почта)
 */
public enum DocumentSigningMethod {
    /**
     * Ids run from 0 to 3 in declaration order, so each id equals its ordinal, with UNEXPECTED
     * taking 0.
     */
    UNEXPECTED(0, StringResources.UNEXPECTED_TEXT),
    SMS(1, StringResources.SMS_TEXT),
    EMAIL(2, StringResources.EMAIL_TEXT),
    SMS_AND_EMAIL(3, StringResources.SMS_AND_EMAIL_TEXT);

    /**
     * Built once from values() when the enum initialises; getEntries returns this same object on
     * every call.
     */
    private static final gh.a_2 ENTRIES = a_2.a(values());
    private final int id;
    private final int textResId;

    DocumentSigningMethod(int id, int textResId) {
        this.id = id;
        this.textResId = textResId;
    }

    public static gh.a_2 getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return id;
    }

    public final int getTextResId() {
        return textResId;
    }
}
