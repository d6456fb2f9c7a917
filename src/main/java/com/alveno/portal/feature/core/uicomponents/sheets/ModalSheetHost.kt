/*
 * Shows a modal sheet through DimensionUtils.showModalSheet, passing its own fields straight
 * through and adding a dismissal action built from scope, flag and attestation. The final argument
 * is always null.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.i1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import sheetcontent.DimensionUtils
import wc.c_2

class ModalSheetHost(
    val icon: String,
    val label: String,
    val title: String,
    val subtitle: Int,
    val actions: (Any?) -> Unit,
    val action: Boolean,
    val callbackId: Int,
    val callback: () -> Unit,
    val description: Int,
    val scope: c_2,
    val flag: i1_2,
    val attestation: () -> Unit,
) {

    @Composable
    operator fun s_2.invoke() {
        // Keyed on the three inputs it wraps, the same SheetShowAction is reused across
        // recompositions and rebuilt only when one of them changes.
        val dismissal = remember(scope, flag, attestation) {
            SheetShowAction(scope, flag, attestation, 0)
        }
        DimensionUtils.showModalSheet(
            icon,
            label,
            title,
            subtitle,
            actions,
            action,
            callbackId,
            callback,
            description,
            dismissal,
            null,
        )
    }
}
