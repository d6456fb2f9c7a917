/*
 * Draws a bottom navigation bar with four fixed destinations and reports taps back to the caller.
 * BottomBar builds the item list and marks one item active by comparing each with
 * activeBottomBarItem. It passes every item to BottomBarItem along with the caller's click
 * callback. The caller owns the selection, so the bar only shows whichever item it is given and
 * never changes that item itself. Each item stacks a rounded card with an icon and a second icon
 * in a Box, with a text label below.
 */
package com.alveno.portal.ui.main

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.activeItemColor
import com.alveno.portal.feature.core.uicomponents.theme.inactiveItemColor

@Composable
fun BottomBar(
    onBottomBarItemClick: (NavItem) -> Unit,
    activeBottomBarItem: NavItem,
    modifier: Modifier = Modifier,
) {
    // The list is rebuilt on every recomposition, and its order is the left-to-right order on
    // screen; NewsNav() and ServicesNav() are new instances each time, while HomeNav and
    // ProfileNav are referenced directly.
    val bottomBarItems = listOf(
        NavItem.Home,
        NavItem.News(),
        NavItem.Services(),
        NavItem.Profile
    )

    BottomNavigation(
        modifier = modifier,
        backgroundColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) {
        bottomBarItems.forEach { item ->
            BottomBarItem(
                item = item,
                isActive = item == activeBottomBarItem,
                onBottomBarItemClick = onBottomBarItemClick,
                interactionSource = remember { MutableInteractionSource() },
                modifier = Modifier.weight(1F)
            )
        }
    }
}

@Composable
private fun BottomBarItem(
    item: NavItem,
    isActive: Boolean,
    onBottomBarItemClick: (NavItem) -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null) {
                onBottomBarItemClick(item)
            }
            .semantics {
                contentDescription = item.route
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The card is 53 by 24 dp, and with 20 dp horizontal and 4 dp vertical padding it
            // takes up 93 by 32 dp of the item.
            Card(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 4.dp)
                    .size(width = 53.dp, height = 24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current
                    ) {
                        onBottomBarItemClick(item)
                    },
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent
                )
            ) {
                // Both icons switch to activeDrawableRes when the item is active, and neither sets
                // a content description.
                Icon(
                    painter = painterResource(
                        id = if (isActive) item.selectedIcon else item.unselectedIcon
                    ),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    tint = Color.Unspecified
                )
            }
            Icon(
                painter = painterResource(
                    id = if (isActive) item.selectedIcon else item.unselectedIcon
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified
            )
        }

        // The label text stays the same whatever the state; only its color switches between
        // activeItemColor and inactiveItemColor to show the selected item.
        Text(
            text = stringResource(id = item.labelRes),
            style = MaterialTheme.typography.labelSmall,
            color = if (isActive) activeItemColor
            else inactiveItemColor
        )
    }
}
