/*
 * Singleton holding a button content padding of 12 on every side, computed once in the static
 * initialiser.
 */
package com.alveno.portal.feature.core.uicomponents.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ButtonPaddings {
    // Both paddings come from this one value, so editing it changes all four sides.
    val horizontalPadding = 12.dp
    private val verticalPadding = 12.dp

    // horizontalPadding fills the first and third arguments, and verticalPadding fills the
    // second and fourth.
    val contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
}
