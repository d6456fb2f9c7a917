/*
 * Two uiState update callbacks for PayslipsViewModel, chosen by variant. Variant 0 writes the
 * selected index and then calls dismissError. Any other variant writes a new MonthYear period.
 * Both re-read state.value and retry compareAndSet until it succeeds, so a write by another caller
 * between the read and the write leads to a retry instead of being overwritten.
 */
package com.alveno.portal.feature.payslips.ui

import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear

public class PayslipsStateHandler(
    public val viewModel: PayslipsViewModel,
    public val variant: Int,
) : (Any?) -> Any? {
    // The last argument of PayslipsUIState.copy marks which fields keep their current value.
    override operator fun invoke(p0: Any?): Any? = when (variant) {
        0 -> {
            val index = p0 as Int
            do {
                val state = viewModel.uiState
                val value = state.value
            } while (!state.compareAndSet(
                    value,
                    PayslipsUIState.copy(
                        value, false, null, index, null, false, false, null, null, false, null, false, null,
                        null, false, false, null, 4193787,
                    ),
                )
            )
            viewModel.dismissError()
            Unit
        }

        else -> {
            val periodDate = p0 as MonthYear
            val state = viewModel.uiState
            // An equal period skips the update entirely. Otherwise the sixth copy argument is set
            // to true together with periodDate.
            if (state.value.periodDate != periodDate) {
                var value: PayslipsUIState
                do {
                    value = state.value
                } while (!state.compareAndSet(
                        value,
                        PayslipsUIState.copy(
                            value, false, null, null, periodDate, false, true, null, null, false, null, false, null,
                            null, false, false, null, 4174055,
                        ),
                    )
                )
            }
            Unit
        }
    }
}
