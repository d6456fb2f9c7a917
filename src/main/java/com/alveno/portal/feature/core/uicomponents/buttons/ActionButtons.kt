/*
 * Renders the app's Compose action buttons: a filled button that can show an icon before its
 * label, a text button whose colors follow its enabled state, and a compact sorting chip with a
 * direction arrow. ActionButton passes its label and icon through ActionButtonContent twice, once
 * inside the Material Button and once as an overlay in a shared Box. ActionButtonContent emits its
 * pieces without a container of its own, so each caller supplies the Row that lays them out.
 */
package com.alveno.portal.feature.core.uicomponents.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.buttons.ButtonPaddings
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.rippleConfiguration
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R

@Composable
fun ActionButton(
    @StringRes textResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fillMaxWidth: Boolean = true,
    @DrawableRes prefixIconResId: Int? = null
) {
    // Resolves the string resource and delegates, so both overloads render the same way.
    ActionButton(
        text = stringResource(textResId),
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        fillMaxWidth = fillMaxWidth,
        prefixIconResId = prefixIconResId,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fillMaxWidth: Boolean = true,
    @DrawableRes prefixIconResId: Int? = null
) {
    // Unspecified lets each Text fall back to the content color around it, while white fixes the
    // disabled label color for both copies.
    val disabledTextColor = if (enabled) {
        Color.Unspecified
    } else {
        Color.White
    }
    // Both renderings below call this one lambda, so the copy inside the button and the overlay
    // always have the same size and content.
    val content: @Composable () -> Unit = {
        ActionButtonContent(
            text = text,
            textColor = disabledTextColor,
            prefixIconResId = prefixIconResId
        )
    }
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration(AppColorPalette.paletteColor2)) {
        // The fixed 48dp height and centered alignment place the overlay Row over the middle of
        // the button.
        Box(modifier.height(48.dp), contentAlignment = Alignment.Center) {
            // With an Unspecified text color, the label inside the button takes the Transparent
            // content color, so while enabled only the overlay copy shows text.
            Button(
                onClick = onClick,
                modifier = if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier,
                enabled = enabled,
                shape = MaterialTheme.shapes.extraSmall,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColorPalette.paletteColor3,
                    contentColor = Color.Transparent,
                    disabledContainerColor = AppColorPalette.paletteColor13,
                    disabledContentColor = disabledTextColor
                ),
                contentPadding = ButtonPaddings.contentPadding
            ) {
                content()
            }
            // The content sizes the button and is drawn again on top of it
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This copy sits outside the Button, so the button's content colors do not reach
                // it.
                content()
            }
        }
    }
}

@Composable
fun ActionButtonContent(
    text: String,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = MaterialTheme.typography.titleSmall,
    @DrawableRes prefixIconResId: Int? = null,
    prefixIconTint: Color = Color.Unspecified,
    @DrawableRes suffixIconResId: Int? = null
) {
    // Modifier order matters here: size(32dp) then padding(end = 8dp) keeps the box at 32dp wide
    // but leaves 24dp for the drawing. An Unspecified tint leaves the drawable's own colors.
    prefixIconResId?.let { resId ->
        Icon(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .padding(end = 8.dp),
            tint = prefixIconTint
        )
    }
    Text(
        text = text,
        color = textColor,
        style = textStyle
    )
    // Padding comes first here, so the total width is 8 + 24 = 32dp and the icon itself gets 24dp.
    // This icon is never tinted.
    suffixIconResId?.let { resId ->
        Icon(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp, top = 0.dp)
                .size(24.dp),
            tint = Color.Unspecified
        )
    }
}

@Composable
fun ActivatableTextActionButton(
    @StringRes textResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Setting the Text color directly overrides the TextButton's default content colors in both
    // states.
    val buttonColor = if (enabled) {
        AppColorPalette.paletteColor24
    } else {
        AppColorPalette.paletteColor19
    }
    // The container uses paletteColor20 while enabled and becomes transparent when disabled, so a
    // disabled button shows only its paletteColor19 text.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = MaterialTheme.shapes.extraSmall,
        colors = ButtonDefaults.textButtonColors(
            containerColor = AppColorPalette.paletteColor20,
            disabledContainerColor = Color.Transparent,
        )
    ) {
        Text(
            text = stringResource(textResId),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = buttonColor
        )
    }
}

@Composable
fun SortingButton(
    @StringRes textResId: Int,
    enabled: Boolean,
    ascending: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val color = if (enabled) {
        AppColorPalette.paletteColor8
    } else {
        AppColorPalette.paletteColor9
    }
    // onClick fires whatever the value of enabled. The flag only changes the colors, the text
    // padding and whether the arrow is shown.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = MaterialTheme.shapes.extraSmall,
        color = color
    ) {
        Row {
            val textColor = if (enabled) {
                AppColorPalette.paletteColor6
            } else {
                AppColorPalette.paletteColor17
            }
            // The end padding is 0dp when the arrow follows the text and 11dp when it doesn't,
            // matching the 11dp start padding.
            Text(
                text = stringResource(textResId),
                modifier = Modifier.padding(
                    start = 11.dp,
                    top = 3.dp,
                    bottom = 3.dp,
                    end = if (enabled) 0.dp else 11.dp
                ),
                color = textColor,
                style = MaterialTheme.typography.bodySmall,
            )
            if (enabled) {
                // The arrow is drawn unrotated when ascending is false and turned 180° when it is
                // true. It takes the same tint as the text.
                Icon(
                    painter = painterResource(R.drawable.sortArrow),
                    contentDescription = null,
                    modifier = Modifier.rotate(if (ascending) 180f else 0f),
                    tint = textColor
                )
            }
        }
    }
}
