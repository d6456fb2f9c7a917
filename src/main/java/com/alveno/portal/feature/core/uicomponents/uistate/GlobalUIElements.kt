/*
 * Shows app-wide success and warning popups from a shared view model's popup state. GlobalPopup
 * collects the state flow and renders an animated popup for each non-null text. Dismissing a popup
 * calls back into the view model to clear that message.
 */
package com.alveno.portal.feature.core.uicomponents.uistate

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.PopupType
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.AnimatedPopup

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GlobalPopup(modifier: Modifier = Modifier) {
    // The context must be a ViewModelStoreOwner, such as the hosting activity, or the cast below
    // throws.
    val context = LocalContext.current

    // The success and the warning popup both use this padded modifier and the "Popup" test
    // semantics.
    val successPopupModifier = modifier
        .padding(start = 16.dp, end = 16.dp, top = 24.dp)
        .semantics {
            testTagsAsResourceId = true
            contentDescription = "Popup"
        }

    // Resolving against the context's store returns the same CoreUiStateViewModel instance on
    // every recomposition, even though the lazy delegate is recreated each time.
    val globalUIViewModel: CoreUiStateViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[CoreUiStateViewModel::class]
    }

    // Collection runs only while the lifecycle is at least started, and each new state recomposes
    // this function.
    val globalUIStateToDisplay by globalUIViewModel.popupStateFlow.collectAsStateWithLifecycle()

    globalUIStateToDisplay.successPopupText
        ?.let { successPopupText ->
            AnimatedPopup(
                popupType = PopupType.Success,
                message = successPopupText,
                onPopupHidden = { globalUIViewModel.clearPopupText() },
                duration = POPUP_DURATION_MS,
                modifier = successPopupModifier
            )
        }

    // The warning text is checked separately from the success text, so both popups can appear at
    // once when both are non-null.
    globalUIStateToDisplay.warningPopupText
        ?.let { successPopupText ->
            AnimatedPopup(
                popupType = PopupType.Warning,
                message = successPopupText,
                onPopupHidden = { globalUIViewModel.clearPopupMessage() },
                duration = POPUP_DURATION_MS,
                modifier = successPopupModifier
            )
        }
}

// How long a popup stays before it fades out
private const val POPUP_DURATION_MS = 3000L
