/*
 * Brings the target field into view, then calls scrolledTo; a field missing from the map is
 * reported without scrolling.
 */
package com.alveno.portal.feature.itservice.ui.edit

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun scrollToField(
    scrollTo: RequestField?,
    fieldsBringIntoViewRequester: Map<RequestField, BringIntoViewRequester>,
    scrolledTo: () -> Unit
) {
    if (scrollTo != null) {
        fieldsBringIntoViewRequester[scrollTo]?.bringIntoView()
        scrolledTo()
    }
}
