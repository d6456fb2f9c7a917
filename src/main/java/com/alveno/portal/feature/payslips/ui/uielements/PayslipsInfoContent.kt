/*
 * Shows a notes box made of a heading and a fixed explanatory text taken from string resources, on
 * the info background colour.
 */
package com.alveno.portal.feature.payslips.ui.uielements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import app.theme.ThemeColors

/**
 * The invoke operator lets callers write PayslipsInfoContent() like a plain composable function.
 */
object PayslipsInfoContent {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.InfoBackground)
                .padding(14.dp)
        ) {
            Text(
                text = stringResource(id = R.string.notes),
                color = ThemeColors.SecondaryText,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(id = R.string.payslips_information_content),
                color = ThemeColors.SecondaryText,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

}
