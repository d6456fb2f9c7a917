/*
 * Holds the policy-agreement dialog and error flags and the document system type that the
 * deep-link details screen shows.
 */
package com.alveno.portal.feature.uss.ui.documentcard.deeplinking

import com.alveno.portal.feature.uss.ui.DocumentSystemType

internal data class DocumentDetailsMainScreenUIState(
    val showPolicyAgreement: Boolean,
    val showPolicyAgreementGettingError: Boolean,
    val showPolicyAgreementAcceptingError: Boolean,
    val documentSystemType: DocumentSystemType
)
