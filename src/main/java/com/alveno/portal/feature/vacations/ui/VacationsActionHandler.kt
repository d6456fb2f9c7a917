/*
 * Routes one untyped argument to a vacation-screen action picked by kind, which is fixed when the
 * handler is built. Kinds 0 to 3 cast target to VacationsViewModel: kind 0 launches a coroutine in
 * its viewModelScope, and kinds 1 to 3 rewrite its uiState through update. Any other kind casts
 * target to a function of SubordinateUIModel and passes the argument on.
 */
package com.alveno.portal.feature.vacations.ui

import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Shared one-argument callback; `kind` selects which action runs on `target`.
class VacationsActionHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // The flag is cast before launching, so a non-Boolean argument fails on the
                // caller's side.
                val isIncluded = p0 as Boolean
                (target as VacationsViewModel).viewModelScope.launch {
                    setSecondLevelIncludedSuspend(target, isIncluded)
                }
            }
            1 -> {
                (target as VacationsViewModel).uiState.update {
                    it.copy(
                        selectedVacationTypeIndex = p0 as Int
                    )
                }
            }
            2 -> {
                (target as VacationsViewModel).uiState.update {
                    @Suppress("UNCHECKED_CAST") val usages = p0 as List<SelectedVacationUsageUiModel>

                    // An empty list also marks the limits as not ready.
                    it.copy(
                        selectedVacationUsages = usages,
                        isLimitsReady = usages.isNotEmpty()
                    )
                }
            }
            3 -> {
                (target as VacationsViewModel).uiState.update {
                    // An index whose id has no subordinates entry gives an empty list.
                    val subordinateIds = target.subordinatesByIndex[target.indexToId[p0 as Int]] ?: emptyList()

                    it.copy(
                        selectedSupervisorIndex = p0,
                        selectedSubordinateIds = subordinateIds
                    )
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (SubordinateUIModel) -> Unit).invoke(p0 as SubordinateUIModel)
            }
        }
    }
}
