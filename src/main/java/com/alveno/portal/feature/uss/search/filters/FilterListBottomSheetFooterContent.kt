/*
 * Draws a cancel/OK footer with the OK button always enabled, using a UssStringIds entry as the
 * cancel label and singleton callbacks for both actions.
 */
package com.alveno.portal.feature.uss.search.filters

import androidx.compose.runtime.Composable
import com.alveno.portal.feature.uss.UssStringIds

internal val FilterListBottomSheetFooterContent: @Composable () -> Unit = {
  CancelOkBottomSheetFooter(
    strCancel = UssStringIds.footerTitle,
    isOkEnabled = true,
    cancelAction = FilterListBottomSheetFooterCancel,
    actionIc = FilterListBottomSheetFooterOk,
  )
}
