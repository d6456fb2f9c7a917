/*
 * Holds one shoe size entry whose value and measurement are Float, not String.
 */
package com.alveno.portal.data.userinfo.api.dto.size

data class ShoeSizeDto(
    val id : Int,
    val gender : String,
    val value : Float,
    val metricSystemCm : Float,
)
