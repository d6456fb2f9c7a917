/*
 * Empty-state content for the claims list. It shows a titled card with the insurance empty-content
 * title and description, using whatever modifier the list's emptyView slot passes in.
 */
package com.alveno.portal.feature.insurance.ui.claims

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bumptech.glide.d_2
import uiutils.ComposeViewUtils

/**
 * The invoke operator lets callers write EmptyClaimsContent(modifier) as if it were a plain
 * composable function, as ClaimsTab does.
 */
object EmptyClaimsContent {
    @Composable
    internal operator fun invoke(emptyViewModifier: Modifier) {
        ComposeViewUtils.showTitledCard(
            title = d_2.H(currentComposer, R.string.insurance_empty_content_title),
            description = d_2.H(currentComposer, R.string.insurance_empty_content_description),
            modifier = emptyViewModifier,
        )
    }
}
