/*
 * Renders a questionnaire of three yes/no conditions as rows of radio buttons.
 * QuestionnaireSubsection keeps no state of its own. It passes each current answer and its change
 * callback to Condition, which draws a title above a two-option row whose selection mirrors the
 * Boolean. The caller owns the answers and must pass back the updated value, or the selection will
 * not move.
 */
package com.alveno.portal.feature.insurance.ui.subsections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.buttons.radio.RadioButtonData
import com.alveno.portal.feature.core.uicomponents.buttons.radio.RowRadioGroup
import com.alveno.portal.feature.insurance.InsuranceStringIds

import com.alveno.portal.R

@Composable
fun Condition(
    titleResId: Int,
    value: Boolean,
    onValueChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(titleResId),
            style = MaterialTheme.typography.bodyMedium
        )
        // Yes/no answer: the first option stands for true, the second for false
        val options = listOf(true, false)
        // Since options always holds both Booleans, indexOf never returns -1; true gives 0 and
        // false gives 1.
        val selectedIndex = options.indexOf(value)
        // Each option's click lambda is kept by remember, keyed on the callback and the option, so
        // the same instance survives recomposition until onValueChanged changes.
        val items = options.map { element ->
            RadioButtonData(
                remember(onValueChanged, element) { { onValueChanged(element) } },
                if (element) R.string.yes else R.string.no
            )
        }
        // Items are built in the same order as options, so a selectedIndex of 0 highlights the yes
        // button.
        RowRadioGroup(selectedIndex, items, Modifier.padding(top = 16.dp))
    }
}

@Composable
fun QuestionnaireSubsection(
    conditionTerrorist: Boolean,
    onConditionTerroristChanged: (Boolean) -> Unit,
    conditionSanctions: Boolean,
    onConditionSanctionsChanged: (Boolean) -> Unit,
    conditionEnemyCountry: Boolean,
    onConditionEnemyCountryChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // One modifier is shared by all three conditions, giving each full width and a 24dp gap above
    // it.
    val conditionModifier = Modifier.fillMaxWidth().padding(top = 24.dp)
    Column(modifier = modifier) {
        Condition(
            InsuranceStringIds.conditionTerroristTitle,
            conditionTerrorist,
            onConditionTerroristChanged,
            conditionModifier
        )
        Condition(
            InsuranceStringIds.conditionSanctionsTitle,
            conditionSanctions,
            onConditionSanctionsChanged,
            conditionModifier
        )
        Condition(
            InsuranceStringIds.conditionEnemyCountryTitle,
            conditionEnemyCountry,
            onConditionEnemyCountryChanged,
            conditionModifier
        )
    }
}
