/*
 * Semantics block attached to the expand arrow icon in LimitCardContent; it passes its receiver
 * and the fixed string "ExpandArrow" to SemanticsPropertiesKt.m0.
 */
package com.alveno.portal.feature.vacations.ui.limits

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

internal object ExpandArrowSemantics : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.m0(semantics, "ExpandArrow")
    }
}
