package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.slf4j.helpers.f

/**
 * Lays out one row per option in list order, top to bottom; an empty list gives an empty
 * scrollable column.
 */
@Composable
private fun OptionsListContent(
    outerModifier: Modifier,
    options: List<Option>,
    selectedValue: Any?,
    onOptionSelected: (Option) -> Unit,
) {
    Column(
        modifier = outerModifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(
            space = 16.dp,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        for (option in options) {
            // Selection is plain equality on id, so a null selectedValue marks every option with a
            // null id as selected, and duplicate ids all show as selected.
            val isOptionSelected = selectedValue == option.id
            // Keyed on the callback and the option, so each row keeps the same lambda across
            // recompositions until one of them changes.
            val onClick = remember(onOptionSelected, option) {
                {
                    onOptionSelected(option)
                }
            }
            // Passes null as the third argument.
            option.f(
                isOptionSelected,
                onClick,
                null,
            )
        }
    }
}
