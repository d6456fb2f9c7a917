package com.alveno.portal.feature.itservice.ui.edit.search

import androidx.compose.ui.focus.FocusRequester

/**
 * Effect that calls the given focus requester
 */
internal class AddressSearchScreenContentFocusEffect(
    private val focusRequester: FocusRequester
) {

    suspend operator fun invoke() {
        focusRequester.b()
    }
}
