/*
 * State model for the document card screen. One data class covers loading, file opening, signing
 * or approval, sending for revision, and error display.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import android.net.Uri
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.uss.domain.model.Key
import com.alveno.portal.feature.uss.DocumentErrorContext
import app.liveevent.DocumentUIModel

/**
 * Every field is a val, so a new state is made with copy. The nullable fields are each absent or
 * present independently. Nothing here bounds sendingForRevisionStep or ties the show flags to one
 * another.
 */
data class DocumentCardUIState(
    val currentTab: DocumentCardTab,
    val showPullToRefreshLoader: Boolean,
    val showFullScreenLoader: Boolean,
    val document: DocumentUIModel?,
    val downloadingFile: Boolean,
    val openFileUri: Uri?,
    val showSigningMethodSelection: Boolean,
    val selectedSigningMethod: DocumentSigningMethod,
    val showSigningOrApprovalConfirmation: Boolean,
    val signingOrApprovalInitializationText: String,
    val key: Key?,
    val wrongCode: String?,
    val showSignedOrApprovedPopup: Boolean,
    val showSupportNotifiedPopup: Boolean,
    val showSendingForRevision: Boolean,
    val sendingForRevisionStep: Int,
    val sendingForRevisionComment: String,
    val showSentForRevisionDialog: Boolean,
    val showSendingForRevisionLoader: Boolean,
    val exceptionContext: DocumentErrorContext?,
    val exceptionCode: Int?,
    val errorCode: Int?,
    val errorTitle: String?,
    val errorMessage: String?
)
