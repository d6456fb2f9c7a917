/*
 * Draws a customer-satisfaction rating sheet with a mark picker, an optional tag picker, a comment
 * field and cancel and submit buttons. The functions hold no rating state of their own: every
 * value comes from the caller, and every user action goes back through a callback, so the caller
 * must recompose with new values. CSIBottomSheet wraps the content in the sheet frame and adds the
 * error dialog. CSISheetContent lays out the sections and moves focus to the comment field.
 * TagsBlock turns tags into chips and maps chip clicks back to tags through labelResId.
 */
package com.alveno.portal.feature.csi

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

import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.ChipItem
import com.alveno.portal.feature.core.uicomponents.AppFilterChipsGroup
import com.alveno.portal.feature.core.uicomponents.AppHorizontalDivider
import com.alveno.portal.feature.core.uicomponents.MarksBlock
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.core.uicomponents.textfields.ValidatedTextField
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor16
import com.alveno.portal.feature.csi.model.TagUIModel

import com.alveno.portal.R

import kotlinx.coroutines.launch

/**
 * Back press calls onCancelClick directly, while the Cancel button first runs the hide step below,
 * so the two ways of closing reach the caller by different paths.
 */
@ExperimentalMaterial3Api
@Composable
fun CSIBottomSheet(
    selectedMark: MarkUIModel?,
    marks: List<MarkUIModel>,
    onMarkClick: (MarkUIModel) -> Unit,
    tagsTitle: Int?,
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
    errorMessage: Int?,
    onErrorShown: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet state and the scope are used only by the Cancel button path, where hide() and
    // isVisible decide whether onCancelClick fires.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // The padding depends only on whether a tags section exists: a non-null tagsTitle gives 720.dp
    // and a null one gives 540.dp.
    BottomSheetWithCloseIconHeaderFooter(
        modifier = modifier,
        onDismissRequest = onCancelClick,
        height = 720.dp.takeIf { tagsTitle != null } ?: 540.dp,
    content = {
        CSISheetContent(
            selectedMark = selectedMark,
            marks = marks,
            onMarkClick = onMarkClick,
            tagsTitle = tagsTitle,
            selectedTags = selectedTags,
            tags = tags,
            onTagClick = onTagClick,
            comment = comment,
            commentValidationResult = commentValidationResult,
            onCommentTextChanged = onCommentTextChanged,
            requestFocusOnComment = requestFocusOnComment,
            isSubmitButtonEnabled = isSubmitButtonEnabled,
            onSubmitClick = onSubmitClick,
            onCancelClick = {
                // Hide the sheet first; report cancel once it is no longer visible
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion { if (!sheetState.isVisible) onCancelClick() }
            })

    })
    // errorMessage is a string resource id, and the dialog stays composed while it is non-null, so
    // onErrorShown has to set it back to null for the dialog to go away.
    errorMessage?.let {
        ErrorAlertDialog(
            text = stringResource(errorMessage),
            onOkClick = onErrorShown
        )
    }
}

@Composable
fun CSISheetContent(
    selectedMark: MarkUIModel?,
    marks: List<MarkUIModel>,
    onMarkClick: (MarkUIModel) -> Unit,
    tagsTitle: Int?,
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
    modifier: Modifier = Modifier
) {
    // remember keeps one FocusRequester across recompositions, so the effect at the end of this
    // function targets the same requester that is attached to the comment field.
    val focusRequester = remember { FocusRequester() }

    // verticalScroll lets the whole form scroll when it is taller than the space the sheet gives
    // it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 0.dp)
            .verticalScroll(rememberScrollState())
    ) {

        Text(
            text = stringResource(R.string.csiStringId2),
            style = MaterialTheme.typography.displaySmall.copy(fontSize = 20.sp),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.csiStringId1),
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )

        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        ) {


            // selectedMark is passed through unchanged, including null, and mark clicks go
            // straight to the caller.
            MarksBlock(
                selectedMark = selectedMark,
                marks = marks,
                onMarkClick = onMarkClick,
                modifier = Modifier.padding(top = 30.dp)
            )

            // With a null tagsTitle, the divider, the title and the tag chips are all skipped, and
            // the tags and selectedTags lists go unused.
            if (tagsTitle != null) {
                AppHorizontalDivider(modifier = Modifier.padding(top = 12.dp))

                TagsBlock(
                    title = stringResource(tagsTitle),
                    selectedTags = selectedTags,
                    tags = tags,
                    onTagClick = onTagClick,
                    modifier = Modifier.padding(top = 12.dp),
                )
            }


            AppHorizontalDivider(modifier = Modifier.padding(top = 12.dp))



            Text(
                text = stringResource(R.string.csiStringId12),
                modifier = Modifier.padding(top = 12.dp),
                style = MaterialTheme.typography.titleMedium
            )

            // The field shows the caller's comment and the state in commentValidationResult, and
            // each edit goes to onCommentTextChanged. The field itself neither stores nor checks
            // the text.
            ValidatedTextField(
                value = comment,
                onValueChange = onCommentTextChanged,
                hintText = stringResource(R.string.csiStringId13),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    .focusRequester(focusRequester),
                validationResult = commentValidationResult,
                minLines = 3,
            )
            // Each button gets weight 1f, so they split the row width equally after the 12.dp gap.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                OutlinedActionButtonResId(
                    textResId = R.string.cancel,
                    onClick = onCancelClick,
                    modifier = Modifier.weight(1f),
                )
                // Only isSubmitButtonEnabled enables or disables Submit, because this function
                // does no validation of its own.
                ActionButton(
                    textResId = R.string.submit,
                    onClick = onSubmitClick,
                    modifier = Modifier.weight(1f),
                    enabled = isSubmitButtonEnabled,
                )
            }
        }
    }
    // The effect is keyed on requestFocusOnComment, so it restarts only when the flag changes.
    // Going from false to true requests focus once, and the flag staying true does not request it
    // again.
    LaunchedEffect(requestFocusOnComment) {
        if (requestFocusOnComment) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * The whole tag list is shown as chips, and the ones found in selectedTags are marked selected.
 */
@Composable
fun TagsBlock(
    title: String,
    selectedTags: List<TagUIModel>,
    tags: List<TagUIModel>,
    onTagClick: (TagUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(R.string.csiStringId4),
            modifier = Modifier.padding(top = 8.dp),
            color = paletteColor16,
            style = MaterialTheme.typography.labelLarge,
        )

        // Selection is checked with contains, so it relies on TagUIModel equality. For example, a
        // tag counts as selected only if an equal object is in selectedTags.
        AppFilterChipsGroup(
            chips = tags.map { tag ->
                tag.toChipItem(selected = selectedTags.contains(tag))
            },
            onClick = { clickedChip ->
                tags.find { it.labelResId == clickedChip.id }?.let { clickedTag -> onTagClick(clickedTag) }
            },
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}

@Composable
private fun TagUIModel.toChipItem(selected: Boolean) = ChipItem(
    id = labelResId,
    label = stringResource(labelResId),
    isSelected = selected
)
