/*
 * Runs the save body inside loadAndHandleException.
 */
package com.alveno.portal.feature.references.ui.edit

internal suspend fun EditReferenceViewModel.saveReferenceBlock() {
    loadAndHandleException { saveReferenceBlockBody() }
}
