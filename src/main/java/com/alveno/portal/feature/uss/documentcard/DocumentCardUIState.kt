/*
 * Holds one immutable snapshot of the document card screen: the loader, the document, the file to
 * open, the signing sheets and their progress, the snackbar, and the error details.
 */
package com.alveno.portal.feature.uss.documentcard

import android.net.Uri
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.uss.DocumentErrorContext
import app.document.ui.DocumentUiModel
import app.model.Rate

/**
 * Only selectedSigningMethod has no default, so every construction must name it; every other
 * property starts as false, empty or null.
 */
internal data class DocumentCardUIState(
    val showPullToRefreshLoader: Boolean = false,
    val document: DocumentUiModel? = null,
    val openFileUri: Uri? = null,
    val showSigningMethodSelection: Boolean = false,
    val selectedSigningMethod: DocumentSigningMethod,
    val showSigningConfirmation: Boolean = false,
    val signingInitializationText: String = "",
    val showSignedSnackBar: Boolean = false,
    val key: Rate? = null,
    val errorContext: DocumentErrorContext? = null,
    val errorCode: Int? = null,
)
