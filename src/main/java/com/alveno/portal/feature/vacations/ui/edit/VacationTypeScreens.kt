/*
 * Lets the user choose a vacation type in a sheet dialog, with a draft selection that is committed
 * only on confirmation. VacationTypeFilter keeps the draft in local state and passes it to
 * VacationTypeList, which renders one VacationTypeItem per type in a lazy column. Tapping a row
 * changes only the draft, and the OK button is what hands it to the caller through
 * onSelectVacationType. Visibility is controlled entirely by the caller through showVacationTypes
 * and setShowVacationTypes. NoVacationTypesContent is a separate centered title and body built
 * from string resources.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.SelectableOption
import com.alveno.portal.feature.vacations.ui.VacationTypeUiModel
import sheet.SheetDialog

@Composable
fun VacationTypeFilter(
    showVacationTypes: Boolean,
    setShowVacationTypes: (Boolean) -> Unit,
    vacationTypes: List<VacationTypeUiModel>,
    vacation: VacationTypeUiModel?,
    onSelectVacationType: (VacationTypeUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The draft starts as the current vacation on first composition. Because remember has no key,
    // a later change to vacation does not reset the draft; only dismissAction puts it back.
    val (selectedVacation, onSelectedVacationChange) = remember { mutableStateOf(vacation) }
    val focusManager = LocalFocusManager.current

    // Restores the original selection and closes the sheet
    val dismissAction = remember(vacation, onSelectedVacationChange, setShowVacationTypes, focusManager) {
        {
            onSelectedVacationChange(vacation)
            setShowVacationTypes(false)
            focusManager.clearFocus()
        }
    }

    // While hidden, nothing is emitted, but the draft survives in remembered state until the next
    // dismiss.
    if (showVacationTypes) {
        val content = @Composable {
            VacationTypeList(
                vacationTypes = vacationTypes,
                vacation = selectedVacation,
                onTypeSelected = { type ->
                    focusManager.clearFocus()
                    onSelectedVacationChange(type)
                },
                modifier = Modifier
            )
        }
        val buttons = @Composable {
            Row {
                // Cancel reuses dismissAction, so cancelling and dismissing the sheet by other
                // means reset the draft in the same way.
                TextButton(onClick = dismissAction) {
                    Text(text = stringResource(android.R.string.cancel))
                }
                // Uses equality against the original, so OK stays disabled until the draft is
                // non-null and differs. For example, with original A, picking B enables it, and
                // picking A again disables it.
                Button(
                    enabled = selectedVacation != null && selectedVacation != vacation,
                    onClick = {
                        selectedVacation?.let(onSelectVacationType)
                        setShowVacationTypes(false)
                        focusManager.clearFocus()
                    }
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }

        SheetDialog(
            onDismissRequest = dismissAction,
            content = content,
            title = {},
            buttons = buttons
        )
    }
}

@Composable
fun VacationTypeItem(
    vacation: VacationTypeUiModel,
    onClick: () -> Unit,
    selectedVacation: VacationTypeUiModel?,
    modifier: Modifier = Modifier
) {
    val cellModifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)
    // Rows are matched by name rather than by object equality, so any two models with the same
    // name show as checked together.
    val checked = selectedVacation != null && selectedVacation.name == vacation.name

    val content = @Composable { Text(text = vacation.name) }

    SelectableOption(checked, onClick, cellModifier, content)
}

@Composable
fun VacationTypeList(
    vacationTypes: List<VacationTypeUiModel>,
    vacation: VacationTypeUiModel?,
    onTypeSelected: (VacationTypeUiModel) -> Unit,
    modifier: Modifier
) {
    val padding = PaddingValues(top = 16.dp, bottom = 102.dp)
    val arrangement = Arrangement.spacedBy(16.dp)
    val listModifier = modifier.fillMaxWidth()

    // The row lambda is rebuilt only when the callback, the list or the selected value changes.
    // Each row's onClick captures its own type.
    val content: LazyListScope.() -> Unit = remember(onTypeSelected, vacationTypes, vacation) {
        {
            // An empty vacationTypes list produces an empty column with only its content padding.
            items(vacationTypes) { type ->
                VacationTypeItem(
                    vacation = type,
                    onClick = { onTypeSelected(type) },
                    selectedVacation = vacation
                )
            }
        }
    }

    LazyColumn(
        verticalArrangement = arrangement,
        modifier = listModifier,
        contentPadding = padding,
        content = content
    )
}

@Composable
fun NoVacationTypesContent() {
    // Children are centered horizontally. The title uses titleLarge with its size and weight set
    // explicitly, and the body sits 8.dp below it.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val titleText = stringResource(2131886267)
        val titleStyle = MaterialTheme.typography.titleLarge

        Text(
            text = titleText,
            style = titleStyle,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        val bodyText = stringResource(2131887909)

        val bodyModifier = Modifier.padding(top = 8.dp)
        val bodyStyle = MaterialTheme.typography.bodyLarge

        Text(
            text = bodyText,
            style = bodyStyle,
            modifier = bodyModifier
        )
    }
}

/**
 * Each entry carries only a name, which is the field VacationTypeItem compares to decide which row
 * is checked.
 */
private val initVacationTypes = listOf(
    VacationTypeUiModel(name = "Щорічна основна відпустка 1"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 2"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 3"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 4"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 5"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 6"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 7"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 8"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 9"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 10"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 12"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 13"),
    VacationTypeUiModel(name = "Щорічна основна відпустка 14")
)
