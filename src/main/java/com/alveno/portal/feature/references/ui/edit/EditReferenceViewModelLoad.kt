/*
 * Runs the edit-state load body inside loadAndHandleException.
 */
package com.alveno.portal.feature.references.ui.edit

internal suspend fun EditReferenceViewModel.loadReferenceEditState() {
    loadAndHandleException { loadReferenceEditStateBody() }
}
