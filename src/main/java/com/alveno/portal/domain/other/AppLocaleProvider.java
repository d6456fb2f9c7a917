/*
 * Single-method source of the current AppLocale, read through invoke().
 */
package com.alveno.portal.domain.other;

import com.alveno.portal.domain.utils.locale.AppLocale;

public interface AppLocaleProvider {
    AppLocale invoke();
}
