/*
 * Builds the data model from a contract info response, copying the fields across and resolving the
 * error message for the given locale.
 */
package com.alveno.portal.data.signdoc

import com.alveno.portal.data.signdoc.remote.model.ContractInfoResponse
import com.alveno.portal.domain.utils.locale.AppLocale

fun ContractInfoResponse.toContractDataModel(appLocale: AppLocale): ContractDataModel {
    return ContractDataModel(
        contractualDocumentationCardNumber = cardNumber,
        side1 = side1,
        side2 = side2,
        contractualDocumentType = documentType,
        errorMessage = getLocalizedErrorMessage(appLocale)
    )
}
