/*
 * Maps podcast data models to UI models for one locale, formatting the upload date with that
 * locale and parsing the thumbnail string into a Uri.
 */
package app.streaming.ui

import android.net.Uri
import app.safeparcel.PodcastUIModel
import com.alveno.portal.domain.model.streaming.PodcastDataModel
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.core.extensions.formatDate
import locale.toLocale

/** The upload date formatted for the locale; no thumbnail gives a null Uri. */
fun PodcastDataModel.toPodcastUiModel(locale: AppLocale) = PodcastUIModel(
    id = id,
    name = name,
    description = description,
    date = formatDate(uploadDate, locale.toLocale()),
    durationS = durationS,
    thumbnail = thumbnail?.let { Uri.parse(it) },
    iframe = iframe,
)

/**
 * Applies the single-item mapper to each element, keeping order and size; an empty list gives an
 * empty list.
 */
fun List<PodcastDataModel>.toPodcastUiModels(locale: AppLocale) = map { it.toPodcastUiModel(locale) }
