/*
 * Shows a bottom sheet where the user picks one vacation type from a list, keeping the pick as a
 * draft until it is confirmed. The public composable holds the draft in remembered state, seeded
 * from the caller's current selection. It passes the draft to the list for highlighting and
 * tapping, and passes save and cancel actions to the footer. Save hands the draft to the caller's
 * callback and hides the sheet, while cancel and the close icon put the caller's selection back
 * into the draft and hide it. Items are matched by name, both for highlighting and for enabling
 * Save.
 */
package com.alveno.portal.feature.vacations.edit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.vacations.ui.VacationTypeUIModel
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor17
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor3
import com.alveno.portal.R

private val defaultVacationTypes = listOf(
    VacationTypeUIModel("", "Щорічна основна відпустка 1", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 2", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 3", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 4", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 5", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 6", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 7", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 8", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 9", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 10", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 12", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 13", 0, 0, false, false),
    VacationTypeUIModel("", "Щорічна основна відпустка 14", 0, 0, false, false),
)

@Composable
fun SelectVacationTypeBottomSheet(
    showVacationTypes: Boolean,
    setShowVacationTypes: (Boolean) -> Unit,
    vacationTypes: List<VacationTypeUIModel>,
    selectedVacationType: VacationTypeUIModel?,
    onSelectVacationType: (VacationTypeUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The draft is seeded only on first composition because remember has no key, so later changes
    // to selectedVacationType reach it only when onCancel copies them in. It is created outside
    // the visibility check below, so it persists while the sheet is hidden.
    val (selectedVacationTypeInBottomSheet, setSelectedVacationTypeInBottomSheet) =
        remember { mutableStateOf(selectedVacationType) }

    // Shared by the close icon and the Cancel button; it discards an abandoned tap so that
    // reopening the sheet highlights the committed choice again.
    val onCancel = {
        setSelectedVacationTypeInBottomSheet(selectedVacationType)
        setShowVacationTypes(false)
    }

    if (showVacationTypes) {
        // Saving is only possible once a different type has been picked in the sheet
        val isVacationTypeChanged = selectedVacationTypeInBottomSheet != null &&
            selectedVacationTypeInBottomSheet.name != selectedVacationType?.name
        // Only a non-null draft is forwarded, but the sheet is hidden either way. Example: the
        // caller holds type A and the user taps B, so Save is enabled and sends B. Tapping A again
        // makes the names equal and disables Save.
        val onSave = {
            selectedVacationTypeInBottomSheet?.let { onSelectVacationType(it) }
            setShowVacationTypes(false)
        }

        // The caller's modifier is applied to the list content, not to the sheet itself.
        BottomSheetWithCloseIconHeaderFooter(
            onDismissRequest = onCancel,
            headerContent = { VacationTypesBottomSheetHeader() },
            content = {
                VacationTypesBottomSheetContent(
                    vacationTypes = vacationTypes,
                    selectedVacationTypeInBottomSheet = selectedVacationTypeInBottomSheet,
                    setSelectedVacationTypeInBottomSheet = setSelectedVacationTypeInBottomSheet,
                    modifier = modifier,
                )
            },
            footerContent = {
                VacationTypesBottomSheetFooter(
                    saveEnabled = isVacationTypeChanged,
                    onSave = onSave,
                    onCancel = onCancel,
                )
            },
        )
    }
}

/**
 * Static title and subtitle from string resources, centred above the list.
 */
@Composable
private fun VacationTypesBottomSheetHeader() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.select_vacation_type_title),
            style = MaterialTheme.typography.titleLarge,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = stringResource(id = R.string.select_vacation_type_subtitle),
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
private fun VacationTypesBottomSheetContent(
    vacationTypes: List<VacationTypeUIModel>,
    selectedVacationTypeInBottomSheet: VacationTypeUIModel?,
    setSelectedVacationTypeInBottomSheet: (VacationTypeUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 102 dp bottom padding, against 16 dp at the top, leaves extra scroll space below the
    // last card.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(top = 16.dp, bottom = 102.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A tap only replaces the draft; nothing reaches the caller until Save is pressed.
        items(vacationTypes) { vacationType ->
            VacationTypeItem(
                vacationType = vacationType,
                onClick = { setSelectedVacationTypeInBottomSheet(vacationType) },
                selectedVacationTypeInBottomSheet = selectedVacationTypeInBottomSheet,
            )
        }
    }
}

/**
 * One selectable card; its only selected-state styling is the border.
 */
@Composable
private fun VacationTypeItem(
    vacationType: VacationTypeUIModel,
    onClick: () -> Unit,
    selectedVacationTypeInBottomSheet: VacationTypeUIModel?,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    val colors = CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.surface,
    )
    val elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)

    // Selection is decided by name alone, so every item sharing the draft's name gets the 2 dp
    // border, and a null draft gives no border at all.
    val border = if (selectedVacationTypeInBottomSheet?.name == vacationType.name) {
        BorderStroke(2.dp, paletteColor3)
    } else {
        null
    }

    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
    ) {
        // Every item carries the same test tag, so a test must tell items apart by their text or
        // their position.
        Text(
            text = vacationType.name,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .semantics { testTag = "VacationType" },
            color = paletteColor17,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Cancel is always enabled, while Save follows saveEnabled from the parent's name comparison.
 */
@Composable
private fun VacationTypesBottomSheetFooter(
    saveEnabled: Boolean,
    onSave: () -> Unit,
    onCancel: () -> Unit
) {
    // The solid background keeps the row opaque over whatever lies behind it, and the 12 dp
    // spacing separates the two buttons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons use weight 1, so they split the row width equally after padding and
        // spacing.
        OutlinedActionButtonResId(
            textResId = R.string.cancel,
            onClick = onCancel,
            modifier = Modifier.weight(1f),
        )

        ActionButton(
            textResId = R.string.save,
            onClick = onSave,
            modifier = Modifier.weight(1f),
            enabled = saveEnabled,
        )
    }
}
