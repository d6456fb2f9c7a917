/*
 * Enumerates the three sign-in methods and exposes them as a cached entries list, built once from
 * values() in declaration order.
 */
package com.alveno.portal.domain.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthMethod {
    AZURE_PHONE,
    AZURE_EMAIL,
    ID_GOV_UA;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
