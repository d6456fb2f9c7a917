/*
 * Holds a claim summary as plain strings; only the description may be missing, and it defaults to
 * null.
 */
package com.alveno.portal.data.insurance.data.remote.model

import com.google.gson.annotations.SerializedName

data class ClaimApiModel(
    val id: String,

    @field:SerializedName("claimDate")
    val createdAt: String,

    @field:SerializedName("claimState")
    val state: String,

    @field:SerializedName("eventName")
    val description: String? = null
)
