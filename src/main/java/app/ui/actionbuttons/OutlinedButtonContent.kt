/*
 * Holds a label, an optional trailing icon and a colour choice, and renders them through IconLabel
 * when invoked inside a button row.
 */
package app.ui.actionbuttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

class OutlinedButtonContent(
  val useCustomColor: Boolean,
  val customColor: Color,
  val text: String,
  val iconRes: Int?,
) {
  @Composable
  operator fun RowScope.invoke() {

    // The theme colour applies unless useCustomColor is set, in which case customColor is used.
    val textColor = if (useCustomColor) customColor else ThemeColors.outlinedLabelColor

    IconLabel(
      text = text,
      color = textColor,
      trailingIconRes = iconRes,
    )
  }
}
