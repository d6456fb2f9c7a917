package com.alveno.portal.feature.core.uicomponents.hint

import androidx.annotation.DrawableRes
import com.alveno.portal.R

/** The kind of a hint, which gives its icon. */
enum class HintType(@DrawableRes val iconResId: Int) {
    Warning(R.drawable.WARNING_ICON),
}
