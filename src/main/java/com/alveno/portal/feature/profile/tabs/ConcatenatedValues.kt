/*
 * Builds one display string from title–value pairs and skips the pairs whose value is null.
 */
package com.alveno.portal.feature.profile.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Joins the values that are set as "title — value" pairs; null when none of them is set.
@Composable
internal fun List<ConcatenatedValue>.getConcatenatedValues(separator: CharSequence): String? = this
    .mapNotNull { it.getString() }
    .takeIf { it.isNotEmpty() }
    ?.joinToString(separator = separator)

/**
 * A title "Name" with value "Ann" gives "Name — Ann"; a null value returns null, so the pair is
 * dropped.
 */
@Composable
internal fun ConcatenatedValue.getString(): String? = value?.let { "${stringResource(label)} \u2014 $it" }
