/*
 * Builds the link-dispatcher error screen from two state sources: ErrorUiState from ErrorViewModel
 * and the current link type from LinkViewModel. ErrorScreen merges them into plain values, and
 * error-specific values take precedence over link-type defaults. It passes them to the stateless
 * ErrorContent, which fills the header, button and body slots of CardBasedScreen and hands the
 * body to ErrorCardColumn. Retry and dismiss clicks go back to ErrorViewModel, and keyed effects
 * turn its navigateToDocsList and navigateToApp flags into navigation callbacks.
 */
@file:JvmName("ErrorScreenKt")

package com.alveno.portal.ui.linkdispatcher.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.screen.CardBasedScreen
import com.alveno.portal.ui.linkdispatcher.LinkViewModel

@Composable
fun ErrorScreen(
    isExitWithoutReturnButton: Boolean,
    navigateToDocsList: (String) -> Unit,
    navigateToApp: () -> Unit,
    linkDispatcherViewModel: LinkViewModel,
    modifier: Modifier = Modifier,
    model: ErrorViewModel = hiltViewModel(),
) {
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val linkType = linkDispatcherViewModel.stateFlow.collectAsStateWithLifecycle().value.linkType
    val title: String = linkType?.titleResId?.let { stringResource(it) } ?: ""
    // The image is the error's own drawable first, then the link type's image, then a fixed
    // resource id; for example, a null errorImageResId with a link type that has an image gives
    // that image.
    val imageRes: Int = uiState.value.errorImageResId ?: linkType?.imageResId ?: 2131231203
    // True only when the state has no error title and the caller asked to exit without a return
    // button; ErrorContent receives it as isExitWithoutReturnButton and then hides the header
    // title.
    val nonEmptyTitle: Boolean = uiState.value.errorTitle == null && isExitWithoutReturnButton
    // A link without a top bar shows its own title as the error title
    val displayTitle: String = uiState.value.errorTitle
        ?: if (linkType != null && !linkType.showTopBar) {
            title
        } else {
            stringResource(2131886452)
        }
    // A literal errorText wins over errorTextResId, and when both are null the message is empty.
    val text: String = uiState.value.errorText
        ?: uiState.value.errorTextResId?.let { stringResource(it) }
        ?: ""
    val buttonText: String = linkType?.closeErrorScreenButtonTitleResId?.let { stringResource(it) } ?: ""
    val showRefreshButton: Boolean = uiState.value.showRefreshButton
    // While there is no link type, the layout with the bottom arrow is used.
    val showLinkCurvedArrow: Boolean = linkType?.showCurvedArrow ?: true
    val showCurvedArrow: Boolean = uiState.value.showCurvedArrow

    ErrorContent(
        imageRes,
        nonEmptyTitle,
        title,
        displayTitle,
        text,
        buttonText,
        showRefreshButton,
        showLinkCurvedArrow,
        showCurvedArrow,
        { model.onRetry() },
        { model.onDismiss() },
        modifier,
    )

    // Because the effect is keyed on the flag, it restarts only when the flag changes, so
    // navigation runs once when the flag becomes true and not on every recomposition.
    LaunchedEffect(uiState.value.navigateToDocsList) {
        if (uiState.value.navigateToDocsList) {
            navigateToDocsList(uiState.value.contractId)
        }
    }

    LaunchedEffect(uiState.value.navigateToApp) {
        if (uiState.value.navigateToApp) {
            navigateToApp()
        }
    }
}

@Composable
fun ErrorContent(
    imageRes: Int,
    isExitWithoutReturnButton: Boolean,
    title: String,
    errorTitle: String,
    errorText: String,
    buttonTitle: String,
    showRefreshButton: Boolean,
    showLinkCurvedArrow: Boolean,
    showCurvedArrow: Boolean,
    onRefreshClick: () -> Unit,
    onRefuseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CardBasedScreen(
        modifier,
        {
            if (!isExitWithoutReturnButton) {
                Text(text = title, modifier = modifier, textAlign = TextAlign.Center)
            }
        },
        {
            if (showRefreshButton) {
                IconButton(onClick = onRefreshClick) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            }
            // The dismiss button is always shown, labelled from the link type, or empty when there
            // is none.
            TextButton(onClick = onRefuseClick, modifier = Modifier.fillMaxWidth()) {
                Text(buttonTitle)
            }
        },
        stretchCardToBottomSheet = true,
    ) {
        ErrorCardColumn(
            needWeight = showLinkCurvedArrow,
            iconRes = imageRes,
            title = errorTitle,
            message = errorText,
            showCurvedArrow = showCurvedArrow,
        )
    }
}
