/*
 * Adapts DocumentCardViewModel.startSigning to a no-argument function, calling it on every invoke.
 */
package com.alveno.portal.feature.uss.documentcard

internal class DocumentCardScreenStartSigningFirst(
    private val viewModel: DocumentCardViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.startSigning()
    }
}
