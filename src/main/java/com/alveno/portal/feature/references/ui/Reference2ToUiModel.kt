/*
 * Maps a domain Reference to its display model, with a formatted date and names picked for the
 * locale.
 */
package com.alveno.portal.feature.references.ui

import com.alveno.portal.domain.utils.locale.AppLocale
import formatting.DateFormatter
import formatting.LocaleUtils
import app.references.Reference

fun Reference.toReferenceUiModel(locale: AppLocale) =
    ReferenceUIModel(
        id = this.id,
        creationDate = DateFormatter.format(this.creationDate, "dd.MM.yyyy"),
        referenceTypeName = LocaleUtils.localize(locale, this.referenceTypeName, this.referenceTypeNameEng),
        receivingMethod = this.receivingMethod?.let {
            // A null method stays null, and missing English text reuses the local value for both
            // locales.
            LocaleUtils.localize(locale, it, this.receivingMethodEng ?: it)
        },
        status = status.toUiModel()
    )
