/*
 * Lists the one-off events the main screen handles; ShowError carries an integer message.
 */
package com.alveno.portal.ui.activity

sealed class MainEvent {
    data object Idle : MainEvent()
    data class ShowError(val message: Int) : MainEvent()
    data object OpenMainScreen : MainEvent()
    data object OpenMainWithExpiredTokenDialog : MainEvent()
}
