/*
 * Calls updateTitle with the system name only when it is non-null.
 */
package com.alveno.portal.feature.uss.ui.documentcard

suspend fun updateTitleIfPresent(systemName: String?, updateTitle: (String) -> Unit) {
    systemName?.let { updateTitle(it) }
}
