/*
 * Renders one row of a lazy list by taking the service at the given index and showing it through
 * ServicesTopBar, which passes that item to onServiceClick on click.
 */
package com.alveno.portal.feature.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.liveevent.ServiceItem

internal class ServicesItemsContent(
    private val items: List<ServiceItem>,
    private val onServiceClick: (ServiceItem) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        ServicesTopBar(
            item = item,
            onItemClick = { onServiceClick(item) },
            modifier = null
        )
    }
}
