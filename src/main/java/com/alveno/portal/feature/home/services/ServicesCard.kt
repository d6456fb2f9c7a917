/*
 * Renders the home screen's services card, a titled HomeCard holding a single row of fixed-size
 * tiles, each showing a service's icon and title. Taps on a tile go to onServiceClick with that
 * service, and the card's own action goes to onAllServicesClick; no state is kept here.
 */
package com.alveno.portal.feature.home.services

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import com.alveno.portal.feature.home.HomeCard
import com.alveno.portal.R

@Composable
internal fun ServicesCard(
    services: List<ServiceItem>,
    onServiceClick: (ServiceItem) -> Unit,
    onAllServicesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is widened to full width and applies to the card only, while the inner
    // row and tiles build fresh modifiers.
    HomeCard(
        stringResource(R.string.servicesTitle),
        onAllServicesClick,
        "allServices",
        modifier.fillMaxWidth(),
    ) {
        // Fixed row of service tiles; scrolling is disabled
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            userScrollEnabled = false,
        ) {
            // With user scrolling off, only tiles that fit the width are seen, and SpaceBetween
            // spreads leftover space into the gaps: four 82 dp tiles on a 360 dp row leave 32 dp,
            // about 10.7 dp per gap; an empty list leaves only the padding.
            items(services) { service ->
                Column(
                    modifier = Modifier
                        .size(82.dp)
                        .clickable { onServiceClick(service) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null description leaves the title text to speak for the tile, and an
                    // unspecified tint keeps the drawable's own colours.
                    Icon(
                        painter = painterResource(service.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(44.dp),
                        tint = Color.Unspecified,
                    )
                    // Below the 44 dp icon and 8 dp padding, about 30 dp of the 82 dp tile remains
                    // for this label.
                    Text(
                        text = stringResource(service.titleRes),
                        modifier = Modifier.padding(top = 8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}
