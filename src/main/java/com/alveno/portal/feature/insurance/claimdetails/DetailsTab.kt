/*
 * The details tab of a claim (written from its caller, ClaimDetailsScreenContent: declared nowhere
 * in the sources): the claim's status and creation date, the personal data, the event with its three
 * declarations, and the bank details, one card each, a label over each value ("—" when blank).
 */
package com.alveno.portal.feature.insurance.claimdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.files.FileUIModel
import app.insurance.claim.ClaimDetailsUIModel
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@Composable
fun DetailsTab(
    claim: ClaimDetailsUIModel,
    showViewFileButtons: Boolean,
    onViewFileClick: (FileUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Maps a flag to the yes or no string resource. For example, conditionTerrorist = false gives
    // R.string.no. The id is turned into text with stringResource at each use, inside composition.
    val yesNo = { value: Boolean -> if (value) R.string.yes else R.string.no }
    // The vertical padding of 10dp is added to the caller's modifier, and the four cards are
    // spaced 8dp apart.
    Column(modifier.padding(vertical = 10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        DetailsCard {
            // Only the status row sets a colour, the claim state's own. getColor_0d7_KjU returns
            // that colour as its packed long. toULong keeps the same bits, and Color rebuilds the
            // value from them.
            DetailsRow(R.string.status_label, stringResource(claim.claimState.titleResId), Color(claim.claimState.getColor_0d7_KjU().toULong()))
            // createdAt is shown exactly as the model holds it, with no formatting here.
            DetailsRow(R.string.created_label, claim.createdAt)
        }
        DetailsCard {
            DetailsRow(R.string.claim_field_passport, claim.passportNumber)
            DetailsRow(R.string.claim_field_issued_by, claim.issuedBy)
            DetailsRow(R.string.claim_field_issue_date, claim.dateOfIssue)
            DetailsRow(R.string.country_of_citizenship, claim.countryOfCitizenship)
            DetailsRow(R.string.country_of_residence, claim.countryOfResidence)
            DetailsRow(R.string.residential_address, claim.residentialAddress)
            DetailsRow(R.string.phone, claim.phone)
            DetailsRow(R.string.email, claim.email)
        }
        DetailsCard {
            DetailsRow(R.string.claim_field_event_date, claim.dateOfEvent)
            DetailsRow(R.string.event_name, claim.eventName)
            // Each of the three declarations is shown as yes or no text, never left blank.
            DetailsRow(R.string.conditionTerroristTitle, stringResource(yesNo(claim.conditionTerrorist)))
            DetailsRow(R.string.conditionEnemyCountryTitle, stringResource(yesNo(claim.conditionEnemyCountry)))
            DetailsRow(R.string.conditionSanctionsTitle, stringResource(yesNo(claim.conditionSanctions)))
        }
        DetailsCard {
            // The bank type's title resource is resolved to text. The rows below it are the
            // model's strings, shown as they are.
            DetailsRow(R.string.bankDetailsTitle, stringResource(claim.bankType.titleResId))
            DetailsRow(R.string.bankNameLabel, claim.bankName)
            DetailsRow(R.string.ibanLabel, claim.iban)
            DetailsRow(R.string.taxNumberLabel, claim.taxNumber)
            DetailsRow(R.string.bankCodeLabel, claim.bankCode)
        }
    }
}

/**
 * The card fills the width and uses the theme's surface colour for its container. The content sits
 * in a Column, so each DetailsRow's two Texts stack.
 */
@Composable
private fun DetailsCard(content: @Composable () -> Unit) =
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) { content() }
    }

/**
 * DetailsRow emits two Texts with no container of its own, so it relies on DetailsCard's Column to
 * stack them. When color stays Unspecified, the value takes its colour from the style and the
 * surrounding content colour.
 */
@Composable
private fun DetailsRow(label: Int, value: String, color: Color = Color.Unspecified) {
    Text(stringResource(label), Modifier.padding(top = 6.dp), color = AppColorPalette.descriptionColor, style = MaterialTheme.typography.bodySmall)
    // A blank value, empty or spaces only, shows "—", so the value line is never empty under its
    // label.
    Text(value.ifBlank { "—" }, Modifier.padding(top = 2.dp), color = color, style = MaterialTheme.typography.bodyLarge)
}
