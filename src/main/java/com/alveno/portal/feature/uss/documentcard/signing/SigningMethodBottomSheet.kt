/*
 * Shows a bottom sheet where the user picks a document signing method (SMS, email, or both) from a
 * radio list and reports the result through callbacks. The current choice lives in remembered
 * local state. It starts from the preselected method, or SMS if that method is not one of the
 * three options, and is reset whenever the visibility flag changes. The save button is shown only
 * while the choice differs from the preselected method, and it passes the choice to saveSelection.
 * The header composable supplies the title and description text.
 */
package com.alveno.portal.feature.uss.documentcard.signing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.core.uicomponents.buttons.radio.ColumnRadioGroup
import com.alveno.portal.feature.core.uicomponents.buttons.radio.RadioButtonData
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.uss.UssStringIds
import com.alveno.portal.feature.uss.search.filters.CancelOkBottomSheetFooter

@Composable
fun SigningMethodBottomSheet(
    showSigningMethodSelection: Boolean,
    preselectedMethod: DocumentSigningMethod,
    close: () -> Unit,
    saveSelection: (DocumentSigningMethod) -> Unit
) {
    // List order sets the radio indices: indexOf turns the selected method into the checked
    // position, so reordering changes only which row shows which method.
    val signingMethods = listOf(
        DocumentSigningMethod.SMS,
        DocumentSigningMethod.EMAIL,
        DocumentSigningMethod.SMS_AND_EMAIL
    )
    // remember runs this initializer only on first composition, so a new preselectedMethod alone
    // does not change the selection. For example, a preselected method outside the list starts as
    // SMS.
    val (selectedMethod, selectMethod) = remember {
        mutableStateOf(
            if (signingMethods.contains(preselectedMethod)) {
                preselectedMethod
            } else {
                DocumentSigningMethod.SMS
            }
        )
    }

    // Resets the selection whenever the sheet is shown or hidden
    LaunchedEffect(showSigningMethodSelection) {
        // Uses the same fallback as the initializer. Because the effect is keyed only on the flag,
        // reopening the sheet discards an unsaved choice, while a preselectedMethod change during
        // display does not reset it.
        selectMethod(
            if (signingMethods.contains(preselectedMethod)) {
                preselectedMethod
            } else {
                DocumentSigningMethod.SMS
            }
        )
    }

    // When the flag is false nothing is drawn, but the remembered selection survives until the
    // effect resets it.
    if (showSigningMethodSelection) {
        BottomSheetWithCloseIconHeaderFooter(
            close = close,
            skipPartiallyExpanded = false,
            bodyContent = {
                ColumnRadioGroup(
                    selectedItem = signingMethods.indexOf(selectedMethod),
                    radioButtons = signingMethods.map { method ->
                        RadioButtonData(
                            { selectMethod(method) },
                            method.textResId
                        )
                    },
                    radioButtonsSpacing = 8.dp,
                    radioGroupModifier = Modifier.padding(20.dp, 20.dp, 20.dp, 4.dp)
                )
            },
            headerContent = { SigningMethodBottomSheetHeader() },
            footerContent = {
                CancelOkBottomSheetFooter(
                    okButtonTextResId = UssStringIds.signingMethodSaveText,
                    isOkButtonVisible = preselectedMethod != selectedMethod,
                    onOkButtonClick = { saveSelection(selectedMethod) },
                    close = close
                )
            },
            closeOnSwipeDown = false,
            showCloseIcon = true
        )
    }
}

/**
 * Title and explanatory text shown above the radio list.
 */
@Composable
fun SigningMethodBottomSheetHeader() {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(UssStringIds.signingMethodTitleText),
            color = AppColorPalette.primaryTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        // The description sits 24dp below the title in the secondary text colour.
        Text(
            text = stringResource(UssStringIds.signingMethodDescriptionText),
            modifier = Modifier.padding(top = 24.dp),
            color = AppColorPalette.secondaryTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
