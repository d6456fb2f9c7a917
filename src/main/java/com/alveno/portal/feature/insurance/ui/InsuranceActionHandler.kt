/*
 * Routes one untyped callback argument to the view model by a fixed action code. Code 0 stores it
 * in the state as the current tab index, and every other code opens it as a contact.
 */
package com.alveno.portal.feature.insurance.ui

import kotlinx.coroutines.flow.update
import insurance.ui.model.ContactItemUIModel

internal class InsuranceActionHandler(
    private val viewModel: InsuranceViewModel,
    private val actionType: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                // The argument must be an Int here; any other type throws ClassCastException.
                val tabIndex = p1 as Int
                viewModel.state.update {
                    it.copy(
                        currentTabIndex = tabIndex,
                    )
                }
            }
            1 -> {
                viewModel.openContact(p1 as ContactItemUIModel)
            }
            else -> {
                viewModel.openContact(p1 as ContactItemUIModel)
            }
        }
    }
}
