/*
 * Lays out the read-only body of a reference details card inside a Column. A fixed block of
 * identity fields comes first. Optional rows follow, each switched on by its own boolean
 * parameter. A position block is always drawn, and a help text can close the card. The composable
 * only reads the UI model, so the caller decides which flags apply and the order of rows is fixed
 * here.
 */
package com.alveno.portal.feature.references.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import app.reference.ui.ReferenceDetailsUIModel
import app.sidesheet.SideSheetOffsets

/**
 * Rows appear in declaration order, and a false flag removes its row entirely rather than leaving
 * a blank one, except in the final action row.
 */
@Composable
fun ColumnScope.ReferenceDataCardContent(
    uiModel: ReferenceDetailsUIModel,
    showTopNote: Boolean,
    showSecondaryBlock: Boolean,
    showExtraDetails: Boolean,
    showRelatedInfo: Boolean,
    showWarningBlock: Boolean,
    showHeaderSection: Boolean,
    showFooterSection: Boolean,
    showStatusSection: Boolean,
    showPurposeSection: Boolean,
    showAttachment: Boolean,
    showDescription: Boolean,
    showOwnerInfo: Boolean,
    showHelpText: Boolean,
    showActionA: Boolean,
    showActionB: Boolean,
) {
    // One 16 dp gap shared by every two-item row below, so paired fields line up with equal
    // spacing.
    val spacedRowArrangement = Arrangement.spacedBy(16.dp)

    // Equal 0.5f weights split the width evenly between the reference number and its status.
    Row {
        DetailText(
            label = R.string.references_details_label_reference_number,
            value = uiModel.id,
            modifier = Modifier.weight(0.5f),
        )
        // The status text comes from a string resource and is tinted with the status's own color.
        DetailText(
            label = R.string.references_details_label_status,
            value = stringResource(uiModel.status.titleResId),
            modifier = Modifier.weight(0.5f),
            valueColor = uiModel.status.color
        )
    }

    DetailText(
        label = R.string.references_details_label_type,
        value = uiModel.referenceSubType.name
    )

    DetailText(
        label = R.string.references_details_label_name,
        value = uiModel.description
    )
    DetailText(
        label = R.string.references_details_label_email,
        value = uiModel.contactNumber
    )

    // showTopNote gates the SMS-copy yes/no row.
    if (showTopNote)
        BooleanDetailText(
            label = R.string.references_details_label_copy_by_sms,
            value = uiModel.isEnabledSMS,
        )

    // The period bounds sit side by side, each taking half the width because both weights are 1f.
    if (showSecondaryBlock) {
        Row(
            horizontalArrangement = spacedRowArrangement,
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp)
        ) {
            DetailText(
                label = R.string.references_details_label_from,
                value = uiModel.periodFrom,
                modifier = Modifier.weight(1f),
            )
            DetailText(
                label = R.string.references_details_label_to,
                value = uiModel.periodTo,
                modifier = Modifier.weight(1f),
            )
        }
    }
    // Here weight(1f) applies in ColumnScope, so it shares the column's remaining height, not
    // width like the Row weights.
    if (showExtraDetails)
        DetailText(
            label = R.string.references_details_label_month,
            value = uiModel.year,
            modifier = Modifier.weight(1f),
        )

    // The flag adds both rows together. A null pullerInfo makes the safe call hand DetailText a
    // null value.
    if (showRelatedInfo) {
        BooleanDetailText(
            label = R.string.references_details_label_include_applicant_information,
            value = uiModel.includeApplicantInformation,
        )
        DetailText(
            label = R.string.references_details_label_puller_name,
            value = uiModel.pullerInfo?.pullerName
        )
    }

    // Paired in the same way: the boolean row and the recipient name appear together, and the name
    // is null when alimonyInfo is null.
    if (showWarningBlock) {
        BooleanDetailText(
            label = R.string.references_details_label_not_receives_alimony,
            value = uiModel.notReceivesAlimony,
        )
        DetailText(
            label = R.string.references_details_label_alimony_recipient_last_name,
            value = uiModel.alimonyInfo?.recipientNameAlimony,
        )
    }

    if (showHeaderSection) {
        BooleanDetailText(
            label = R.string.references_details_label_no_current_required_information,
            value = uiModel.isVisibleAmountIncome,
        )
    }
    if (showFooterSection) {
        BooleanDetailText(
            label = R.string.references_details_label_date_translate_name,
            value = uiModel.isEnglish,
        )
        DetailText(
            label = R.string.references_details_label_english_name,
            value = uiModel.englishName,
        )
    }
    if (showStatusSection) {
        BooleanDetailText(
            label = R.string.references_details_label_date_show_source_of_income,
            value = uiModel.showIncomeDetails,
        )
    }
    // Both conditions must hold: the flag is true and purpose is non-null; otherwise nothing is
    // emitted.
    if (showPurposeSection) {
        uiModel.purpose?.let {
            DetailText(
                label = R.string.references_details_label_purpose_use,
                value = stringResource(it.titleResId),
            )
        }
    }
    // Drawn regardless of any flag, with its checkbox disabled. The trailing positional values 4
    // and false fill its fourth and fifth parameters, so the named arguments before them must stay
    // in their declared positions.
    SideSheetOffsets(
        positionData = uiModel.positionInfo,
        isEnabledCheckBox = false,
        modifier = Modifier.padding(top = 6.dp),
        4,
        false
    )
    // Like purpose, the receiving method shows only when the flag is set and the value is
    // non-null.
    if (showAttachment) {
        uiModel.receivingMethod?.let {
            DetailText(
                label = R.string.references_details_label_receiving_method,
                value = it.name,
                modifier = Modifier.padding(top = 6.dp)
            )
        }
    }
    if (showDescription) {
        DetailText(
            label = R.string.references_details_label_post_address,
            value = uiModel.postAddress,
        )
    }
    if (showOwnerInfo)
        DetailText(
            label = R.string.references_details_label_urgency,
            value = stringResource(uiModel.urgency.titleResId),
        )

    // The Row is always emitted, so with both action flags false it still takes up its 6 dp top
    // padding. With one flag true, weight(1f) gives that field the full width.
    Row(
        horizontalArrangement = spacedRowArrangement,
        modifier = Modifier.fillMaxWidth().padding(top = 6.dp)
    ) {
        if (showActionA)
            DetailText(
                label = R.string.references_details_label_date,
                value = uiModel.wishingDate,
                modifier = Modifier.weight(1f),
            )

        if (showActionB)
            DetailText(
                label = R.string.references_details_label_quantity_copy,
                value = uiModel.quantity,
                modifier = Modifier.weight(1f),
            )
    }

    // Both help strings go into one Text, the first styled as titleSmall and the second as
    // bodyLarge. No separator is added between them, so any spacing must come from the strings
    // themselves.
    if (showHelpText)
        Text(
            text = buildAnnotatedString {
                withStyle(
                    MaterialTheme.typography.titleSmall.toSpanStyle()
                ) {
                    append(stringResource(R.string.references_details_help_text_a))
                }
                withStyle(
                    MaterialTheme.typography.bodyLarge.toSpanStyle()
                ) {
                    append(stringResource(R.string.references_details_help_text_b))
                }
            }, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
        )
}
