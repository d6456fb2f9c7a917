/*
 * Supplies one read-only query-string key/value pair whose key is chosen by kind. Kind 0 reads the
 * app locale once at construction and maps it to a locale tag; kind 1 stores a caller-given string
 * as is.
 */
package com.alveno.portal.data.core.auth;

import com.alveno.portal.domain.utils.locale.AppLocale;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Read-only query entry: kind 0 carries the UI locale, kind 1 the ID.gov.ua code. */
public final class QueryParam implements Map.Entry<String, String>, KMappedMarker {
    public final int kind;
    public final String value;

    public QueryParam(AzureClientAuthAdapter authAdapter) {
        kind = 0;
        // The locale is read only here, so a later locale change is not reflected in an existing
        // entry.
        AppLocale locale = authAdapter.localeProvider.invoke();
        String str;
        // Only EN gives "en-us"; every other AppLocale falls to "uk-ua".
        switch (locale) {
            case EN:
                str = "en-us";
                break;
            default:
                str = "uk-ua";
                break;
        }
        value = str;
    }

    /**
     * No null or format check is made, so the given string becomes the value unchanged.
     */
    public QueryParam(String str) {
        kind = 1;
        this.value = str;
    }

    @Override
    public final String getKey() {
        // Any kind other than 0, not only 1, yields "idgovcode".
        switch (kind) {
            case 0:
                return "ui_locales";
            default:
                return "idgovcode";
        }
    }

    @Override
    public final String getValue() {
        switch (kind) {
            case 0:
                return value;
            default:
                return value;
        }
    }

    @Override
    public final String setValue(String o) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
