/*
 * Shows the requests screen's empty-list placeholder, picking the title, message and icon for
 * either the active tab or the archive tab from one flag.
 */
package com.alveno.portal.feature.itservice.ui.requests

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen

@Composable
fun EmptyStateContent(
    isActive: Boolean,
    modifier: Modifier
) {
    // emptyListScreen takes title, message, modifier and icon by position; a false isActive
    // selects all three archive resources.
    emptyListScreen(
        stringResource(
            if (isActive) R.string.requests_empty_active_title
            else R.string.requests_empty_archive_title
        ),
        stringResource(
            if (isActive) R.string.requests_empty_active
            else R.string.requests_empty_archive
        ),
        modifier,
        if (isActive) R.drawable.requests_active_icon
        else R.drawable.requests_archive_icon
    )
}
