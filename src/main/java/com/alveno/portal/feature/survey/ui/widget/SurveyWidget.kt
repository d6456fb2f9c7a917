package com.alveno.portal.feature.survey.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.ComposeContentLambda2
import kotlinx.coroutines.flow.update

/**
 * Shows nothing until the view model has found a survey; navigation is a one-shot event kept in
 * state.
 */
@Composable
fun SurveyWidget(onOpenClick: (String) -> Unit, modifier: Modifier = Modifier, surveyWidgetViewModel: SurveyWidgetViewModel = hiltViewModel()) {
    val uiState by surveyWidgetViewModel.uiState.collectAsStateWithLifecycle()

    if (uiState.showWidget) {
        // The click only records the id, and the effect below performs the navigation, so a
        // recomposition does not open the survey twice.
        SurveyWidgetCard(title = uiState.title, dueDate = uiState.dueDate, onOpenButtonClick = {
            surveyWidgetViewModel.state.update { currentState ->
                currentState.copy(navigateToSurvey = surveyWidgetViewModel.surveyId)
            }
        }, modifier.fillMaxWidth())

        // Keyed on the id, so it runs again only when a new navigation request arrives.
        LaunchedEffect(uiState.navigateToSurvey) {
            uiState.navigateToSurvey?.let {
                onOpenClick(it)
            }

            // Resetting to null consumes the event; the null key then restarts this effect once
            // more, and that pass does nothing.
            surveyWidgetViewModel.state.update { currentState ->
                currentState.copy(navigateToSurvey = null)
            }
        }
    }
}

@Composable
fun SurveyWidgetCard(title: String, dueDate: String, onOpenButtonClick: () -> Unit, modifier: Modifier) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        ComposeContentLambda2(
            title = title,
            dueDate = dueDate,
            onOpenButtonClick = onOpenButtonClick
        )
    }
}
