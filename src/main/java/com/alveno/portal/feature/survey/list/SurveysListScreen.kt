/*
 * Shows surveys from a view model whose UI state drives the loaders, the rows, navigation and an
 * error dialog. SurveysListScreen collects that state and passes plain values and callbacks to
 * SurveysListScreenContent, which draws each survey with SurveyItem inside ItemsList. A click only
 * sends the survey id to the view model. When the state then carries a navigation target, the
 * screen calls navigateToSurvey and clears the target.
 */
package com.alveno.portal.feature.survey.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState

import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.list.ItemsList
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

import app.survey.model.SurveyUIModel

import com.alveno.portal.R

/**
 * One survey card: the due date and the name sit in a weighted column, so the arrow keeps its own
 * width at the right edge.
 */
@Composable
fun SurveyItem(
    survey: SurveyUIModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
){
    Card(
        modifier = modifier
            .clickable{ onClick() },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Row(
            modifier = modifier
                .padding(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // The due-date line is built from a string resource, with dueDateLong as its
                // format argument.
                Text(
                    text = stringResource(R.string.surveyDue, survey.dueDateLong),
                    color = AppColorPalette.paletteColor17,
                    style = MaterialTheme.typography.bodySmall
                )

                Text(
                    text = survey.name,
                    modifier = modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(Modifier)
            CoreUiComponents.arrow(
                direction = ArrowDirection.Right,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

@Composable
fun SurveysListScreen(
    navigateToSurvey: (id: String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SurveysListViewModel = hiltViewModel()
) {

    // The state is collected only while the lifecycle is at least STARTED, so uiState keeps the
    // last value it received.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    SurveysListScreenContent(
        showFullScreenLoader = uiState.showFullScreenLoader,
        showPullToRefreshLoader = uiState.showPullToRefreshLoader,
        surveys = uiState.surveys,
        onRefresh = { viewModel.refreshList() },
        onSurveyClick = { viewModel.startSurvey(it) },
        modifier = modifier
    )

    // The effect runs again whenever the target changes. Clearing it afterward lets a later
    // selection of the same id change the key again. It also clears when the target is null.
    LaunchedEffect(uiState.navigateToSurvey) {
        uiState.navigateToSurvey?.let {
            navigateToSurvey(it)
        }
        viewModel.clearNavigation()
    }

    // Reading the lifecycle as Compose state restarts the effect below on every lifecycle
    // transition.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()

    // The list refreshes on each entry to RESUMED, including the first composition and each return
    // to this screen.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED)
            viewModel.refreshList()
    }

    // The dialog stays while the error id is non-null. Dismissing it asks the view model to clear
    // the id.
    uiState.nonfatalErrorMessageResId?.let {
        ErrorAlertDialog(
            text = stringResource(it),
            onOkClick = { viewModel.clearError() }
        )
    }

}

@Composable
fun SurveysListScreenContent(
    showFullScreenLoader: Boolean,
    showPullToRefreshLoader: Boolean,
    surveys: List<SurveyUIModel>,
    onRefresh: () -> Unit,
    onSurveyClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // Rows are keyed by surveyId through idSelector. No content is given for the empty state.
    ItemsList(
        showFullScreenLoader = showFullScreenLoader,
        showPullToRefreshLoader = showPullToRefreshLoader,
        items = surveys,
        key = { it.id },
        itemView = { survey ->
            SurveyItem(
                survey = survey,
                onClick = { onSurveyClick(survey.id) }
            )
        },
        emptyView = {},
        onRefresh = onRefresh,
        modifier = modifier.background(AppColorPalette.paletteColor10)
    )

}
