package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.k
import androidx.constraintlayout.compose.q_2

/**
 * Links the top below the label anchor when a label is present, otherwise below the icon
 * or fallback anchor with the given inset.
 *
 */
class LabelConstraints(
    val hasLabel: String?,
    val labelAnchor: f_2,
    val hasIcon: Boolean,
    val iconAnchor: f_2,
    val fallbackTopInset: Float,
    val fallbackAnchor: f_2,
) : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        val topAnchor = scope.e
        // Only null counts as no label; an empty string still takes the label branch with its
        // fixed 24 inset.
        if (hasLabel != null) {
            k.b(topAnchor, labelAnchor.e, 24f, 4)
        } else if (hasIcon) {
            // The icon and fallback branches share fallbackTopInset, so changing it moves the
            // block in both cases.
            k.b(topAnchor, iconAnchor.e, fallbackTopInset, 4)
        } else {
            k.b(topAnchor, fallbackAnchor.e, fallbackTopInset, 4)
        }

        val parent = scope.c
        k.c(scope.d, parent.b, 0f, 6)
        k.c(scope.f, parent.d, 0f, 6)
        // The dimension calls come after the links, once top and both side edges are already
        // linked to their anchors.
        scope.e(q_2.a())
        scope.d(q_2.c())
    }
}
