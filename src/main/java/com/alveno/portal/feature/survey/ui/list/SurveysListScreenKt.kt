/*
 * Draws the survey list screen and routes its events through the view model's state.
 * SurveysListScreen collects uiState and hands the flags and surveys to SurveysList, which passes
 * them to ApiClientFactory with one SurveyItem card per survey. Clicks and the error dismiss write
 * back into viewModel.state. A launched effect turns navigateToSurvey into a navigation call and
 * then clears it, and a lifecycle observer clears the error message on stop.
 */
package com.alveno.portal.feature.survey.ui.list

import app.ui.actionbuttons.FontFileUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cards.CardContentRenderer
import kotlinx.coroutines.flow.update
import model.Survey
import pulltorefresh.ApiClientFactory
import app.theme.ThemeColors

@Composable
public fun SurveysListScreen(
  navigateToSurvey: (String) -> Unit,
  modifier: Modifier = Modifier,
  viewModel: SurveysListViewModel = hiltViewModel()
) {
  val state by viewModel.uiState.collectAsStateWithLifecycle()

  SurveysList(
    showFullScreenLoader = state.showFullScreenLoader,
    showPullToRefreshLoader = state.showPullToRefreshLoader,
    surveys = state.surveys,
    onRefresh = { viewModel.refreshList() },
    onSurveyClick = { surveyId ->
      viewModel.appLogger.d("start_survey", null)
      viewModel.state.update { it.copy(navigateToSurvey = surveyId) }
    },
    modifier = modifier,
  )

  // Keyed on the target id, so it reruns on each new value; resetting to null afterwards lets a
  // later click on the same survey navigate again.
  LaunchedEffect(key1 = state.navigateToSurvey) {
    state.navigateToSurvey?.let { navigateToSurvey.invoke(it) }
    viewModel.state.update { it.copy(navigateToSurvey = null) }
  }

  val lifecycleOwner = LocalLifecycleOwner.current
  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_STOP) {
        // Clearing the error on stop keeps a stale message from showing again when the screen
        // comes back.
        viewModel.state.update {
          it.copy(nonfatalErrorMessageResId = null)
        }
      }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    // Removing the observer when the owner changes or the screen leaves composition stops updates
    // after disposal.
    onDispose {
      lifecycleOwner.lifecycle.removeObserver(observer)
    }
  }

  val error = state.nonfatalErrorMessageResId
  if (error != null) {
    val errorMessage = stringResource(error)

    // FontFileUtils is composed only while an error id is set; dismissing clears the id, so it
    // leaves composition on the next recomposition.
    FontFileUtils(
      textToDisplay = errorMessage,
      onDismissRequest = { viewModel.state.update { it.copy(nonfatalErrorMessageResId = null) } },
    )
  }
}

@Composable
 fun SurveysList(
  showFullScreenLoader: Boolean,
  showPullToRefreshLoader: Boolean,
  surveys: List<Survey>,
  onRefresh: () -> Unit,
  onSurveyClick: (surveyId: String) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Item keys come from the survey ids, while the click callback passes the id on as a String
  // through toString.
  ApiClientFactory(
    showFullScreenLoader = showFullScreenLoader,
    showPullToRefreshLoader = showPullToRefreshLoader,
    items = surveys,
    itemKey = { it.id },
    itemContent = { item ->
      SurveyItem(
        item,
        onClick = { onSurveyClick(item.id.toString()) }
      )
    },
    emptyState = SurveysEmptyState,
    onRefresh = onRefresh,
    modifier = modifier
      .background(ThemeColors.ScreenBackground, RectangleShape),
  )
}

@Composable
fun SurveyItem(
  survey: Survey,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Card(
    modifier = modifier.clickable { onClick() },
    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
  ) {
    CardContentRenderer(survey)
  }
}
