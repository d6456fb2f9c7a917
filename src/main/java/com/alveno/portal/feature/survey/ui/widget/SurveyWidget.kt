/*
 * Draws a card for one highlighted survey and turns its open button into a one-time navigation
 * event. A click writes the view model's surveyId into navigateToSurvey. An effect keyed on that
 * value calls onOpenClick and then resets it to null. The card is composed only after the view
 * model has marked the widget as shown.
 */
package com.alveno.portal.feature.survey.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update

@Composable
fun SurveyWidget(onOpenClick: (String) -> Unit, modifier: Modifier = Modifier, surveyWidgetViewModel: SurveyWidgetViewModel = hiltViewModel()) {
    val uiState by surveyWidgetViewModel.uiState.collectAsStateWithLifecycle()

    if (uiState.showWidget) {
        // If surveyId is still null, the click stores null, the key does not change and nothing
        // happens.
        SurveyWidgetCard(title = uiState.title, dueDate = uiState.dueDate, onOpenButtonClick = {
            surveyWidgetViewModel.state.update { currentState ->
                currentState.copy(navigateToSurvey = surveyWidgetViewModel.surveyId)
            }
        }, modifier.fillMaxWidth())

        // The effect also runs on first composition with a null key; resetting null to null then
        // changes nothing.
        LaunchedEffect(uiState.navigateToSurvey) {
            uiState.navigateToSurvey?.let {
                onOpenClick(it)
            }

            // Resetting to null means the next click changes the key again (null to id) and
            // navigates again, even to the same survey.
            surveyWidgetViewModel.state.update { currentState ->
                currentState.copy(navigateToSurvey = null)
            }
        }
    }
}

/**
 * A surface-coloured card around the widget content; the caller's modifier sizes it.
 */
@Composable
fun SurveyWidgetCard(title: String, dueDate: String, onOpenButtonClick: () -> Unit, modifier: Modifier) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        SurveyWidgetContent(
            title = title,
            dueDate = dueDate,
            onOpenButtonClick = onOpenButtonClick
        )
    }
}

/** The survey's title and its open button (showing the due date) beside the survey picture. */
@Composable
private fun SurveyWidgetContent(title: String, dueDate: String, onOpenButtonClick: () -> Unit) {
    // The row is capped at 134 dp high, just above the 124 dp picture.
    Row(
        modifier = Modifier.heightIn(max = 134.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes all the width left beside the fixed 132 dp picture.
        Column(modifier = Modifier.weight(1f).padding(start = 16.dp, top = 16.dp, bottom = 16.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            OutlinedActionButtonText(
                text = stringResource(R.string.button_with_value, dueDate),
                onClick = onOpenButtonClick,
                modifier = Modifier.padding(top = 12.dp),
            )
        }
        // The picture has no content description, so accessibility services pass over it.
        Image(
            painter = painterResource(R.drawable.compose_content_lambda2_painter),
            contentDescription = null,
            modifier = Modifier.size(132.dp, 124.dp),
        )
    }
}
