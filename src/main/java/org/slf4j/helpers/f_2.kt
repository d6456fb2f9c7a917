/*
 * Declared nowhere: R8's bag name for the QR reasons screen that ItRequestChooseLambda draws (member c), written
 * from its caller: the scanned device's title and location and the reasons it offers (QrReasonsViewModel, from the
 * fragment's "qrReasons"); a reason tapped opens the request form through the navigation the caller hands in.
 */
package org.slf4j.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dispatch2.QrReasonsViewModel
import app.reasons.ReasonUIModel
import reasons.ArgumentViewModel

object f_2 {
    /** A null view model is the call's "use the default": the screen's own, from the fragment's arguments. */
    @JvmStatic
    @Composable
    fun c(onNavigate: (String, String) -> Unit, modifier: Modifier, viewModel: QrReasonsViewModel?) {
        val model = viewModel ?: hiltViewModel<QrReasonsViewModel>()
        val uiState by model.uiState.collectAsState()
        // The request the form opens with: the device's title, and its location as the description's first line.
        val state = remember(uiState) { mutableStateOf(ArgumentViewModel(uiState.title, uiState.location)) }
        Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(uiState.title, style = MaterialTheme.typography.titleMedium)
            Text(uiState.location, style = MaterialTheme.typography.bodyMedium)
            uiState.items.forEach { reason ->
                Text(
                    reason.title,
                    Modifier.fillMaxWidth().clickable { chooseReason(reason, model, onNavigate, state) }.padding(vertical = 12.dp),
                )
            }
        }
    }

    // DispatchingLambda's case 0 (that bag stays out), moved here.
    private fun chooseReason(
        reasonItem: ReasonUIModel,
        viewModel: QrReasonsViewModel,
        onNavigate: (String, String) -> Unit,
        state: MutableState<ArgumentViewModel>,
    ) {
        val title = reasonItem.title
        viewModel.appLogger.trackEvent(
            "itservice_choose_reason",
            mapOf(
                "title" to title,
                "reason" to title,
            ),
        )
        val argumentId = state.value.argumentId
        // The chosen reason title is appended on a new line, so picking reasons one after
        // another builds a multi-line description.
        val description = state.value.description + "\n" + title
        onNavigate.invoke(argumentId, description)
    }
}
