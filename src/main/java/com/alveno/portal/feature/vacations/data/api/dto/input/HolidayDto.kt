/*
 * Describes a holiday by code and name; isLimited stays null unless set.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class HolidayDto(
    var code: String? = null,
    var name: String? = null,
    var isLimited: Boolean? = null,
)
