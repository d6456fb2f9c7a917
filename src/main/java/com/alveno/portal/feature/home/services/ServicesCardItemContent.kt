/*
 * Renders one tile of a lazy services row from a shared list of service items, picked by position.
 * The row calls invoke with its item scope and an index, and the tile reads that item and shows
 * its icon and title resources. Tapping the tile passes that same item to onServiceClick.
 */
package com.alveno.portal.feature.home.services

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.liveevent.ServiceItem

/** Tile of one service in the services row: icon with its title below, clickable as a whole. */
class ServicesCardItemContent(
    private val items: List<ServiceItem>,
    private val onServiceClick: (ServiceItem) -> Unit
) {

    /**
     * Declaring invoke as an operator lets the row call an instance like a function; the scope
     * argument is accepted but not used.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or this lookup throws.
        val serviceItem = items[index]
        // The fixed 82dp width gives every tile the same width whatever its title length. The
        // clickable covers the whole column, so a tap on the icon or the label sends the captured
        // item.
        Column(
            modifier = Modifier
                .width(82.dp)
                .clickable { onServiceClick(serviceItem) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it. The null
            // description leaves the title below as the only text.
            Icon(
                painter = painterResource(serviceItem.iconRes),
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(serviceItem.titleRes),
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
