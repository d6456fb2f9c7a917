package com.alveno.portal.feature.signdoc

import androidx.compose.runtime.Composable
import com.alveno.portal.feature.signdoc.ui.DocsListScreen

/**
 * The link dispatcher's entry for a contract to sign: the contract screen with the dispatcher's
 * callbacks for a failed load and for leaving.
 */
@Composable
fun docsListScreen(
    navigateToContractLoadErrorState: (String, Boolean) -> Unit,
    exitActivity: () -> Unit,
) {
    DocsListScreen(
        navigateToLoadContractError = navigateToContractLoadErrorState,
        navigateToApp = exitActivity,
    )
}
