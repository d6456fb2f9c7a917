/*
 * Data-binding observable company whose companyName Gson maps from the JSON key name.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName

import androidx.databinding.BaseObservable

data class Company(
    @SerializedName("name")
    val companyName: String
) : BaseObservable()
