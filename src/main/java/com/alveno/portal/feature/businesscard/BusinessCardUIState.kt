/*
 * Screen state; userInfo stays null and currentYear 0 until onCardShown fills them.
 */
package com.alveno.portal.feature.businesscard

import kotlinx.coroutines.flow.Flow
import user.ui.model.UserInfoUiModel

data class BusinessCardUIState(
    val userInfo: Flow<UserInfoUiModel?>? = null,
    val currentYear: Int = 0
)
