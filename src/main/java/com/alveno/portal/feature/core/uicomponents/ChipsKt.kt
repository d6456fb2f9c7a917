/*
 * Compose building blocks for two kinds of chip rows: a selectable filter row and a row of
 * removable chips. Each group lays its items out in a wrapping FlowRow, draws one chip per item
 * and hands clicks back to the caller with the item itself. The chips keep no state of their own,
 * so a change in selection or a removal shows on screen only when the caller passes in an updated
 * list. Both kinds share the same look: a borderless Material3 FilterChip with 4dp corners and a
 * height of 32dp, coloured from AppColorPalette.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AppFilterChipsGroup(
    chips: List<ChipItem>,
    onClick: (ChipItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each chip's lambda captures its own item, so onClick reports exactly which entry was
        // tapped. An empty list gives an empty row.
        chips.forEach { item ->
            AppFilterChip(
                isSelected = item.isSelected,
                label = item.label,
                onClick = { onClick(item) }
            )
        }
    }
}

@Composable
fun AppFilterChip(
    isSelected: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no trailing icon and no border, the chip shows only its text on a container colour,
    // which switches to chipSelectedBackground when isSelected is true.
    FilterChip(
        selected = isSelected,
        onClick = onClick,
        label = { Text(label) },
        trailingIcon = null,
        shape = RoundedCornerShape(4.dp),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = AppColorPalette.chipBackground,
            selectedContainerColor = AppColorPalette.chipSelectedBackground
        ),
        border = null,
        modifier = modifier.height(32.dp)
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RemovableChipGroup(
    chips: List<RemovableChipItem>,
    onRemove: (RemovableChipItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Removal is only reported here. The chip stays until the caller drops its item from
        // chips.
        chips.forEach { item ->
            RemovableChip(
                label = item.label,
                onIconClick = { onRemove(item) }
            )
        }
    }
}

@Composable
fun RemovableChip(
    label: String,
    onIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // selected is fixed at false and the chip body's click does nothing, so
    // removableChipSelectedBackground never appears. Only the leading close icon fires removal.
    FilterChip(
        selected = false,
        onClick = {},
        label = {
            Text(
                text = label,
                color = AppColorPalette.removableChipText,
                style = MaterialTheme.typography.labelLarge
            )
        },
        leadingIcon = {
            ChipCloseLeadingIcon(onClick = onIconClick)
        },
        shape = RoundedCornerShape(4.dp),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = AppColorPalette.removableChipBackground,
            selectedContainerColor = AppColorPalette.removableChipSelectedBackground
        ),
        border = null,
        modifier = modifier.height(32.dp)
    )
}


@Composable
fun ChipCloseLeadingIcon(onClick: () -> Unit) {
    // clickable sits on the icon alone, so only the icon's area responds, separate from the chip's
    // empty onClick.
    Icon(
        painter = painterResource(id = R.drawable.close),
        contentDescription = null,
        modifier = Modifier
            .clickable(onClick = onClick),
        tint = Color.Unspecified
    )
}
