/*
 * Claim list row whose JSON keys claimDate, claimState and eventName populate createdAt, state and
 * description.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class ClaimDto(
    val id: String,

    @SerializedName("claimDate")
    val createdAt: String,

    @SerializedName("claimState")
    val state: String,

    @SerializedName("eventName")
    val description: String? = null,
)
