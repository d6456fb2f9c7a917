/*
 * Holds the search sheet's state: the pull-to-refresh flag, the current keyword, and the paged
 * results flow, which starts empty.
 */
package com.alveno.portal.feature.itservice.ui.edit.search

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import uimodel.AddressField

data class AddressSearchUIState(
    val showPullToRefreshLoader: Boolean = false,
    val keyword: String = "",
    val addresses: Flow<PagingData<AddressField>> = emptyFlow(),
)
