/*
 * Gson model of a department with nullable string id, name and company id, extending
 * BaseObservable for data binding.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName

import androidx.databinding.BaseObservable

data class Department(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("companyId") val companyId: String?
) : BaseObservable()
