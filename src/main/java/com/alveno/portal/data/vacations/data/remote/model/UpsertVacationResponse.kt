/*
 * Reads the JSON field id into vacationId after a vacation upsert.
 */
package com.alveno.portal.data.vacations.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

data class UpsertVacationResponse(
    @field:JsonName("id")
    val vacationId: Int
)
