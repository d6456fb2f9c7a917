/*
 * Every field has a default, so Key() gives id 0, no name and no expiry date.
 */
package com.alveno.portal.feature.uss.domain.model

import java.util.Date

data class Key(

    val id: Int = 0,

    val name: String? = null,

    val expiryDate: Date? = null
)
