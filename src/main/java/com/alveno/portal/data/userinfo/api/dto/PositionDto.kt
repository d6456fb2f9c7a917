/*
 * Groups a required main position with an optional temporary one.
 */
package com.alveno.portal.data.userinfo.api.dto

data class PositionDto(
    val main: PositionInfoDto,
    val temporary: PositionInfoDto?
)
