/*
 * Wraps the document card content in a Scaffold and a Surface. The Surface applies the scaffold's
 * inner padding on top of the caller's modifier.
 */
package com.alveno.portal.feature.uss.ui.documentcard.deeplinking

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.b0
import androidx.compose.ui.Modifier
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardContent
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel
import strings.StringProvider

@Composable
internal fun DocumentDetailsScreenContent(modifier: Modifier, viewModel: DocumentCardViewModel, onDownloadClick: Function4<Any?, Any?, Any?, Any?, Unit>, onBackClick: Function0<Unit>, onErrorShown: Function3<String, String, Int, Unit>, onClose: Function0<Unit>, stringProvider: StringProvider, documentDetailsViewModel: DocumentDetailsMainScreenViewModel, hostState: b0) {
    Scaffold { innerPadding ->
            Surface(modifier = modifier.padding(innerPadding)) {
                // Every parameter passes unchanged to DocumentCardContent. This function adds only
                // the layout around it, so behaviour changes belong in that call.
                DocumentCardContent(viewModel = viewModel, onDownloadClick = onDownloadClick, onBackClick = onBackClick, onErrorShown = onErrorShown, onClose = onClose, stringProvider = stringProvider, documentDetailsViewModel = documentDetailsViewModel, hostState = hostState)
            }
        }
}
