/*
 * Sets the keyword state to an equal copy of its current value.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search

import kotlinx.coroutines.flow.update

internal fun SearchTaskViewModel.initUiState() = keywordState.update {
    it.copy()
}
