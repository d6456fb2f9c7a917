/*
 * Display data for one selectable vacation type and its limits.
 */
package com.alveno.portal.feature.vacations.ui

data class VacationTypeUIModel(
    val code: String,
    val name: String,
    val amount: Int?,
    val maxAdvanceDays: Int?,
    val isLimited: Boolean,
    val withFiles: Boolean,
    val noteResId: Int? = null
) {
    /**
     * Name-only entry: the other fields are empty, zero, false or null.
     */
    constructor(name: String) : this("", name, 0, 0, false, false, null)
}
