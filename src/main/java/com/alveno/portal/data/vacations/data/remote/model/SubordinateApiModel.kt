/*
 * A subordinate employee as the API returns it, where only email may be absent.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class SubordinateApiModel(
    val id: String,
    val name: String,
    val email: String? = null,
    val positionName: String,
    val personnelNumber: String,
    val companyName: String,
    val unitName: String,
)
