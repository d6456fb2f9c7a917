/*
 * Carries the selected signing method's id, which the screen compares against each method's id.
 */
package com.alveno.portal.feature.profile.settings

internal data class SigningMethodSettingUIState(
    val methodId: Int = 0,
)
