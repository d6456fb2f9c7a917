/*
 * Pairs a click callback with the string resource shown as its label.
 */
package com.alveno.portal.feature.core.uicomponents.buttons.radio

import androidx.annotation.StringRes

data class RadioButtonData(
    val onClick: () -> Unit,
    @StringRes val titleResId: Int
)
