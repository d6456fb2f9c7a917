/*
 * Brings the requested field into view through its requester, then calls scrolledTo; a field with
 * no requester skips scrolling but still calls it.
 */
package com.alveno.portal.feature.references.ui.edit

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scrollToField(
    scrollTo: ReferenceField?,
    fieldsBringIntoViewRequester: Map<ReferenceField, BringIntoViewRequester>,
    scrolledTo: () -> Unit
) {
    scrollTo?.let {
        fieldsBringIntoViewRequester[it]?.bringIntoView()
        scrolledTo()
    }
}
