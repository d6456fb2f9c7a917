/*
 * Builds a composable lambda for one numbered option: a 40dp box holding a position button with
 * SurveyOptionLabel layered above it. The button's container takes the selected color when count
 * is non-null and is transparent otherwise.
 */
package app.ui.actionbuttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as AppColors

/**
 * Returns content to compose later rather than emitting UI, so every parameter is captured at call
 * time.
 */
internal fun surveyOptionContent(
    modifier: Modifier,
    count: Int?,
    textColor: Color,
    onClick: () -> Unit,
    enabled: Boolean,
    position: Int
): @Composable () -> Unit = {
    Box(
        modifier = modifier.size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // With contentColor transparent, the position number is invisible while the button is
        // enabled and appears in textColor only when disabled.
        Button(
            onClick = onClick,
            modifier = Modifier,
            enabled = enabled,
            shape = RoundedCornerShape(20),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (count != null) AppColors.SelectedContainer else Color.Transparent,
                contentColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = textColor
            )
        ) {
            Text(text = position.toString())
        }
        // Declared after the Button in the Box, so it draws on top of it, centered.
        Row(verticalAlignment = Alignment.CenterVertically) {
            SurveyOptionLabel(position, count, textColor)
        }
    }
}
