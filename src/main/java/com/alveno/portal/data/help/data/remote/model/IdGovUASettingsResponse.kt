/*
 * Holds the single flag that isIdGovUAActive reads from the response body.
 */
package com.alveno.portal.data.help.data.remote.model

data class IdGovUASettingsResponse(
    val isActive: Boolean
)
