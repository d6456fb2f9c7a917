/*
 * Holds one clothing size entry, with every field except id typed as String.
 */
package com.alveno.portal.data.userinfo.api.dto.size

data class ClothingSizeDto(
    val id : Int,
    val gender : String,
    val value : String,
    val chestGirthCm : String,
    val waistCircumferenceCm : String,
    val hipGirthCm : String,
)
