/*
 * Holds one vacation id, with its property annotated under the name id.
 */
package com.alveno.portal.feature.vacations.data.api.dto.output

import Pa.SerializedName

internal data class UpsertVacationDto(
    @SerializedName("id")
    val vacationId: Int,
)
