/*
 * Shows the streaming schedule as a vertical list of cards. ElsaniaListScreen collects the view
 * model's state and passes its list and the join callback to ElsaniaListScreenContent. That
 * second function takes a plain list, so it depends only on its parameters and holds no view
 * model.
 */
package com.alveno.portal.feature.streaming.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alveno.portal.feature.core.streamingsui.card.StreamingCardItem
import app.liveevent.LiveEventUIModel
import app.streaming.ui.StreamingUiModel

@Composable
fun ElsaniaListScreen(
    navigateToStreaming: (LiveEventUIModel) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ElsaniaListViewModel = viewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so hidden
    // screens do not receive updates.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // A join tap on any card goes straight to navigateToStreaming with that card's event.
    ElsaniaListScreenContent(uiState.elsaniaList, { navigateToStreaming(it) }, modifier)
}

@Composable
fun ElsaniaListScreenContent(
    elsaniaList: List<StreamingUiModel>,
    onJoinClick: (LiveEventUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No key is given, so cards are tracked by position. A null contentType puts every card in
        // one reuse group.
        items(
            items = elsaniaList,
            contentType = { null }
        ) { streaming ->
            StreamingCardItem(streaming = streaming, onJoinClick = onJoinClick, false)
        }
    }

}
