/*
 * Holds two composable lambdas that are built once and reused. The first draws the empty-list
 * placeholder with localized title and message and the modifier the caller passes in. The second
 * draws SurveysListScreenContent with both loaders off, two fixed sample surveys and callbacks
 * that do nothing.
 */
package com.alveno.portal.feature.survey.list

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen
import com.alveno.portal.R.string as EmptyListStrings
import app.document.ui.SurveyUiModel

/**
 * The lambdas are built once, but stringResource runs only while a lambda is being composed, so
 * the texts follow the current configuration on every composition.
 */
internal object `ComposableSingletons$SurveysListScreenKt` {
  // Empty-list placeholder shown by the surveys list screen
  val `lambda-1`: @Composable (Modifier) -> Unit = { emptyViewModifier ->
    emptyListScreen(
        emptyListTitle = stringResource(EmptyListStrings.emptyListTitleResId),
        emptyListMsg = stringResource(EmptyListStrings.emptyListMessageResId),
        emptyViewModifier = emptyViewModifier,
    )
  }

  // Screen content filled with sample surveys
  val `lambda-2`: @Composable () -> Unit = {
    SurveysListScreenContent(
        showFullScreenLoader = false,
        showPullToRefreshLoader = false,
        surveys = listOf(
            SurveyUiModel(id = "1", title = "Опитування з метою покращення функціоналу застосунку", dateEnd = "12.10", dateEndStr = "12 жовтня", buttonIcon = Uri.EMPTY),
            SurveyUiModel(id = "2", title = "Опитування працівників Модус Ікс", dateEnd = "12.10", dateEndStr = "12 жовтня", buttonIcon = Uri.EMPTY),
        ),
        onRefresh = {},
        onSurveyClick = {},
    )
  }
}
