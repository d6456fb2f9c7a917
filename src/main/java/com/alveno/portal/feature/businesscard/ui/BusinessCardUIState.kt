/*
 * The dialog state holds an optional flow of card data and the year shown.
 */
package com.alveno.portal.feature.businesscard.ui

import card.BusinessCardData
import kotlinx.coroutines.flow.Flow

data class BusinessCardUIState(
    val userInfo: Flow<BusinessCardData>?,
    val currentYear: Int,
)
