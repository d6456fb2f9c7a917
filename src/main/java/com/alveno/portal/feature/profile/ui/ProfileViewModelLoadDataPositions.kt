/*
 * Fetches the positions, maps each main and optional temporary entry to domain models, and stores
 * the list while clearing the positions-loading flag.
 */
package com.alveno.portal.feature.profile.ui

import mapper.toDomainModel
import profilemodel.PositionModel

internal suspend fun ProfileViewModel.loadDataPositions() {
    updateState {
        val positions =
            getPositions().map { position ->
                PositionModel(
                    main = position.main.toDomainModel(),
                    temporary = position.temporary?.toDomainModel(),
                )
            }

        copy(positions = positions, isPositionsLoading = false)
    }
}
