/*
 * Shows a modal bottom sheet that collects a free-text comment and offers cancel and confirm
 * buttons. The caller owns all state (visibility, comment text and whether confirm is enabled) and
 * receives edits and clicks through callbacks. BottomSheetWithComment wraps the stateless
 * BottomSheetWithCommentContent in a ModalBottomSheet and changes only how cancel behaves. The
 * in-sheet cancel button animates the sheet closed before notifying the caller, while a swipe or
 * scrim tap calls onCancelClick at once. Confirm is passed straight through without hiding the
 * sheet, so closing it after confirm depends on the caller passing isShown = false.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import kotlinx.coroutines.launch
import com.alveno.portal.R
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetWithComment(
    isShown: Boolean,
    title: String,
    comment: String,
    onCommentTextChanged: (String) -> Unit,
    isOkButtonEnabled: Boolean,
    @StringRes okTitleResId: Int,
    onOkClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @StringRes commentHintResId: Int = R.string.defaultCommentHint,
    @StringRes cancelTitleResId: Int = R.string.cancel
){
    // Remembered outside the isShown check, so one state object is kept across showings;
    // skipPartiallyExpanded = false lets the sheet rest at a half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // hide() is a suspend function and click handlers are not, so the hide animation is launched
    // in this composition-bound scope.
    val scope = rememberCoroutineScope()

    // The sheet leaves composition only when the caller passes false; none of the callbacks here
    // change isShown themselves.
    if(isShown) {
        ModalBottomSheet(
            onDismissRequest = onCancelClick,
            modifier = modifier,
            sheetState = sheetState
        ){
            BottomSheetWithCommentContent(
                title = title,
                subtitle = subtitle,
                comment = comment,
                commentHintResId = commentHintResId,
                onCommentTextChanged = onCommentTextChanged,
                isOkButtonEnabled = isOkButtonEnabled,
                okTitleResId = okTitleResId,
                onOkClick = onOkClick,
                cancelTitleResId = cancelTitleResId,
                onCancelClick = {
                    val hideBottomSheetJob = scope.launch { sheetState.hide() }
                    hideBottomSheetJob.invokeOnCompletion {
                        // invokeOnCompletion also fires when the hide job is cancelled, for
                        // example when the scope ends mid-animation. This check notifies the
                        // caller only once the sheet has actually finished hiding, so an
                        // interrupted hide reports nothing.
                        if (!sheetState.isVisible) {
                            onCancelClick.invoke()
                        }
                    }
                }
            )
        }
    }
}

@Composable
fun BottomSheetWithCommentContent(
    title: String,
    subtitle: String?,
    comment: String,
    @StringRes commentHintResId: Int,
    onCommentTextChanged: (String) -> Unit,
    isOkButtonEnabled: Boolean,
    @StringRes okTitleResId: Int,
    onOkClick: () -> Unit,
    @StringRes cancelTitleResId: Int,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
){
    // Horizontal padding of 24dp and 42dp at the bottom apply to every child, so the title, field
    // and buttons share the same edges.
    Column (
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 42.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is 20sp when a subtitle follows and 16sp when it stands alone.
        Text(
            text = title,
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.titleLarge.copy(
                fontSize = if (subtitle!=null) 20.sp else 16.sp
            )
        )

        if(subtitle!=null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 16.dp),
                color = AppColorPalette.paletteColor17,
                style = MaterialTheme.typography.titleLarge
            )
        }

        // The field is controlled: it displays comment as passed in, sends each edit to
        // onCommentTextChanged, and shows new text only after the caller passes back an updated
        // comment. With minLines = 5, the field is at least five lines tall even when empty.
        OutlinedTextField(
            value = comment,
            onValueChange = onCommentTextChanged,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = MaterialTheme.colorScheme.primary,
                unfocusedBorderColor = MaterialTheme.colorScheme.primary,
                cursorColor = MaterialTheme.colorScheme.primary
            ),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 16.dp),
            placeholder = {
                Text(
                    text = stringResource(commentHintResId),
                    color = AppColorPalette.paletteColor15,
                    style = MaterialTheme.typography.bodyLarge
                )
            },
            minLines = 5
        )

        // Both buttons have weight 1f, so they split the width equally after the 12dp gap.
        Row (
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top =24.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedActionButtonResId(
                textResId = cancelTitleResId,
                onClick = onCancelClick,
                modifier = Modifier.weight(1f)
            )

            // Only confirm can be disabled; cancel is always clickable.
            ActionButton(
                textResId = okTitleResId,
                onClick = onOkClick,
                modifier = Modifier.weight(1f),
                enabled = isOkButtonEnabled
            )
        }
    }
}
