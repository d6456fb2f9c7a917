/*
 * Holiday entry whose code, name and limited flag all default to null.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class HolidayApiModel(
    var code: String? = null,
    var name: String? = null,
    var isLimited: Boolean? = null
)
