/*
 * Loads digital card data and logs any failure instead of rethrowing it.
 */
package com.alveno.portal.feature.businesscard.ui

suspend fun LoadDigitalCardEffect(viewModel: BusinessCardViewModel) {
    runCatching {
        viewModel.loadDigitalCardData()
    }.onFailure {
        viewModel.appLogger.logError("businesscard", "loadDigitalCardData", it)
    }
}
