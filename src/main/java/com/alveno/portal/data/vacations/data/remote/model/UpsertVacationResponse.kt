/*
 * Reads the JSON field id into vacationId after a vacation upsert.
 */
package com.alveno.portal.data.vacations.data.remote.model

import serialization.JsonName

data class UpsertVacationResponse(
    @field:JsonName("id")
    val vacationId: Int
)
