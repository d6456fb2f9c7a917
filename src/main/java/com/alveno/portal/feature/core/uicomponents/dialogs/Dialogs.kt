/*
 * Builds the app's Compose alert dialogs. The success, error, info and yes/no variants each pass
 * their body and buttons to AppAlertDialog. AppAlertDialog lays out an optional close button, an
 * optional title row from DialogTitle, the body and the action area inside a Material3
 * AlertDialog. HtmlAlertDialog is the exception: it uses the standard AlertDialog slots with a
 * single text button. None of these holds visibility state, so callers show or hide a dialog by
 * composing it or not, and learn about closing only through the button callbacks or onDismiss.
 */
package com.alveno.portal.feature.core.uicomponents.dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import app.ads.ui.closeButton
import com.alveno.portal.feature.core.uicomponents.theme.BodyTextColor
import com.alveno.portal.feature.core.uicomponents.theme.TitleTextColor
import com.alveno.portal.R

/**
 * Shows the caller's title with the success icon and one full-width OK button. AppAlertDialog's
 * onDismiss stays at its empty default, and outside taps and back press are both off, so onOkClick
 * is the only way to close it.
 */
@Composable
fun SuccessAlertDialog(
    title: String,
    text: String,
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppAlertDialog(
        actions = {
            ActionButton(
                textResId = R.string.ok,
                onClick = onOkClick,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        modifier = modifier,
        title = title,
        titleIconResId = R.drawable.successIcon,
    ) { AlertDialogText(text) }
}

/**
 * The title comes from a string resource, defaulting to the generic error string, and is paired
 * with the alert icon. As in the success dialog, OK is the only exit.
 */
@Composable
fun ErrorAlertDialog(
    text: String,
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int = R.string.error,
) {
    AppAlertDialog(
        actions = {
            ActionButton(
                textResId = R.string.ok,
                onClick = onOkClick,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        modifier = modifier,
        title = stringResource(titleResId),
        titleIconResId = R.drawable.alertIcon,
    ) { AlertDialogText(text) }
}

/**
 * No title is passed, so AppAlertDialog skips the title row and the body starts directly under the
 * 24 dp padding.
 */
@Composable
fun InfoAlertDialog(
    text: String,
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppAlertDialog(
        actions = {
            ActionButton(
                textResId = R.string.ok,
                onClick = onOkClick,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        modifier = modifier,
    ) { AlertDialogText(text) }
}

/**
 * The outlined No button sits left of the filled Yes button, and weight(1f) gives each half of the
 * row. onDismiss can only fire when dismissOnClickOutside is true, because AppAlertDialog ties
 * both outside taps and back press to that one flag. No close button is shown, since
 * showCloseXButton is not passed.
 */
@Composable
fun YesNoAlertDialog(
    text: String,
    onYes: () -> Unit,
    onNo: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    @StringRes yesButtonResId: Int = R.string.yes,
    @StringRes noButtonResId: Int = R.string.no,
    showAlertIcon: Boolean = false,
    onDismiss: () -> Unit = {},
    dismissOnClickOutside: Boolean = false,
) {
    AppAlertDialog(
        actions = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                OutlinedActionButtonResId(
                    textResId = noButtonResId,
                    onClick = onNo,
                    modifier = Modifier.weight(1f),
                )
                ActionButton(
                    textResId = yesButtonResId,
                    onClick = onYes,
                    modifier = Modifier.weight(1f),
                )
            }
        },
        modifier = modifier,
        title = title,
        titleIconResId = if (showAlertIcon) R.drawable.alertIcon else null,
        onDismiss = onDismiss,
        dismissOnClickOutside = dismissOnClickOutside,
    ) {
        // Uses a plain Text rather than AlertDialogText, keeping the same color and style.
        Text(
            text = text,
            color = BodyTextColor,
            style = MaterialTheme.typography.displayMedium,
        )
    }
}

/**
 * Shared layout for every dialog above except the HTML one. It uses the content-slot AlertDialog
 * overload, which the opt-in covers. It paints its own background with the default alert dialog
 * shape so the fill matches the standard corners.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppAlertDialog(
    actions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    @DrawableRes titleIconResId: Int? = null,
    showCloseXButton: Boolean = false,
    onDismiss: () -> Unit = {},
    dismissOnClickOutside: Boolean = false,
    content: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier.background(color = Color.White, shape = AlertDialogDefaults.shape),
        // Back press follows the same setting as clicks outside the dialog
        properties = DialogProperties(
            dismissOnBackPress = dismissOnClickOutside,
            dismissOnClickOutside = dismissOnClickOutside,
        ),
        content = {
            Box {
                // The close button is placed in the Box's top-end corner, outside the padded
                // column. It calls onDismiss even when outside taps and back press are disabled.
                if (showCloseXButton) {
                    closeButton(
                        onClick = onDismiss,
                        modifier = Modifier.align(Alignment.TopEnd),
                    )
                }
                Column(
                    modifier = Modifier.padding(24.dp),
                ) {

                    // titleIconResId is only used when a title exists, so an icon passed without a
                    // title is never drawn.
                    if (title != null) {
                         DialogTitle(text = title, iconResId = titleIconResId)

                    }
                    // Content and actions each sit in a full-width Surface. The 16 dp and 24 dp
                    // top paddings set the gaps below the title and above the buttons.
                    Surface(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)) {
                        content()
                    }

                    Surface(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)) {
                        actions()
                    }
                }
            }
        },
    )
}

@Composable
fun DialogTitle(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int? = null,
) {
        // weight(1f) lets the text take all the width the icon leaves, which pins the optional
        // icon to the right edge; long titles wrap rather than push the icon out.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = TitleTextColor,
                style = MaterialTheme.typography.labelSmall,
            )
            if (iconResId != null) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
        }
    }



@Composable
private fun AlertDialogText(text: String) {
       // rememberScrollState keeps the scroll position across recompositions while the dialog
       // stays in the composition.
       val scrollState = rememberScrollState()
      Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        color = BodyTextColor,
        style = MaterialTheme.typography.displayMedium,
    )
}
