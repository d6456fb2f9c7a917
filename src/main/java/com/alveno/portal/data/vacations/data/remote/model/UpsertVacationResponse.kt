/*
 * Reads the JSON field id into vacationId after a vacation upsert.
 */
package com.alveno.portal.data.vacations.data.remote.model

import com.google.gson.annotations.SerializedName

data class UpsertVacationResponse(
    @field:SerializedName("id")
    val vacationId: Int
)
