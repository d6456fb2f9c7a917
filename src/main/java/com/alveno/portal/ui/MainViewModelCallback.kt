/*
 * Adapts MainViewModel to a one-argument function type, with kind deciding how the untyped
 * argument is read. Kind 0 expects a Result and logs its failure under a push-token tag. Any other
 * kind expects a BottomBarItem and forwards it to onItemSelected.
 */
package com.alveno.portal.ui

import com.alveno.portal.ui.main.BottomBarItem

class MainViewModelCallback (
    val viewModel: MainViewModel,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as Result<*>).exceptionOrNull()?.let { throwable ->
                    viewModel.appLogger.logError(
                        tag = "usecase_sent_push_to_server",
                        message = "Failed to send push token to server",
                        throwable = throwable,
                    )
                }
            }

            else -> {
                (p1 as BottomBarItem)?.let { item ->
                    viewModel.onItemSelected(item)
                }
            }
        }
    }
}
