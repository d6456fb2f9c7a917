/*
 * Holds the settings for a modal bottom sheet and renders it as a composable extension on s_2. It
 * reads the screen height from the current configuration, builds a modifier from it and forwards
 * every other field unchanged to SheetComposables.modalBottomSheet.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import sheet.SheetComposables
import Z.e_2

class ModalSheetContent2(
    val height: e_2?,
    val fullHeight: Boolean,
    val title: String,
    val onDismiss: () -> Unit,
    val content: ComposableLambdaImpl,
    val leading: @Composable () -> Unit,
    val trailing: @Composable () -> Unit,
    val showHandle: Boolean,
    val allowPartialExpansion: Boolean,
    val dimActions: Boolean,
    val wide: Boolean,
) {

    @Composable
    operator fun s_2.invoke() {
        val configuration = LocalConfiguration.current
        // screenHeightDp is an Int in dp, so with height null on an 800 dp screen the value passed
        // is 768f.
        val screenHeight = configuration.screenHeightDp.toFloat()
        // Caps the sheet at the given height, or at the screen height minus 32 when none is given.
        val modifier = i0_2.f(
            Modifier,
            0f,
            height?.a ?: (screenHeight - 32),
            1,
        )
        // The arguments are positional, so their order must match the parameter order of
        // modalBottomSheet.
        SheetComposables.modalBottomSheet(
            fullHeight, title, onDismiss, modifier, content, leading, trailing,
            showHandle, allowPartialExpansion, dimActions, wide,
        )
    }
}
