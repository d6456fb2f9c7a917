/*
 * Gson model of a department tree, where JSON "key" fills id and "children" nests further
 * departments.
 */
package com.alveno.portal.models.schedule

import com.google.gson.annotations.SerializedName

data class ScheduleDepartment(
    @SerializedName("title")
    val title: String,
    @SerializedName("key")
    val id: Int,
    @SerializedName("children")
    val children: MutableList<ScheduleDepartment>?
)
