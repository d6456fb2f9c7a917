/*
 * Shows a success bottom sheet after an evaluation: a picture, a title and a message, with an OK
 * button at the bottom. SuccessValuationBottomSheet puts SuccessValuationBottomSheetContent inside
 * a sheet with a close icon. The close icon calls onOkClick straight away. The OK button first
 * starts a hide animation and calls onOkClick only after it ends.
 */
package com.alveno.portal.feature.csi

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.alveno.portal.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuccessValuationBottomSheet(
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both the sheet state and the coroutine scope are remembered, so they persist across
    // recompositions. The scope is cancelled when this composable leaves the composition, and that
    // also cancels a running hide.
    val sheetState = rememberModalBottomSheetState()
    val scope: CoroutineScope = rememberCoroutineScope()
    BottomSheetWithCloseIconHeaderFooter(
        onDismissRequest = onOkClick,
        modifier = modifier,
        content = {
            SuccessValuationBottomSheetContent(
                onOkClick = {
                    // Hide the sheet first, then report the click once it is no longer visible
                    scope.launch{
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion runs on normal completion and also on cancellation or
                        // failure. Checking isVisible means onOkClick fires only if the sheet
                        // actually ended up hidden.
                        if(!sheetState.isVisible)
                        {
                            onOkClick()
                        }
                    }
                }
            )
        }
    )
}

@Composable
fun SuccessValuationBottomSheetContent(
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This body style is used only for the message text below. The title uses headlineSmall with
    // its font size overridden to 20sp.
    val textStyle = MaterialTheme.typography.bodyLarge

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                bottom = 16.dp
            )
    ) {
        // contentDescription is null, so accessibility services treat the picture as decorative
        // and skip it.
        Image(
            painter = painterResource(R.drawable.successValuationImage),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 76.dp)
        )

        Text(
            text = stringResource(CsiStringIds.successValuationTitle),
            style = MaterialTheme.typography.headlineSmall.copy(
                fontSize = 20.sp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 58.dp),
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(CsiStringIds.successValuationMessage),
            style = textStyle,
            modifier = Modifier
                .padding(
                    start = 22.dp,
                    top = 8.dp,
                    end = 22.dp
                ),
            textAlign = TextAlign.Center
        )
        // Inside the Column, the weighted Spacer takes whatever vertical space is left. This
        // pushes the OK button to the bottom of the sheet's content.
        Spacer(modifier = Modifier.weight(1f))

        // onOkClick here is whatever the caller passed in. From SuccessValuationBottomSheet it is
        // the wrapper that hides the sheet first, not the caller's raw callback.
        ActionButton(
            textResId = R.string.okButton,
            onClick = onOkClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                )
        )
    }
}
