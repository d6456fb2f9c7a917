/*
 * Holds one height entry, with every field except id typed as String.
 */
package com.alveno.portal.data.userinfo.api.dto.size

data class HeightDto(
    val id : Int,
    val gender : String,
    val value : String,
    val governmentStandardCm : String,
    val actualHeightCm : String,
)
