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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.alveno.portal.feature.core.uicomponents.buttons.radio.AppRadioButton
import com.alveno.portal.feature.core.uicomponents.textfields.SearchField
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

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
            option.OptionRow(
                isOptionSelected,
                onClick,
                null,
            )
        }
    }
}

/**
 * A bottom sheet listing the options with the selected one marked; a tap on an option reports it
 * through onOptionSelected, closing is left to the caller (onDismiss for the sheet's own close).
 * With isSearchable a search field above the list keeps the options whose label holds the text.
 */
@Composable
fun <T> OptionsBottomSheet(
    title: String,
    options: List<T>,
    selectedValue: T?,
    onDismiss: () -> Unit,
    onOptionSelected: (T) -> Unit,
    modifier: Modifier? = null,
    isSearchable: Boolean = false,
    optionLabel: (T) -> String = { it.toString() },
) {
    var query by rememberSaveable { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // Each value becomes an Option whose id is the value itself, so selection is by equality
    val shown = options
        .filter { !isSearchable || optionLabel(it).contains(query, ignoreCase = true) }
        .map { Option(id = it, text = optionLabel(it)) }
    BottomSheetWithCloseIconHeaderFooter(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        title = title,
        wrapContent = true,
        headerContent = if (isSearchable) {
            {
                SearchField(query, { query = it }, { query = "" }, focusRequester, Modifier.padding(horizontal = 16.dp))
            }
        } else null,
        content = {
            @Suppress("UNCHECKED_CAST")
            OptionsListContent(Modifier.padding(horizontal = 16.dp), shown, selectedValue) { onOptionSelected(it.id as T) }
        },
    )
}

/**
 * One option: a radio button and its text (or its text resource); the whole row is clickable.
 */
@Composable
fun Option.OptionRow(isSelected: Boolean, onClick: () -> Unit, modifier: Modifier?) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppRadioButton(isSelected = isSelected, onClick = onClick)
        Text(
            text = text ?: textResId?.let { stringResource(it) } ?: "",
            color = AppColorPalette.paletteColor6,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
