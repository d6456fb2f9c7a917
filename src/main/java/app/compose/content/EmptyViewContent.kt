/*
 * Composes a single titled card from two empty-list string resources; its size and placement come
 * from the caller's modifier.
 */
package app.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bumptech.glide.d_2
import com.alveno.portal.R
import uiutils.ComposeViewUtils

@Composable
fun EmptyViewContent(emptyViewModifier: Modifier) {
    // Each resource id goes through d_2.H with currentComposer, and the title resource comes
    // first.
    ComposeViewUtils.showTitledCard(
        d_2.H(currentComposer, R.string.screen_service_requests_search_field_empty_list_title),
        d_2.H(currentComposer, R.string.screen_service_requests_search_field_empty_list_text),
        modifier = emptyViewModifier
    )
}
