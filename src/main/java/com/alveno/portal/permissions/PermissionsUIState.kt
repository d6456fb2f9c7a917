/*
 * An immutable UI snapshot in which each null field means nothing is pending for it.
 */
package com.alveno.portal.permissions

data class PermissionsUIState(
    val showedRationaleIfNeeded: Permission? = null,
    val showRationaleDialog: Permission? = null,
    val requestPermission: Permission? = null,
)
