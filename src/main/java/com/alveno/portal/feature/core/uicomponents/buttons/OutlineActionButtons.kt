/*
 * Outlined action buttons built in three layers: a string-resource entry resolves its text and
 * delegates to the text entry. The text entry wraps the text in ActionButtonContent and hands it
 * to the content layer. The content layer fixes the 48dp height, surface background with primary
 * content colour, and a 2dp border in AppColorPalette.paletteColor3. It also sets a ripple in
 * AppColorPalette.rippleColor, scoped through CompositionLocalProvider to this button alone.
 * Callers pick the entry matching what they hold: a resource id, a resolved string, or custom row
 * content.
 */
package com.alveno.portal.feature.core.uicomponents.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.rippleConfiguration
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/**
 * Resolves textResId with stringResource during composition, so the label follows the current
 * configuration; every other argument passes through unchanged.
 */
@Composable
fun OutlinedActionButtonResId(
    @StringRes textResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes suffixIconResId: Int? = null
) {
    OutlinedActionButtonText(
        text = stringResource(textResId),
        onClick = onClick,
        modifier = modifier,
        suffixIconResId = suffixIconResId
    )
}

@Composable
fun OutlinedActionButtonText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes suffixIconResId: Int? = null
) {
    OutlinedActionButtonContent(
        onClick = onClick,
        modifier = modifier
    ) {
        ActionButtonContent(
            text = text,
            suffixIconResId = suffixIconResId
        )
    }
}

@Composable
fun OutlinedActionButtonContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fillMaxWidth: Boolean = true,
    contentPadding: PaddingValues = ButtonPaddings.contentPadding,
    content: @Composable RowScope.() -> Unit
) {
    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleConfiguration(AppColorPalette.rippleColor)
    ) {
        // The caller's modifier lands on this Box rather than on the Button, and is extended with
        // a 48dp height.
        Box(
            modifier = modifier.height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // With fillMaxWidth true, which is the default, the Button stretches across the Box;
            // with false it keeps its content's width.
            Button(
                onClick = onClick,
                modifier = if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier,
                shape = MaterialTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary
                ),
                border = BorderStroke(
                    2.dp,
                    AppColorPalette.paletteColor3
                ),
                contentPadding = contentPadding,
                content = content
            )
        }
    }
}
