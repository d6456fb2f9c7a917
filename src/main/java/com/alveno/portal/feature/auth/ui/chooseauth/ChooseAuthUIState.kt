/*
 * An immutable snapshot of the choose-auth screen, which ChooseAuthViewModel replaces through
 * copy.
 */
package com.alveno.portal.feature.auth.ui.chooseauth

data class ChooseAuthUIState(
    val showProgress: Boolean,
    val faq: String?,
    val isAlternativeAuthEnabled: Boolean,
    val errorMessage: String?,
)
