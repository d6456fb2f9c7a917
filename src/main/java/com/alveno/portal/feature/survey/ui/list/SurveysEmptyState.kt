/*
 * Composable lambda used for an empty survey list: it shows a titled card with the empty-list
 * title and content strings, using the caller's modifier.
 */
package com.alveno.portal.feature.survey.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uiutils.ComposeViewUtils
import com.alveno.portal.R

val SurveysEmptyState: @Composable (Modifier) -> Unit = { emptyViewModifier ->
  ComposeViewUtils.showTitledCard(
    title = stringResource(R.string.surveys_empty_card_title),
    content = stringResource(R.string.surveys_empty_card_content),
    modifier = emptyViewModifier
  )
}
