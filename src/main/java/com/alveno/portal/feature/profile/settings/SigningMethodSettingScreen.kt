/*
 * Renders the three signing methods as radio rows in a column and sends taps to the view model.
 * State is collected with lifecycle awareness. The row whose id equals methodId is marked. A tap
 * calls selectMethod, which stores the id and emits new state, and the rows recompose. If the
 * stored id matches none of the listed methods, no row appears selected.
 */
package com.alveno.portal.feature.profile.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.core.uicomponents.buttons.radio.AppRadioButton
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@Composable
internal fun SigningMethodSettingScreen(
    viewModel: SigningMethodSettingViewModel = hiltViewModel(),
) {
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    // Fixed display order; a method left out of this list cannot be chosen here.
    val methods = listOf(
        DocumentSigningMethod.SMS,
        DocumentSigningMethod.EMAIL,
        DocumentSigningMethod.SMS_AND_EMAIL,
    )

    Column(
        modifier = Modifier.background(AppColorPalette.paletteColor19),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        methods.forEach { method ->
            MethodRow(
                method = method,
                isSelected = uiState.value.methodId == method.id,
                onMethodClick = { viewModel.selectMethod(method) },
            )
        }
    }
}

/**
 * The whole row and its radio button share one callback, so a tap on either selects the same
 * method.
 */
@Composable
internal fun MethodRow(
    method: DocumentSigningMethod,
    isSelected: Boolean,
    onMethodClick: () -> Unit,
) {
    SettingRow(
        textResId = method.textResId,
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onMethodClick)
                .padding(top = 8.dp),
        content = {
            AppRadioButton(selected = isSelected, onClick = onMethodClick)
        }
    )
}
