/*
 * Provides circular, icon-only Compose buttons, a text label row, and a helper that builds an
 * asynchronous Android Handler. ActionButton does the drawing: it clips a sized Box to a circle,
 * fills it, makes it clickable and draws the icon through PainterIcon. ActionButtonAlt,
 * ActionButtonDefault and IconButton only pick the background and ripple colours, and IconButton
 * also fixes the drawable. createAsyncHandler stands apart from the UI code and returns a Handler
 * on the given Looper.
 */
package app.ads.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Icon
import androidx.compose.material3.N1_2
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import java.lang.reflect.InvocationTargetException
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R

@Composable
fun ActionButton(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    size: Dp,
    iconSize: Dp = 0.dp,
    enabled: Boolean = true,
    backgroundColor: Color,
    iconColor: Color = AppColorPalette.primaryIcon,
) {
    // The icon tint depends only on whether the background equals primaryBackground, so any other
    // background, including a custom one, gets secondaryIcon.
    val isPrimary = backgroundColor == AppColorPalette.primaryBackground

    // iconColor is used only to colour the ripple. It does not tint the icon.
    CompositionLocalProvider(LocalRippleConfiguration provides CoreUiComponents.rippleConfiguration(iconColor)) {
        Box(
            modifier = modifier
                .size(size)
                .clip(CircleShape)
                .background(if (enabled) backgroundColor else backgroundColor.copy(alpha = 0.5f))
                .clickable(enabled = enabled, onClick = onClick)
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) {
            // An iconSize of 0dp means "fill the padded area", so with the 48dp default the icon
            // becomes 40dp. Any other value sets an explicit size.
            val iconModifier = if (iconSize != 0.dp ) Modifier.size(iconSize) else Modifier.matchParentSize()
            PainterIcon(
                iconRes,
                enabled,
                if (isPrimary) AppColorPalette.primaryIcon else AppColorPalette.secondaryIcon,
                1f,
                modifier = iconModifier
            )
        }
    }
}

@Composable
fun PainterIcon(
    @DrawableRes res: Int,
    enabled: Boolean,
    enabledColor: Color,
    size: Float,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(res),
        contentDescription = null,
        modifier = modifier.scale(size),
        tint = if (enabled) enabledColor else AppColorPalette.disabledIcon
    )
}

@Composable
fun ActionButtonAlt(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    enabled: Boolean = true,
) {
    // Uses the secondary background, so ActionButton tints the icon with secondaryIcon.
    ActionButton(
        iconRes = iconRes,
        onClick = onClick,
        modifier = modifier,
        size = size,
        iconSize = 0.dp,
        enabled = enabled,
        backgroundColor = AppColorPalette.secondaryBackground,
        iconColor = AppColorPalette.secondaryIcon
    )
}

@Composable
@JvmName("ActionButtonDefault")
fun ActionButtonDefault(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    enabled: Boolean = true,
    ) {
    // Uses primaryBackground, the one case in which ActionButton picks primaryIcon for the tint.
    ActionButton(
        iconRes = iconRes,
        onClick = onClick,
        modifier = modifier,
        size = size,
        iconSize = 0.dp,
        enabled = enabled,
        backgroundColor = AppColorPalette.primaryBackground,
        iconColor = AppColorPalette.primaryIcon
    )
}

@Composable
fun IconButton(
    size: Dp,
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // Always draws the tri-dots drawable. Because menuBackground is not the primary background,
    // the icon is tinted secondaryIcon while the ripple uses menuIcon.
    ActionButton(
        iconRes = R.drawable.ic_tri_dots,
        onClick = onClick,
        modifier = modifier,
        size = size,
        iconSize = 0.dp,
        enabled = true,
        backgroundColor = AppColorPalette.menuBackground,
        iconColor = AppColorPalette.menuIcon
    )
}

@Composable
fun LabelledIcon(modifier:Modifier, @StringRes textRes:Int?, text:String){
    Row(modifier,
        Arrangement.spacedBy(8.dp),
        Alignment.CenterVertically
    ) {
        CompositionLocalProvider(LocalTextStyle provides N1_2.a.current.bodyMedium) {
            // A non-null textRes takes precedence and text is ignored. text is shown only when
            // textRes is null.
            Text(if (textRes != null) stringResource(textRes) else text, color = AppColorPalette.secondaryIcon)
        }
    }
}

/**
 * Returns a Handler whose messages are asynchronous on the given looper.
 */
fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        // API 28 and above exposes this factory publicly.
        return Handler.createAsync(looper)
    }
    // Below API 28 the async constructor is hidden, so it is reached through reflection
    return try {
        Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // If the hidden constructor cannot be reached, this falls back to an ordinary Handler
        // whose messages are not asynchronous.
        Handler(looper)
    } catch (e: InstantiationException) {
        Handler(looper)
    } catch (e: NoSuchMethodException) {
        Handler(looper)
    } catch (e: InvocationTargetException) {
        // Unwraps the exception thrown inside the constructor so callers see it directly. Runtime
        // exceptions and errors are rethrown as they are, and anything else, including a null
        // cause, is wrapped in RuntimeException.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}
