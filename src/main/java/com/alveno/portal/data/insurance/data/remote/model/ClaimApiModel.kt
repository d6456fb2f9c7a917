/*
 * Holds a claim summary as plain strings; only the description may be missing, and it defaults to
 * null.
 */
package com.alveno.portal.data.insurance.data.remote.model

import com.google.gson.annotations.SerializedName as c_2

data class ClaimApiModel(
    val id: String,

    @field:c_2("claimDate")
    val createdAt: String,

    @field:c_2("claimState")
    val state: String,

    @field:c_2("eventName")
    val description: String? = null
)
