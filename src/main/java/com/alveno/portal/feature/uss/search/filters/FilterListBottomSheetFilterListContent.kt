/*
 * Draws FilterListBottomSheet with fixed arguments: open, an empty filter map, null optional
 * flags, filters enabled, the loader drawn and the UK locale. Every callback is a stateless
 * singleton object, so recomposition never allocates new lambdas.
 */
package com.alveno.portal.feature.uss.search.filters

import androidx.compose.runtime.Composable
import java.util.Locale

internal val FilterListBottomSheetFilterListContent: @Composable () -> Unit = {
  FilterListBottomSheet(
    isOpen = true,
    filters = mapOf(),
    onSelect = FilterListContentOnSelect,
    isEnabled = null,
    isValid = null,
    onStartDateChange = FilterListContentStartDate,
    isVisible = null,
    position = null,
    currentEndDate = FilterListContentEndDate,
    onChange = FilterListContentOnChange,
    enableFilters = true,
    strCancel = FilterListContentAction1,
    strOk = FilterListContentAction2,
    drawLoader = true,
    galleryDocumentOnSelect = FilterListContentAction3,
    defaultLocale = Locale.UK,
  )
}
