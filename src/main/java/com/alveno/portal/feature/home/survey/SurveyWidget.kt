/*
 * Shows a survey card on the home screen only when the view model's state allows it, and turns a
 * press on the card's button into a navigation callback. SurveyWidget collects the state in a
 * lifecycle-aware way and renders SurveyWidgetContent with the title and due date. It forwards the
 * button press to model.startSurvey(). That call sets navigateToSurvey, which drives a
 * LaunchedEffect that hands the value to onOpenClick and then calls dismissSurvey.
 * SurveyWidgetContent holds no state and only lays out the text, button and image.
 */
package com.alveno.portal.feature.home.survey

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonText
import com.alveno.portal.feature.home.HomeIconIds
import com.alveno.portal.feature.home.HomeStringIds

@Composable
fun SurveyWidget(
    onOpenClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: SurveyWidgetViewModel = viewModel()
) {
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // When showWidget is false nothing is emitted here, so the effect below is not launched
    // either.
    if (uiState.value.showWidget) {
        SurveyWidgetContent(
            title = uiState.value.title,
            dueDate = uiState.value.dueDate,
            onOpenButtonClick = { model.startSurvey() },
            modifier.fillMaxWidth()
        )
        // Opens a requested survey once, then clears the request
        LaunchedEffect(uiState.value.navigateToSurvey) {
            // The effect is keyed on navigateToSurvey, so it restarts whenever the value changes.
            // On first composition the value is null, the callback is skipped, and dismissSurvey
            // leaves the state unchanged.
            uiState.value.navigateToSurvey?.let {
                onOpenClick(it)
            }
            // Resetting the value to null lets a later press set the same URL again and still
            // restart the effect.
            model.dismissSurvey()
        }
    }
}

@Composable
fun SurveyWidgetContent(
    title: String,
    dueDate: String,
    onOpenButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = 134.dp)
                .fillMaxWidth(),
        ) {
            // The 80dp end padding keeps the text column from running under most of the image
            // pinned to the bottom-end corner.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 80.dp, top = 16.dp, bottom = 16.dp)
                    .align(Alignment.CenterStart)
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium
                )
                // dueDate is passed as a format argument into the button's string resource.
                OutlinedActionButtonText(
                    text = stringResource(id = HomeStringIds.surveyWidgetButton, dueDate),
                    onClick = onOpenButtonClick,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }

            // The image is decorative, so a null contentDescription keeps screen readers from
            // announcing it, and the test tag lets UI tests locate it.
            Image(
                modifier = Modifier
                    .size(width = 132.dp, height = 124.dp)
                    .align(Alignment.BottomEnd)
                    .semantics { testTag = "SurveyWidgetImage" },
                painter = painterResource(id = HomeIconIds.surveyWidgetImage),
                contentDescription = null
            )
        }
    }
}
