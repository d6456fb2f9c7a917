/*
 * Shows a claim's attached files as a column of six collapsible cards, one per file category.
 * DocumentsTab splits `claim.files` by category and passes each subset to FilesItemWithTitle.
 * FilesItemWithTitle keeps its own expanded/collapsed state and lists the files or a dash
 * placeholder. The view-file click handler and the `showViewFileButtons` flag pass straight
 * through to every file row, so one flag turns the view action on or off for the whole tab.
 */
package com.alveno.portal.feature.insurance.claimdetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.files.FileUIModel
import files.getFilesByCategory
import app.insurance.claim.ClaimDetailsUIModel
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.buttons.icon.AnimatedArrowButton
import com.alveno.portal.feature.core.uicomponents.file.FileItem
import com.alveno.portal.feature.insurance.InsuranceStringIds
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel

/**
 * Cards always appear in this fixed order: passport, INN, medical, financial, founding, other.
 * Each category is filtered again on every recomposition, and a category with no files still gets
 * a card.
 */
@Composable
fun DocumentsTab(
    claim: ClaimDetailsUIModel,
    showViewFileButtons: Boolean,
    onViewFileClick: (FileUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Spacing of 8dp separates the cards, and 10dp of vertical padding frames the column.
    Column(
        modifier = modifier
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        FilesItemWithTitle(
            titleResId = InsuranceStringIds.insuranceStringId28,
            files = claim.files.getFilesByCategory(FileCategoryUIModel.PASSPORT),
            showViewFileButtons = showViewFileButtons,
            onViewClick = onViewFileClick
        )

        FilesItemWithTitle(
            titleResId = InsuranceStringIds.insuranceStringId32,
            files = claim.files.getFilesByCategory(FileCategoryUIModel.INN),
            showViewFileButtons = showViewFileButtons,
            onViewClick = onViewFileClick
        )

        FilesItemWithTitle(
            titleResId = InsuranceStringIds.insuranceStringId24,
            files = claim.files.getFilesByCategory(FileCategoryUIModel.MEDICAL_DOCUMENT),
            showViewFileButtons = showViewFileButtons,
            onViewClick = onViewFileClick
        )

        FilesItemWithTitle(
            titleResId = InsuranceStringIds.insuranceStringId22,
            files = claim.files.getFilesByCategory(FileCategoryUIModel.FINANCIAL_DOCUMENT),
            showViewFileButtons = showViewFileButtons,
            onViewClick = onViewFileClick
        )

        FilesItemWithTitle(
            titleResId = InsuranceStringIds.insuranceStringId18,
            files = claim.files.getFilesByCategory(FileCategoryUIModel.FOUNDING_DOCUMENT),
            showViewFileButtons = showViewFileButtons,
            onViewClick = onViewFileClick
        )

        FilesItemWithTitle(
            titleResId = InsuranceStringIds.insuranceStringId26,
            files = claim.files.getFilesByCategory(FileCategoryUIModel.OTHER),
            showViewFileButtons = showViewFileButtons,
            onViewClick = onViewFileClick
        )

    }
}

/**
 * Builds one category card: a title row with an arrow toggle above the category's file rows. The
 * card owns its expand state, so cards collapse independently of one another.
 */
@Composable
fun FilesItemWithTitle(
    titleResId: Int,
    files: List<FileUIModel>,
    showViewFileButtons: Boolean,
    onViewClick: (FileUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every card starts expanded. Because this uses `remember` rather than `rememberSaveable`, the
    // state is lost when the card leaves composition, for example on a configuration change, and
    // the card comes back expanded.
    var isExpended by remember { mutableStateOf(true) }

    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        // `animateContentSize` animates the height change when the file list appears or disappears
        // on toggle.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(titleResId),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 18.sp
                    )
                )

                // The weighted spacer takes up the free width, which pushes the arrow button to
                // the right edge of the title row.
                Spacer(modifier = Modifier.weight(1f))

                // Each click flips the shared flag. The arrow's direction and the list's
                // visibility both read this one flag, so they stay in sync.
                AnimatedArrowButton(
                    directionStart = ArrowDirection.Up,
                    directionEnd = ArrowDirection.Down,
                    isStart = isExpended,
                    onClick = { isExpended = !isExpended }
                )
            }

            // When collapsed, only the title row is drawn and both the file rows and the
            // placeholder are skipped.
            if (isExpended) {
                if (files.isNotEmpty()) {
                    // Rows follow list order. Each lambda captures its own `file`, so tapping a
                    // row reports that row's file. When view buttons are disabled, the row gets
                    // null instead of a handler.
                    files.forEach { file ->
                        FileItem(
                            name = file.name,
                            modifier = Modifier.padding(start = 2.dp, top = 8.dp, end = 2.dp, bottom = 2.dp),
                            onViewClick = if (showViewFileButtons) { { onViewClick(file) } } else null
                        )
                    }
                } else {
                    // An empty category shows a dash instead of leaving the expanded card blank.
                    Text(
                        text = "—",
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

        }
    }
}
