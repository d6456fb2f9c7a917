/*
 * Builds the satisfaction survey bottom sheet from state and callbacks that the caller passes in,
 * keeping only focus, scroll and coroutine handles of its own. SheetContent places SheetBody
 * inside a BottomSheetDialog and shows an ErrorDialog beside it whenever an error resource id is
 * present. SheetBody stacks the titles, the mark selector, an optional tag section, the comment
 * field and the cancel and send buttons in one scrolling column. TagSection turns the tag list
 * into chips and maps a chip click back to its tag by position.
 */
package com.alveno.portal.feature.csi.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bottomsheet.BottomSheetDialog
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.ChipItem
import com.alveno.portal.feature.core.uicomponents.MarkSelector
import com.alveno.portal.feature.core.uicomponents.SectionDivider
import com.alveno.portal.feature.core.uicomponents.chipRow
import com.alveno.portal.feature.core.uicomponents.textfields.HintTextField
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.csi.ui.model.TagUIModel
import kotlinx.coroutines.launch
import theme.TextSecondary
import uikit.ErrorDialog
import uikit.ResourceButton
import uikit.TextButton

const val DefaultSelectionIndex = 0
const val DefaultFocusIndex = 0

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContent(
    model: MarkUIModel?,
    marks: List<CsiFeel>,
    onMarkClick: (CsiFeel) -> Unit,
    selectedIndex: Int?,
    selectedTags: List<TagUIModel>,
    tags: List<TagUIModel>,
    onTagClick: (TagUIModel) -> Unit,
    comment: String,
    commentValidationResult: ValidationResult,
    onCommentTextChanged: (String) -> Unit,
    requestFocusOnComment: Boolean,
    isSubmitButtonEnabled: Boolean,
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit,
    errorMessageResId: Int?,
    onErrorShown: () -> Unit,
    modifier: Modifier = Modifier,
){
    // The submit and cancel wrappers below run hide() on this state and call the caller's callback
    // only after that hide job has finished.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // the sheet is taller when the tag section is shown
    val sheetHeight = if (selectedIndex != null) 720.dp else 540.dp

    // A dismiss request from outside the sheet goes straight to onCancelClick, while the in-sheet
    // buttons first run the hide job. Because invokeOnCompletion fires whether that job completes
    // or is cancelled, the callback still runs if the scope is cancelled mid-hide.
    BottomSheetDialog(
        onDismissRequest = onCancelClick,
        modifier = modifier,
        height = sheetHeight,
        content = {
            SheetBody(
                model = model,
                marks = marks,
                onMarkClick = onMarkClick,
                selectedIndex = selectedIndex,
                selectedTags = selectedTags,
                tags = tags,
                onTagClick = onTagClick,
                comment = comment,
                commentValidationResult = commentValidationResult,
                onCommentTextChanged = onCommentTextChanged,
                requestFocusOnComment = requestFocusOnComment,
                isSubmitButtonEnabled = isSubmitButtonEnabled,
                onSubmitClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onSubmitClick() }
                },
                onCancelClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onCancelClick() }
                }
            )
        }
    )

    // The error dialog is a sibling of the sheet, not part of it, and stays composed for as long
    // as errorMessageResId is non-null. Dismissing it only reports through onErrorShown.
    errorMessageResId?.let {
        ErrorDialog(message = stringResource(it), onDismiss = onErrorShown)
    }
}

@Composable
fun SheetBody(
    model: MarkUIModel?,
    marks: List<CsiFeel>,
    onMarkClick: (CsiFeel) -> Unit,
    selectedIndex: Int?,
    selectedTags: List<TagUIModel>,
    tags: List<TagUIModel>,
    onTagClick: (TagUIModel) -> Unit,
    comment: String,
    commentValidationResult: ValidationResult,
    onCommentTextChanged: (String) -> Unit,
    requestFocusOnComment: Boolean,
    isSubmitButtonEnabled: Boolean,
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester survives recomposition. It is attached to the comment field
    // below and used by the LaunchedEffect at the end.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 0.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            stringResource(R.string.survey_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp)
        )
        Text(
            stringResource(R.string.satisfaction_question),
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            MarkSelector(model, marks, onMarkClick, Modifier.padding(top = 30.dp))
            // The divider and tag section appear only once a mark index is set. With a null index,
            // the mark selector is followed directly by the comment divider.
            selectedIndex?.let {
                SectionDivider(modifier = Modifier.padding(top = 12.dp))
                TagSection(
                    title = stringResource(selectedIndex),
                    selectedTags = selectedTags,
                    tags = tags,
                    onTagClick = onTagClick,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }
            SectionDivider(modifier = Modifier.padding(top = 12.dp))
            Text(
                stringResource(R.string.your_comment),
                modifier = Modifier.padding(top = 12.dp),
                style = MaterialTheme.typography.bodyLarge
            )
            HintTextField(
                value = comment,
                onValueChange = onCommentTextChanged,
                hint = stringResource(R.string.type_message),
                validationResult = commentValidationResult,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .focusRequester(focusRequester),
                minLines = 3
            )

            // The two buttons split the row equally through weight(1f), and only Send receives the
            // isSubmitButtonEnabled flag.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                TextButton(
                    R.string.cancel,
                    onCancelClick,
                    modifier = modifier.weight(1f)
                )
                ResourceButton(
                    R.string.send,
                    onSubmitClick,
                    modifier.weight(1f),
                    isSubmitButtonEnabled
                )
            }
        }
    }

    // Keyed on the flag, so the effect restarts only when the flag changes. A change to true
    // requests focus, and a change to false does nothing. It runs after composition, when the
    // requester is already attached to the comment field. The flag must go back to false and then
    // true again to request focus a second time.
    LaunchedEffect(key1 = requestFocusOnComment) {
        if (requestFocusOnComment) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun TagSection(
    title: String,
    selectedTags: List<TagUIModel>,
    tags: List<TagUIModel>,
    onTagClick: (TagUIModel) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Text(
            text = stringResource(R.string.pro_tip_text),
            modifier = Modifier.padding(top = 8.dp),
            color = TextSecondary,
            style = MaterialTheme.typography.bodySmall
        )

        // Chips are built in the same order as tags, so chip position i corresponds to tags[i].
        // Selection is decided by equality membership in selectedTags, so an entry found only in
        // selectedTags produces no chip.
        val chips = tags.map { tag ->
            val isSelected = selectedTags.contains(tag)
            ChipItem(
                tag.labelResId,
                stringResource(tag.labelResId),
                isSelected
            )
        }
        // Remembered with tags and onTagClick as keys, so a new list or callback yields a new
        // lambda instead of one indexing a stale list. The index from chipRow is used directly on
        // tags.
        val onChipClick = remember(tags, onTagClick) {
            { index: Int -> onTagClick(tags[index]) }
        }
        chipRow(
            chips,
            onChipClick,
            Modifier.padding(top = 8.dp)
        )
    }
}
