/*
 * Provides two text action buttons. TextActionButton stacks two copies of the same text-and-icon
 * content in a centered Box. The TextButton holds a transparent copy that sets its size and takes
 * the clicks and ripple. A Row drawn after it paints the visible copy on top in the color chosen
 * by the enabled flag. Both copies go through TextActionButtonContent, so they measure alike.
 * UnderlinedTextActionButton is a plain TextButton with an underlined label.
 */
package com.alveno.portal.feature.core.uicomponents.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.rippleConfiguration
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/**
 * An action button of fixed height with a text and an optional icon.
 * The visible content is drawn in a row over the button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextActionButton(
    textResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconResId: Int? = null,
    fillMaxWidth: Boolean = false
) {
    // The enabled flag alone picks this color. It is used for the visible Row copy and as the
    // button's disabled content color.
    val textColor = if (enabled) {
        AppColorPalette.paletteColor24
    } else {
        AppColorPalette.paletteColor13
    }

    // Only composables inside this block get this ripple configuration, so the button's press
    // feedback uses paletteRippleColor.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleConfiguration(AppColorPalette.paletteRippleColor)
    ) {
        // The Box appends a 40 dp height to the caller's modifier. Center alignment puts both
        // children on the same center, so the overlay lines up with the button's content.
        Box(
            modifier = modifier.height(40.dp),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxWidth widens only the button. The overlay Row still wraps its content, so it
            // stays centered over a full-width button.
            TextButton(
                onClick = onClick,
                modifier = if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier,
                enabled = enabled,
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = if (iconResId != null) {
                        // A background shows only when an icon is given; a text-only button stays
                        // transparent.
                        AppColorPalette.paletteColor9
                    } else {
                        Color.Transparent
                    },
                    contentColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = textColor
                )
            ) {
                // Transparent copy of the content; it only gives the button its size
                TextActionButtonContent(
                    textResId = textResId,
                    iconResId = iconResId,
                    contentColor = Color.Transparent
                )
            }
            // The Row comes after the TextButton, so it is drawn over it. It has no click handler.
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextActionButtonContent(
                    textResId = textResId,
                    iconResId = iconResId,
                    contentColor = textColor
                )
            }
        }
    }
}

/**
 * One color serves as both the text color and the icon tint, so Color.Transparent hides the whole
 * copy while it keeps its measured size.
 */
@Composable
fun TextActionButtonContent(
    textResId: Int,
    iconResId: Int?,
    contentColor: Color
) {
    ActionButtonContent(
        text = stringResource(textResId),
        textColor = contentColor,
        textStyle = MaterialTheme.typography.labelLarge,
        prefixIconResId = iconResId,
        prefixIconTint = contentColor
    )
}

/**
 * A simple underlined text action button.
 */
@Composable
fun UnderlinedTextActionButton(
    textResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // enabled is left at its default, so the button can always be clicked.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colorScheme.primary
        )
    ) {
        Text(
            text = stringResource(textResId),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center
        )
    }
}
