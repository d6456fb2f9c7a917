/*
 * Wraps DocumentCardViewModel.startSigning as a no-argument function; each invoke starts signing
 * again.
 */
package com.alveno.portal.feature.uss.documentcard

internal class DocumentCardScreenStartSigningSecond(
    private val viewModel: DocumentCardViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.startSigning()
    }
}
