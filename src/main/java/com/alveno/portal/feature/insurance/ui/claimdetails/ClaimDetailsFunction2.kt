/*
 * Supplies a two-argument callback that picks its work by kind. It opens or shares a file through
 * the view model, or re-enters ClaimDetailsContent with the composer.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

@Suppress("FunctionName")
internal fun ClaimDetailsActions(viewModel: ClaimDetailsViewModel) = ClaimDetailsFunction2(viewModel = viewModel)
/**
 * ClaimDetailsActions uses the default kind 2, so it always reaches the else branch.
 */
internal class ClaimDetailsFunction2(private val viewModel: ClaimDetailsViewModel, private val kind: Int = 2): (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Both arguments are cast to String and passed on in the order received.
            0 -> viewModel.openFile(p1 as String, p2 as String)
            1 -> viewModel.shareFile(p1 as String, p2 as String)
            // Повторный вызов компонуемой функции при рекомпозиции
            else -> ClaimDetailsContent(viewModel, p1 as Composer, updateChangedFlags(9))
        }
        // Every branch returns Unit.
        return Unit
    }
}
