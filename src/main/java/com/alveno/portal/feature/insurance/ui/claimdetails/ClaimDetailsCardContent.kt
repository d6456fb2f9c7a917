/*
 * Renders the body of one claim details card as content for a column, choosing one of two layouts
 * by an integer selector. One branch lists labelled values from the claim's UI model in a fixed
 * order, placing two of them side by side in a row. The other branch shows three condition titles,
 * each with its model value as extra text.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bumptech.glide.d_2
import com.alveno.portal.R
import app.insurance.claim.ClaimDetailsUIModel

/**
 * Because the class implements the ColumnScope content function type, an instance can be passed
 * wherever such a lambda is expected. Its output depends only on the two constructor values.
 */
internal class ClaimDetailsCardContent(
    private val state: ClaimDetailsUIModel,
    private val kind: Int // 0 for PERSONAL_DATA, else for CONDITIONS
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Only exactly 0 selects the personal data layout; any other value, negative ones
        // included, falls through to the conditions branch.
        if (kind == 0) {
            // Unlike the other fields, this value is built from the card's title resource through
            // the current composer, and the card colour is passed along with it.
            ClaimValueText(
                value = d_2.H(currentComposer, state.card.titleResId),
                labelResId = R.string.insurance_claim_field_full_name,
                modifierColor = state.card.color
            )
            ClaimValueText(labelResId = 2131886273, value = state.passportNumber)
            ClaimValueText(labelResId = 2131886270, value = state.countryOfCitizenship)
            ClaimValueText(labelResId = R.string.insurance_claim_field_issued_by, value = state.issuedBy)
            // Each child gets weight 0.5, so the row's width is split evenly between the two
            // fields; weight is available only inside the Row's scope.
            Row {
                ClaimValueText(
                    labelResId = 2131886603,
                    value = state.dateOfIssue,
                    modifier = Modifier.weight(0.5f)
                )
                ClaimValueText(
                    labelResId = 2131887164,
                    value = state.countryOfResidence,
                    modifier = Modifier.weight(0.5f)
                )
            }
            ClaimValueText(
                labelResId = 2131886117,
                value = state.residentialAddress
            )
            ClaimValueText(
                labelResId = 2131886834,
                value = state.phone
            )
            ClaimValueText(
                labelResId = 2131886396,
                value = state.email
            )
            ClaimValueText(
                labelResId = R.string.insurance_claim_field_date_of_event,
                value = state.dateOfEvent
            )
            ClaimValueText(
                labelResId = 2131886467,
                value = state.eventName
            )
        } else {
            // The three conditions always appear in this fixed order, each pairing a resource
            // label with the model's matching condition value.
            ClaimTitle(
                text = 2131886311,
                additionalText = state.conditionTerrorist
            )
            ClaimTitle(
                text = 2131886310,
                additionalText = state.conditionSanctions
            )
            ClaimTitle(
                text = 2131886309,
                additionalText = state.conditionEnemyCountry
            )
        }
    }
}
