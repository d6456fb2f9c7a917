/*
 * Falls back to SMS when the preselected method is not among the options, even if SMS is absent
 * too, then passes one method to select; empty options give SMS.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing

import com.alveno.portal.feature.core.model.DocumentSigningMethod

/**
 * Select the preselected DocumentSigningMethod if available, otherwise select DocumentSigningMethod.SMS
 */
internal fun selectPreselectedMethod(
    select: (DocumentSigningMethod) -> Unit,
    options: List<DocumentSigningMethod>,
    preselectedMethod: DocumentSigningMethod,
) {
    val defaultMethod = if (options.contains(preselectedMethod)) {
        preselectedMethod
    } else {
        DocumentSigningMethod.SMS
    }
    select(defaultMethod)
}
